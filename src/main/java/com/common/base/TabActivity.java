/*
 * Puts a tab strip and a view pager under the title bar and sets the title from getTitleStr during
 * onCreate. Subclasses then call loadView with the tab names and their fragments.
 */
package com.common.base;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.zc.hsxy.R;

import java.util.List;

/**
 * Description:标题栏下是选项卡和对应的页面
 */
public abstract class TabActivity extends NavbarActivity {

    protected TabLayout mTabTitle;
    protected ViewPager mVpContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        mTabTitle = findViewById(R.id.tab_title);
        mVpContent = findViewById(R.id.vp_content);
        // getTitleStr runs inside super.onCreate, before the subclass's own onCreate body, so it
        // can't rely on fields set there.
        titleText(getTitleStr());
    }

    protected abstract String getTitleStr();

    /**
     * names and fragments are parallel lists: the name at index i titles the fragment at index i,
     * and a names list shorter than fragments throws IndexOutOfBoundsException when that tab's
     * title is asked for.
     */
    protected void loadView(final List<String> names, final List<Fragment> fragments) {
        mVpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return names.get(position);
            }
        });
        // Builds one tab per page from the adapter's page titles.
        mTabTitle.setupWithViewPager(mVpContent);
    }
}
