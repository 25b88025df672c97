// The app's start: plays the host's part and no more. It starts the portal replacement on
// 127.0.0.1, points Configs.ServerUrl at it, signs a student in through the sign-in stand-in,
// builds the manifest's launcher activity (or -Dactivity=CLASS) under Robolectric and prints
// what the screen shows. -Dclick=TEXT,TEXT taps the views showing those texts, one after the
// other, and prints each screen it comes to.
// Run: mvn -q test -Dtest=Start [-Dactivity=...] [-Daccount=20230102] [-Dclick=...]
package com.zc.hsxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.http.DataLoader;
import com.common.widget.photo.ImageLoad;
import com.elmevia.model.Configs;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.PortalServer;
import stubs.SignIn;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        PortalServer portal = PortalServer.start();
        try {
            Configs.ServerUrl = portal.url();
            SignIn.signIn(System.getProperty("account", "20230101"));
            String name = System.getProperty("activity");
            Intent intent = name == null
                    ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zc.hsxy")
                    : new Intent().setClassName("com.zc.hsxy", name);
            Activity activity = launch(intent);
            String clicks = System.getProperty("click");
            for (String text : clicks == null ? new String[0] : clicks.split(",")) {
                View view = withText(activity.getWindow().getDecorView(), text);
                while (!view.isClickable()) {
                    view = (View) view.getParent();
                }
                System.out.println("== click " + text);
                view.performClick();
                settle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                activity = next == null ? show(activity) : launch(next);
            }
        } finally {
            portal.stop();
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
        settle();
        return show(activity);
    }

    /** Prints the activity's texts, then those of a dialog it shows. */
    private static Activity show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            for (String text : texts(dialog.getWindow().getDecorView())) {
                System.out.println(text);
            }
        }
        return activity;
    }

    /** The first visible view below the given one that shows the text. */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the background work of DataLoader and ImageLoad is done and its
     * replies have landed (twice in a row, so that a task between its queue and its thread is seen).
     */
    public static void settle() throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        for (int quiet = 0; quiet < 2 && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            boolean busy = busy(DataLoader.getInstance()) || busy(null) || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the executor of DataLoader (or, for null, of ImageLoad) has work. */
    private static boolean busy(DataLoader loader) throws Exception {
        Field field = (loader == null ? ImageLoad.class : DataLoader.class).getDeclaredField("mExecutor");
        field.setAccessible(true);
        ThreadPoolExecutor executor = (ThreadPoolExecutor) field.get(loader);
        return executor.getActiveCount() > 0 || !executor.getQueue().isEmpty();
    }

    /** Every visible, non-empty text below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
