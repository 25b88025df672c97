/*
 * Tests the home feed adapter from HomeFeedExample. The first test binds three parsed items into a
 * laid-out list and checks each card's texts and images. It also checks that a later update with a
 * lower view count keeps the higher one on screen. The second test checks the mapping from owner
 * resource and style code to card, one table row at a time. That mapping includes a null entry and
 * a value that has no card.
 */
package com.elmevia.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.entity.HomeListEntity;
import com.common.util.JsonUtil;
import com.common.view.recyclerviewAdapter.MultiItemTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.zc.hsxy.HomeFeedExample;
import com.zc.hsxy.PortalTestBase;
import com.zc.hsxy.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeFeedCardsTest extends PortalTestBase {

    /**
     * Parses a JSON array into feed items through a TypeToken, which keeps the generic list type.
     */
    private static List<HomeListEntity.ItemsBean> items(String json) {
        return JsonUtil.fromJson(json, new TypeToken<List<HomeListEntity.ItemsBean>>() {
        });
    }

    @Test
    public void feedBindsEachItemInItsCard() throws Exception {
        // Builds the logo url from the portal url by swapping its /app/ part for a file path.
        String logo = portal.url().replace("/app/", "/files/logo_1.png");
        // The first item's createDate is the current time, so its friendly time reads 刚刚. Item b
        // has no date, so its expected date is 1970-01-01. Item t has two logos.
        List<HomeListEntity.ItemsBean> items = items("[{id:'c',ownerResource:2,name:'摄影协会',memberNumber:'128',createDate:"
                + System.currentTimeMillis() + ",logos:['" + logo + "']},{id:'b',ownerResource:3,name:'歌手大赛',pageView:215,logos:['" + logo + "']},"
                + "{id:'t',ownerResource:9,styleCode:3,name:'影像集',pageView:4,logos:['" + logo + "','" + logo + "']}]");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(HomeFeedExample.homeAdapter(activity, items));
        LinearLayout page = new LinearLayout(activity);
        // A 5000 px tall list lays out all three cards, so getChildAt reaches each of them.
        page.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 5000));
        activity.setContentView(page);
        settle();

        assertEquals(Arrays.asList("社团", "摄影协会", "128", "创建于刚刚"), texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("歌手大赛", "215浏览", "1970-01-01"), texts(list.getChildAt(1)));
        // The image holds a decoded bitmap after settling.
        assertTrue(((ImageView) list.getChildAt(1).findViewById(R.id.img)).getDrawable() instanceof BitmapDrawable);
        ImageView second = list.getChildAt(2).findViewById(R.id.img_2);
        assertTrue(second.getDrawable() instanceof BitmapDrawable);
        // The third image slot stays empty because item t has only two logos.
        assertEquals(null, ((ImageView) list.getChildAt(2).findViewById(R.id.img_3)).getDrawable());

        // a later, lower count for the same item does not lower what was shown
        items.set(1, items("[{id:'b',ownerResource:3,name:'歌手大赛',pageView:7}]").get(0));
        // Rebinds only row 1 with the replaced item.
        list.getAdapter().notifyItemChanged(1);
        settle();
        assertTrue(texts(list.getChildAt(1)).contains("215浏览"));
    }

    @Test
    public void cardFollowsOwnerResourceAndStyleCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // owner resource, style code, card: 0 community, 1 big picture, 2 small picture, 3 three pictures
        int[][] cases = {{2, 1, 0}, {3, 1, 1}, {4, 2, 1}, {19, 0, 1}, {5, 3, 1}, {4, 1, 2}, {9, 1, 2}, {22, 3, 2},
                {23, 0, 2}, {0, 0, 2}, {4, 3, 3}, {9, 3, 3}};
        // Writes one JSON object per case. The trailing null adds a null entry at index
        // cases.length.
        StringBuilder json = new StringBuilder("[");
        for (int[] c : cases) {
            json.append("{ownerResource:").append(c[0]).append(",styleCode:").append(c[1]).append("},");
        }
        List<HomeListEntity.ItemsBean> items = items(json.append("null]").toString());
        MultiItemTypeAdapter<HomeListEntity.ItemsBean> adapter = HomeFeedExample.homeAdapter(activity, items);
        for (int i = 0; i < cases.length; i++) {
            // The view type is the delegate index, so these numbers also fix the order in which
            // the delegates were added.
            assertEquals("case " + i, cases[i][2], adapter.getItemViewType(i));
        }
        // The null entry gets card 2, the small-picture card.
        assertEquals(2, adapter.getItemViewType(cases.length));
        try {
            // No delegate matches owner resource 7, so getItemViewType throws
            // IllegalArgumentException. The AssertionError is not of the caught type, so it fails
            // the test if nothing throws.
            items.set(0, items("[{ownerResource:7}]").get(0));
            adapter.getItemViewType(0);
            throw new AssertionError("owner resource 7 has no card");
        } catch (IllegalArgumentException expected) {
        }
    }
}
