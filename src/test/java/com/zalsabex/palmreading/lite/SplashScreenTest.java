/*
 * Drives three splash screens under Robolectric with real waits, so the test takes several seconds
 * of wall-clock time. The first is touched every 50 ms until it starts an activity, and must start
 * Main well before its wait could end. The second is left alone and polled until it starts Main,
 * no sooner than three seconds. The third gets Back and must start nothing, even after the second
 * has handed over.
 */
package com.zalsabex.palmreading.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** The splash hands over to Main at its first touch, or after three seconds without one,
     *  and not at all once Back has left it. */
    @Test
    public void handsOverToMainAtFirstTouchOrAfterItsWait() throws Exception {
        SplashScreen touched = Robolectric.buildActivity(SplashScreen.class).setup().get();
        long start = System.currentTimeMillis();
        Intent next;
        while ((next = shadowOf(touched).getNextStartedActivity()) == null
                && System.currentTimeMillis() - start < 5000) {
            // The down event is resent each round, so the first touch the splash acts on ends the
            // loop; if none is acted on within 5 s, next stays null and the getComponent call
            // below fails.
            touched.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 300, 0));
            Thread.sleep(50);
        }
        // Two seconds is under the three-second wait, so passing shows the touch, not the timer,
        // started Main.
        assertTrue(System.currentTimeMillis() - start < 2000);
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertTrue(touched.isFinishing());

        start = System.currentTimeMillis();
        SplashScreen untouched = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Built straight after the untouched splash, so its own wait would run out at about the
        // same moment.
        SplashScreen left = Robolectric.buildActivity(SplashScreen.class).setup().get();
        left.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        left.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        while ((next = shadowOf(untouched).getNextStartedActivity()) == null
                && System.currentTimeMillis() - start < 6000) {
            Thread.sleep(50);
        }
        // The start time was taken before the untouched splash was built, so its whole wait falls
        // inside this span.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertTrue(untouched.isFinishing());
        // Half a second after the untouched splash handed over gives the left one's nearly
        // simultaneous wait time to run out had Back not stopped it.
        Thread.sleep(500);
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}
