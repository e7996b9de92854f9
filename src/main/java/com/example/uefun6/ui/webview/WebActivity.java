/*
 * Shows a web page inside the app under a title bar. launch puts the address and title into the
 * "url" and "title" extras, and onCreate reads them back. JavaScript is enabled for the page, and
 * the back icon closes the screen.
 */
package com.example.uefun6.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;

/**
 * Description:网页页面, the page at the url with its title (the agreements, the recharge notes).
 */
public class WebActivity extends MActivity {

    /**
     * Takes an Activity rather than any Context, so starting the screen needs no new-task flag.
     */
    public static void launch(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        findViewById(R.id.webBackIV).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.webTitleTV)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page, not in another browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
