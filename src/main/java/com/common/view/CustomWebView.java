/*
 * A WebView that can show either a page at a URL or a raw HTML string.
 */
package com.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Description:显示网页或一段 html 的 WebView
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes a null base URL and a null history URL, and declares the string as UTF-8 HTML.
     */
    public void loadUrlHtml(Context context, String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
