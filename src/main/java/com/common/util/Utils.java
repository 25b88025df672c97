/*
 * Shared helpers for paging, input checks, time text, dp-to-pixel sizes and screen density. It
 * also keeps one process-wide record of page views per item id, behind a synchronized method.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.common.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Description:公共工具方法
 */
public class Utils {

    /**
     * Rows a list page asks for; a shorter page is the last one.
     */
    public static final int PageSize = 10;

    //设计稿宽度，单位dp
    private static final float DesignWidthDp = 360f;

    private static final Pattern MobilePattern = Pattern.compile("^1[3-9]\\d{9}$");

    //已经展示过的浏览量，按id记录
    private static final HashMap<String, Integer> mPageViews = new HashMap<>();

    public static Context getContext() {
        return BaseApplication.getInstance();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * With PageSize 10, a page of 9 rows or a null list means there is no more data; a full page
     * of 10 means there may be more, even when it was the last.
     */
    public static boolean isNotMoreData(List<?> list) {
        return list == null || list.size() < PageSize;
    }

    /**
     * 中国大陆手机号：1开头，第二位3-9，共11位
     */
    public static boolean isMobileNO(String phone) {
        return phone != null && MobilePattern.matcher(phone).matches();
    }

    public static boolean isTextEmptyNull(String text) {
        // Whitespace-only text and the literal text null, in any letter case, count as empty.
        return text == null || text.trim().length() == 0 || "null".equalsIgnoreCase(text.trim());
    }

    public static String getNormalDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * 刚刚、N分钟前、N小时前、N天前，一周以上显示日期
     */
    public static String friendlyTime(Context context, long time) {
        // Minutes are counted in whole numbers: 90 gives 1小时前 and 3000 gives 2天前, while a time in
        // the future gives a negative count and so 刚刚.
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 7 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return getNormalDate(time);
    }

    public static int dipToPixels(Context context, float dip) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 30 dp at density 3 is 90 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 非联动版大图高度：屏幕宽度减去左右边距后的 16:9
     */
    public static int realUnlinkageOnePicHeight(Context context) {
        // At 1080 px wide and density 3: 1080 - 90 = 990, and 990 * 9 / 16 = 556 after integer
        // division.
        int width = context.getResources().getDisplayMetrics().widthPixels - dipToPixels(context, 30);
        return width * 9 / 16;
    }

    /**
     * Records the page views shown for an item and returns the count to show, never lower than
     * one already shown for that id.
     */
    public static synchronized int getPageViewNum(String id, int pageView) {
        Integer shown = mPageViews.get(id);
        // For one id, shown counts of 5, then 3, then 8 return 5, 5 and 8. Entries are never
        // removed.
        int num = shown == null ? pageView : Math.max(shown, pageView);
        mPageViews.put(id, num);
        return num;
    }

    /**
     * 屏幕适配：按设计稿宽度调整 density，使屏幕宽度等于 DesignWidthDp
     */
    public static void adaptScreen(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // A 1080 px wide screen gets density 3 and densityDpi 480, and scaledDensity keeps its
        // ratio to density so a user font scale survives. The shared metrics change for every
        // later lookup, dipToPixels included.
        float density = metrics.widthPixels / DesignWidthDp;
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density;
        metrics.density = density;
        metrics.densityDpi = (int) (160 * density);
    }
}
