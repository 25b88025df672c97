/*
 * Base for the Robolectric tests. Before each test it starts a new PortalServer, points
 * Configs.ServerUrl at it and signs in the first student account; after the test it stops the
 * server. Its helpers launch activities and settle, follow started intents, collect texts and
 * search view trees.
 */
package com.zc.hsxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.elmevia.model.Configs;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.PortalServer;
import stubs.SignIn;

/**
 * Each test runs against a fresh portal replacement with the first student signed in, as the
 * start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTestBase {

    protected PortalServer portal;

    @Before
    public void startPortal() {
        portal = PortalServer.start();
        // The server binds port 0, so each test gets a fresh port, and the base URL must be set
        // again on every start.
        Configs.ServerUrl = portal.url();
        SignIn.signIn("20230101");
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    protected static void settle() throws Exception {
        Start.settle();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) throws Exception {
        // setup drives the activity through create, start and resume before settle runs.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Builds and shows the activity that the given one started last. */
    protected static Activity next(Activity from) throws Exception {
        // This is null when the activity started nothing, which then fails on the line below.
        // Reading the intent also removes it from Robolectric's queue.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    protected static List<String> texts(View view) {
        return Start.texts(view);
    }

    protected static List<String> texts(Activity activity) {
        return Start.texts(activity.getWindow().getDecorView());
    }

    /** The first view of the type below the given one. */
    protected static <T extends View> T find(View view, Class<T> type) {
        // The given view itself counts. The search is depth-first in child order and returns null
        // when nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
