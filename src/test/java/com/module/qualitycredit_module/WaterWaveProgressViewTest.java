/*
 * Draws a WaterWaveProgressView onto an off-screen canvas and reads Robolectric's text log of the
 * draw calls. From that log it checks which wave image each progress value picks and where its top
 * edge sits. It also checks that the basement image fills the inner square, and that the wave
 * moves with time only while the view is attached.
 */
package com.module.qualitycredit_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaterWaveProgressViewTest {

    /**
     * Each call draws into a fresh 300 by 300 bitmap, so two descriptions compare single frames.
     */
    private static String drawn(WaterWaveProgressView view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas).getDescription();
    }

    @Test
    public void drawsTheBandsWaveThroughTheMaskAndSlidesWhileAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaterWaveProgressView view = new WaterWaveProgressView(activity);
        FrameLayout page = new FrameLayout(activity);
        page.addView(view, new FrameLayout.LayoutParams(300, 300));
        activity.setContentView(page);
        shadowOf(Looper.getMainLooper()).idle();

        // Before any setProgress, nothing whose name starts with wave is drawn, not even the
        // basement.
        assertFalse(drawn(view).contains("drawable/wave"));
        int[] progress = {19, 20, 80, 81, 95, 96};
        // The trailing spaces stop "wave" from also matching wave_1 or wave_basement. Here 19
        // picks wave_1, 20 and 80 pick wave, 81 and 95 pick wave_3, and 96 picks wave_2.
        String[] image = {"wave_1 ", "wave ", "wave ", "wave_3 ", "wave_3 ", "wave_2 "};
        for (int i = 0; i < progress.length; i++) {
            view.setProgress(progress[i]);
            // The expected top is 290 minus progress times 280 over 100, in integer math; for
            // example, 19 gives 290 - 53 = 237.
            assertTrue(progress[i] + "", drawn(view).contains("drawable/" + image[i] + "at (10," + (290 - progress[i] * 280 / 100) + ")"));
            // The basement fills the inner 280 square, inset by 10 on every side.
            assertTrue(drawn(view).contains("drawable/wave_basement at (10,10) with height=280 and width=280"));
        }

        String before = drawn(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String moved = drawn(view);
        // Advancing the main looper by 200 ms must change the frame.
        assertNotEquals(before, moved);

        page.removeView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // After removal the frame no longer changes, so the motion stops on detach.
        assertEquals(moved, drawn(view));
    }
}
