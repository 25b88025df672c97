/*
 * Hosts a single scholarship fragment chosen by the status passed in. Status "0" opens the
 * application form for the id, and any other status opens the details view. It is started for
 * result, and when a child started with the same request code returns RESULT_OK, it passes
 * RESULT_OK up and closes so the caller can refresh.
 */
package com.module.scholarship_module;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.common.base.BaseFragment;
import com.common.base.NavbarActivity;
import com.common.util.Utils;
import com.elmevia.model.Configs;
import com.zc.hsxy.R;

public class ApplyScholarshipDetailActivity extends NavbarActivity {

    public static final int REQUEST_CODE_ID = Configs.REQUESTCODE_ScholarshipApply;

    /**
     * The extra keys "id" and "statue" must match those read in onCreate.
     */
    public static void startAct(Activity activity, String id, String statue) {
        Intent intent = new Intent(activity, ApplyScholarshipDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("statue", statue);
        activity.startActivityForResult(intent, REQUEST_CODE_ID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.adaptScreen(this);
        setContentView(R.layout.fragment_container);
        ButterKnife.bind(this);
        titleText(getString(R.string.scholarship_apply));
        setBottomLineGone();
        String id = getIntent().getStringExtra("id");
        String statue = getIntent().getStringExtra("statue");
        // TextUtils.equals accepts null, so a missing status falls to the details fragment.
        BaseFragment fragment = TextUtils.equals("0", statue) ? ApplyScholarshipFragment.getInstance(id) : ApplyScholarshipDetailsFragment.getInstance(id);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.ll_container, fragment, "ApplyScholarshipDetailsFragment");
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.adaptScreen(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details fragment's modify button starts another instance with status "0"; when that
        // one succeeds, this one finishes too, so both close back to the caller.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ID) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
