// Example: plays the home page that holds the four feed cards and the water-wave view, which is
// not in this code. Items come from home-feed.json, their logos from the portal replacement.
// Run: mvn -q test -Dtest=HomeFeedExample [-Dprogress=60]
package com.zc.hsxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.entity.HomeListEntity;
import com.common.util.JsonUtil;
import com.common.view.recyclerviewAdapter.MultiItemTypeAdapter;
import com.elmevia.delegate.OwnerResourceTypeCommnity;
import com.elmevia.delegate.OwnerResourceTypeOnePicBig;
import com.elmevia.delegate.OwnerResourceTypeOnePicSmall;
import com.elmevia.delegate.OwnerResourceTypeThreePic;
import com.google.gson.reflect.TypeToken;
import com.module.qualitycredit_module.WaterWaveProgressView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedExample {

    /**
     * Index n labels view type n, so the entries must stay in the order of the addItemViewDelegate
     * calls in homeAdapter. A view type of 4 or more throws ArrayIndexOutOfBoundsException in the
     * row loop.
     */
    private static final String[] CARDS = {"community", "one picture, big", "one picture, small", "three pictures"};

    /** The home page's list: the four cards in one adapter. */
    public static MultiItemTypeAdapter<HomeListEntity.ItemsBean> homeAdapter(Activity activity, List<HomeListEntity.ItemsBean> items) {
        // Each addItemViewDelegate call returns the adapter, which lets the four registrations
        // chain onto one adapter built over the given items list.
        return new MultiItemTypeAdapter<>(activity, items)
                .addItemViewDelegate(new OwnerResourceTypeCommnity())
                .addItemViewDelegate(new OwnerResourceTypeOnePicBig())
                .addItemViewDelegate(new OwnerResourceTypeOnePicSmall())
                .addItemViewDelegate(new OwnerResourceTypeThreePic());
    }

    @Test
    public void example() throws Exception {
        PortalServer portal = PortalServer.start();
        try (InputStream in = HomeFeedExample.class.getResourceAsStream("/home-feed.json")) {
            // Every "/app/" is dropped, so a portal url ending in /app/ leaves just scheme, host
            // and port, the base for the feed's logo urls.
            String server = portal.url().replace("/app/", "");
            // Each {server} placeholder in the feed text is swapped for that base, so the pictures
            // load from the running portal.
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{server}", server);
            List<HomeListEntity.ItemsBean> items = JsonUtil.fromJson(json, new TypeToken<List<HomeListEntity.ItemsBean>>() {
            });

            // setup drives the bare activity through create, start and resume, so the views added
            // below attach to a resumed window.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            LinearLayout page = new LinearLayout(activity);
            page.setOrientation(LinearLayout.VERTICAL);
            WaterWaveProgressView wave = new WaterWaveProgressView(activity);
            // The wave level comes from -Dprogress with 60 as the default; a non-numeric value
            // throws NumberFormatException before anything is drawn.
            wave.setProgress(Integer.parseInt(System.getProperty("progress", "60")));
            page.addView(wave, new LinearLayout.LayoutParams(300, 300));
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(homeAdapter(activity, items));
            // A 20000-pixel tall list lets the RecyclerView create views for far more rows than a
            // screen holds, since it only lays out rows inside its height.
            page.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20000));
            activity.setContentView(page);
            // Waits until DataLoader and ImageLoad have no queued or running work and the main
            // looper is idle, so logos have landed before they are counted.
            Start.settle();

            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // view types follow the order the delegates were added in
                String card = CARDS[list.getAdapter().getItemViewType(list.getChildAdapterPosition(row))];
                System.out.println("== row " + i + ": " + card + ", " + pictures(row) + " picture(s) loaded, " + Start.texts(row));
            }
            // This drawing and the one after idleFor each print the canvas's recorded draw calls,
            // so any change between them shows up in the output.
            System.out.println("== wave at " + System.getProperty("progress", "60") + ": " + drawn(wave));
            // Moves the main looper's clock on by 500 ms and runs each message posted for that
            // span.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            System.out.println("== wave 500ms later: " + drawn(wave));
        } finally {
            portal.stop();
        }
    }

    /** The pictures below the view that were loaded from their url. */
    private static int pictures(View view) {
        // Only an ImageView whose drawable is a BitmapDrawable counts; one with no drawable or
        // another drawable type adds 0.
        int count = view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += pictures(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private static String drawn(View view) {
        // The 300 by 300 bitmap matches the wave's layout size, and Robolectric's shadow canvas
        // keeps a text description of what was drawn on it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas).getDescription();
    }
}
