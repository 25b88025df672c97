/*
 * Displays the scholarship_official text in tv_view under the scholarship_standard title, with no
 * data loading; ScholarshipStandardActivity's button opens it.
 */
package com.module.scholarship_module;

import android.os.Bundle;
import android.widget.TextView;

import com.common.base.NavbarActivity;
import com.zc.hsxy.R;

public class ScholarshipOfficeActivity extends NavbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_scholarship_office);
        titleText(R.string.scholarship_standard);
        TextView tvOfficial = findViewById(R.id.tv_view);
        tvOfficial.setText(R.string.scholarship_official);
    }
}
