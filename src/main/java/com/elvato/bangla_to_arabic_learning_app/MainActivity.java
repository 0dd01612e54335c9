/*
 * Fills the list with the titles in R.array.topics, one plain text row each. A tap maps the row's
 * position to the class at the same index of TOPICS and starts that class with an explicit Intent.
 */
package com.elvato.bangla_to_arabic_learning_app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen listing the topics; tapping one opens that topic's screen. The titles come from
 * R.array.topics, in the same order as TOPICS.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The pairing with R.array.topics is by order only. A title past the end of this array throws
     * ArrayIndexOutOfBoundsException when tapped. Moving an entry in one array but not the other
     * opens the wrong screen for that row.
     */
    private static final Class<?>[] TOPICS = {
            Sub2Activity.class, Sub3Activity.class, Sub4Activity.class, Sub5Activity.class,
            Sub10Activity.class, Sub14Activity.class, Sub15Activity.class, Sub16Activity.class,
            Sub17Activity.class, Sub18Activity.class, Sub21Activity.class, Sub23Activity.class,
            Sub26Activity.class, Sub30Activity.class, Sub32Activity.class, Sub33Activity.class,
            Sub34Activity.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView topicList = findViewById(R.id.topicList);
        topicList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.topics)));
        // position is the row's index in the adapter, so row 0 starts Sub2Activity and row 16
        // starts Sub34Activity.
        topicList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, TOPICS[position])));
    }
}
