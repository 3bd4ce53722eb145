package base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Listeners reach the screen's Context through context.
 */
public class BaseActivity extends AppCompatActivity {
    public Context context = this;
}
