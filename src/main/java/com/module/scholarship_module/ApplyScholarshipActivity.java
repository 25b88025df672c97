/*
 * Two-tab scholarship screen with an application form and the record list. The tab name order from
 * resources must match the fragment order. It keeps the record fragment so it can reload it when
 * showCurrentItem switches tabs, or when the detail screen returns RESULT_OK with its request
 * code.
 */
package com.module.scholarship_module;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.common.base.TabActivity;
import com.common.util.Utils;
import com.zc.hsxy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申请奖学金页面
 */
public class ApplyScholarshipActivity extends TabActivity {
    private ApplyRecordFragment mApplyRecordFragment;

    protected String getTitleStr() {
        return getString(R.string.scholarship_apply);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.adaptScreen(this);
        setBottomLineGone();
        mTabTitle.setSelectedTabIndicatorColor(getResources().getColor(R.color.blue_FF01A3FF));
        mTabTitle.setTabTextColors(getResources().getColor(R.color.gray), getResources().getColor(R.color.blue_FF01A3FF));
        loadView(getTabNames(), getFragmentList());
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.adaptScreen(this);
    }

    private List<Fragment> getFragmentList() {
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        // The form tab is created with an empty id.
        fragmentList.add(ApplyScholarshipFragment.getInstance(""));
        mApplyRecordFragment = new ApplyRecordFragment();
        fragmentList.add(mApplyRecordFragment);
        return fragmentList;
    }

    private List<String> getTabNames() {
        return Arrays.asList(getResources().getStringArray(R.array.scholarship_apply_tab));
    }

    /**
     * mApplyRecordFragment is set in getFragmentList during onCreate, so this must not be called
     * before then.
     */
    public void showCurrentItem(int position) {
        mVpContent.setCurrentItem(position);
        mApplyRecordFragment.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code matches the one ApplyScholarshipDetailActivity.startAct uses.
        if (resultCode == RESULT_OK && requestCode == ApplyScholarshipDetailActivity.REQUEST_CODE_ID) {
            mApplyRecordFragment.refresh();
        }
    }

    private void initListener() {
    }

}
