/*
 * A horizontal bar of two text views built in code and filled from a JSON item. It shows a view
 * count followed by a friendly form of the creation time.
 */
package com.elmevia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.util.Utils;

import org.json.JSONObject;

/**
 * Description:首页卡片底部的栏目，显示浏览量和发布时间
 */
public class HomePageTypeBar extends LinearLayout {

    private TextView mTvPageView;
    private TextView mTvDate;

    public HomePageTypeBar(Context context) {
        this(context, null);
    }

    public HomePageTypeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mTvPageView = new TextView(context);
        mTvDate = new TextView(context);
        // A 10 dp left gap separates the date from the count.
        mTvDate.setPadding(Utils.dipToPixels(context, 10), 0, 0, 0);
        addView(mTvPageView);
        addView(mTvDate);
    }

    public void setData(JSONObject item) {
        // optInt gives 0 when pageView is missing, so the text reads 0浏览; a missing createDate
        // likewise passes 0 to friendlyTime.
        mTvPageView.setText(item.optInt("pageView") + "浏览");
        mTvDate.setText(Utils.friendlyTime(getContext(), item.optLong("createDate")));
    }
}
