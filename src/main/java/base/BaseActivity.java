package base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.ui3.CommonUtils;
import kotlin.Triple;

/**
 * Base of the app's screens. Listeners reach the screen's Context through context.
 */
public class BaseActivity extends AppCompatActivity {
    public Context context = this;

    /**
     * A yyyy-MM-dd date as the edit forms hold it: parseDateString counts the month from 0, for the
     * date picker; the forms count it from 1.
     */
    protected static Triple<Integer, Integer, Integer> dayOf(String date) {
        Triple<Integer, Integer, Integer> parsed = CommonUtils.INSTANCE.parseDateString(date);
        return new Triple<>(parsed.getFirst(), parsed.getSecond() + 1, parsed.getThird());
    }
}
