// Stand-in for AppCompat's AppCompatActivity (androidx.appcompat is not served here): an
// Activity whose support action bar is the platform action bar of the activity's theme.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
