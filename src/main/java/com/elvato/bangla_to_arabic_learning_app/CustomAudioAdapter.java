/*
 * Feeds a list of Audio entries to a ListView, one inflated row per entry showing its two texts
 * and a play button. getView reuses rows through a ViewHolder kept in each row's tag. Every row's
 * button drives one MediaPlayer held by the adapter, and the playing field records which entry
 * that player was built for, so a tap can tell pausing apart from switching sounds.
 */
package com.elvato.bangla_to_arabic_learning_app;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAudioAdapter extends BaseAdapter {

    private Context context;
    private int layout;
    private ArrayList<Audio> arrayList;


    public CustomAudioAdapter(Context context, int layout, ArrayList<Audio> arrayList) {
        this.context = context;
        this.layout = layout;
        this.arrayList = arrayList;
    }

    /**
     * Holds the three child views found once per inflated row, so a recycled row skips the
     * findViewById lookups.
     */
    private class ViewHolder {
        ImageView ivPlay;
        TextView textBangla;
        TextView textArabic;
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View row = convertView;
        final CustomAudioAdapter.ViewHolder holder;
        // convertView is null when the ListView has no recycled row to hand back; the new row
        // stores its holder as its tag, and the else branch depends on that tag being set.
        if (convertView == null) {
            holder = new CustomAudioAdapter.ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(layout, null);

            // The views with ids txtEnglish and txtSinhala receive the Bangla and Arabic texts, so
            // both ids must exist in the layout passed to the constructor.
            holder.textBangla = row.findViewById(R.id.txtEnglish);
            holder.textArabic = row.findViewById(R.id.txtSinhala);
            holder.ivPlay = row.findViewById(R.id.ivPlay);


            row.setTag(holder);
        } else {
            holder = (CustomAudioAdapter.ViewHolder) convertView.getTag();
        }

        // The texts are set on every call, because a recycled row still shows the entry it held
        // before.
        final Audio audio = arrayList.get(position);

        holder.textBangla.setText(audio.getBangla());
        holder.textArabic.setText(audio.getArabic());

        // A fresh listener replaces the old one on each call, so a recycled button acts on the
        // entry now at this position.
        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row whose sound is playing pauses it. Any other tap releases the
                // player shared by all rows and builds a new one from the raw resource id stored
                // as voice.
                if (audio == playing && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    holder.ivPlay.setImageResource(R.drawable.ic_play);
                } else {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = MediaPlayer.create(context, audio.getVoice());
                    playing = audio;
                    mediaPlayer.start();
                    holder.ivPlay.setImageResource(R.drawable.ic_pause);
                }
            }
        });
        return row;
    }

    private Boolean flag = true;
    /**
     * Stays null until the first tap on any row, which is why the release call is guarded.
     */
    private MediaPlayer mediaPlayer;
    private Audio playing;

}
