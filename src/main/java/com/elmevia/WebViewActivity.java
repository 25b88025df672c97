/*
 * A screen that loads the url from the launching intent's "url" extra into the CustomWebView in
 * its layout.
 */
package com.elmevia;

import android.os.Bundle;

import com.common.base.NavbarActivity;
import com.common.view.CustomWebView;
import com.zc.hsxy.R;

/**
 * Description:打开 url 的网页
 */
public class WebViewActivity extends NavbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        CustomWebView webView = findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
