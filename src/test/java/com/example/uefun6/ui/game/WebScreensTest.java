/*
 * Checks that the game route and the web-page route each start the right screen, and that the
 * screen's WebView loads the expected URL. started runs the route's provider on a throwaway host
 * and captures the Intent it fires. loaded checks that Intent's target class, builds that screen
 * and reads the URL its WebView loaded last.
 */
package com.example.uefun6.ui.game;

import static com.example.uefun6.ScreenTests.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.jalvilia6.StandInApp;
import com.example.uefun6.R;
import com.jalvilia.uedata.net.ConstUrl;
import com.jalvilia.uedata.router.IGame;
import com.jalvilia.uedata.router.IGamePlayWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E17: the game and the in-app web page, opened through their routes. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /** The stand-in server's address is set before the app reads ConstUrl. */
    @Before
    public void server() {
        // The call is made only for its effect: the server's address is in place before the route
        // or ConstUrl is used.
        StandInApp.SERVER.httpUrl();
    }

    static String loaded(Class<? extends Activity> screen, Intent intent) {
        // Fails at once if the route started a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(screen, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void gameRouteOpensTheGamePage() {
        Intent intent = started(host -> ((IGame) ARouter.getInstance().build("/app/game/BrowserActivity").navigation()).nextActivity(host));
        // The expected URL comes from ConstUrl and follows the server address set in server().
        assertEquals(ConstUrl.getGAME_URL(), loaded(BrowserActivity.class, intent));
    }

    @Test
    public void webRouteOpensTheGivenPage() {
        Intent intent = started(host -> ((IGamePlayWeb) ARouter.getInstance().build("/app/play/GamePlayWebActivity").navigation())
                .nextWebActivity(host, "http://127.0.0.1/face?name=a"));
        assertEquals("http://127.0.0.1/face?name=a", loaded(GamePlayWebActivity.class, intent));
    }
}
