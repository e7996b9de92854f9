package com.jalvilia.mine;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvilia.uedata.router.IGamePlayWeb;
import com.jalvilia.uedata.router.IWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Test doubles of the two web routes the wallet calls, whose providers and screens are other issues
 * (WebActivity, GamePlayWebActivity): they record the pages they are asked to open. Listed in the
 * test resources' services file; drop them when the real providers are listed.
 */
final class RouteProbes {
    static final List<String> OPENED = new ArrayList<>();

    private RouteProbes() {
    }

    @Route(path = "/app/web/WebActivity")
    public static class Web implements IWeb {
        @Override
        public void init(Context context) {
        }

        @Override
        public void nextWebActivity(Activity activity, String url, String title) {
            OPENED.add(title + " " + url);
        }
    }

    @Route(path = "/app/play/GamePlayWebActivity")
    public static class GamePlayWeb implements IGamePlayWeb {
        @Override
        public void init(Context context) {
        }

        @Override
        public void nextWebActivity(Activity activity, String url) {
            OPENED.add(url);
        }
    }
}
