/*
 * Drives MainActivity under Robolectric, advancing the main looper's clock and checking the
 * chronometer's text and colour after each tap or long press on the screen view. JUnit builds a
 * new instance per test, so each test gets a freshly set-up activity.
 */
package augmented.art.crono;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.View;
import android.widget.Chronometer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    Chronometer cronometro = activity.findViewById(R.id.chronometer);

    @Test
    public void tapPausesAndResumesLongPressResets() {
        final View screen = activity.findViewById(R.id.pantalla);
        showsAfter(5500, "00:05", R.color.txt);
        screen.performClick();
        showsAfter(3000, "00:05", R.color.txtStop);
        screen.performClick();
        showsAfter(2500, "00:07", R.color.txt);
        // A long press resets to 00:00 and leaves it stopped; four seconds later it still shows
        // 00:00.
        screen.performLongClick();
        showsAfter(4000, "00:00", R.color.txtStop);
        screen.performClick();
        showsAfter(1500, "00:01", R.color.txt);
    }

    void showsAfter(final long ms, final String text, final int color) {
        // Runs the main-looper tasks due within ms, letting the chronometer tick before its text
        // is read.
        idleMainLooper(ms, MILLISECONDS);
        assertEquals(text, cronometro.getText().toString());
        // Compares resolved colour values, not resource ids.
        assertEquals(activity.getColor(color), cronometro.getCurrentTextColor());
    }
}
