/*
 * Shows a web page in a WebView inside the app, taking its address from the "url" extra. launch
 * builds that intent, and a subclass can set the extra before this onCreate runs. JavaScript is
 * on, links load in the same view, and the back row closes the screen.
 */
package com.example.uefun6.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;

/**
 * A web page in the app (e.g. the face verification page): the "url" extra.
 */
public class GamePlayWebActivity extends MActivity {

    public static void launch(Context context, String url) {
        context.startActivity(new Intent(context, GamePlayWebActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_web);
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
