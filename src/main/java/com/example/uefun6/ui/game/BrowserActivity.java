package com.example.uefun6.ui.game;

import android.content.Intent;
import android.os.Bundle;

import com.jalvilia.uedata.net.ConstUrl;

/**
 * The game: its web page (ConstUrl.GAME_URL) in the app.
 */
public class BrowserActivity extends GamePlayWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setIntent(new Intent(getIntent()).putExtra("url", ConstUrl.getGAME_URL()));
        super.onCreate(savedInstanceState);
    }
}
