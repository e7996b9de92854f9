/*
 * Each test serves canned JSON envelopes from an in-process HttpServer on a free local port,
 * builds the Api through RetrofitService against that address, and subscribes a Recorder through
 * RxSchedulers.ioMain. It then pumps the Robolectric main looper until the Recorder has an outcome
 * or ten seconds pass. BusRecorder is registered on the default EventBus from setUp to tearDown
 * and collects String posts, so the 401 case can be checked for LOGIN_ERROR. Each test makes one
 * request.
 */
package cn.meldaTec.common.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.meldaTec.common.model.Result;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * BaseObserver's routing of API answers fetched through RetrofitService: the envelope's code picks
 * onSuccess or onError, 401 sends the app back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    public interface Api {
        /**
         * The path is resolved against the base URL, so "ok" requests /ok.
         */
        @GET("{name}")
        Observable<Result<Map<String, String>>> get(@Path("name") String name);
    }

    /**
     * EventBus only calls public subscriber methods, and this one receives only String events.
     */
    public static class BusRecorder {
        final List<String> posts = new ArrayList<>();

        @Subscribe
        public void on(String post) {
            posts.add(post);
        }
    }

    /**
     * Every field stays null until its callback runs, which is why errorCode is an Integer and not
     * an int.
     */
    static class Recorder extends BaseObserver<Map<String, String>> {
        Result<Map<String, String>> success;
        Integer errorCode;
        String errorMessage;

        Recorder(Activity activity, boolean isShowDialog) {
            // The dialog flag and the loading text go to BaseObserver, which shows the dialog only
            // when it is asked to.
            super(activity, "加载中~", isShowDialog);
        }

        @Override
        public void onSuccess(Result<Map<String, String>> model) {
            success = model;
        }

        @Override
        public void onError(int code, String responseCode, String message) {
            errorCode = code;
            errorMessage = message;
        }

        /**
         * Stops the polling loop once either callback has run.
         */
        boolean done() {
            return success != null || errorCode != null;
        }
    }

    private HttpServer server;
    private Api api;
    private final BusRecorder bus = new BusRecorder();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so parallel runs don't collide.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // All three answers use HTTP 200 (see answer), so only the code inside the envelope can
        // tell BaseObserver which route to take.
        answer("ok", "{\"code\":200,\"message\":\"成功\",\"data\":{\"nickname\":\"小明\"}}");
        answer("expired", "{\"code\":401,\"message\":\"登录已失效\",\"data\":null}");
        answer("closed", "{\"code\":500,\"message\":\"活动已结束\",\"data\":null}");
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The base URL ends in "/", which Retrofit requires.
        api = new RetrofitService<Api>(RuntimeEnvironment.getApplication()).buildService(url, Api.class);
        EventBus.getDefault().register(bus);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(bus);
        server.stop(0);
    }

    private void answer(String name, String json) {
        server.createContext("/" + name, exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Sends the exact body length, so the client reads a complete response and no chunked
            // encoding is used.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private Recorder request(String name, Activity activity) throws InterruptedException {
        // A dialog is requested only when an activity is given. The 401 and 500 tests pass null,
        // so they run without one.
        Recorder recorder = new Recorder(activity, activity != null);
        // ioMain puts the network call on a background thread and delivers results through the
        // main looper, which is why the loop below must idle that looper.
        api.get(name).compose(RxSchedulers.INSTANCE.<Result<Map<String, String>>>ioMain()).subscribe(recorder);
        long end = System.currentTimeMillis() + 10_000;
        // Idling the main looper delivers whatever the IO thread has posted, and the sleep gives
        // the network call time to run. After 10 seconds the loop gives up, and the assertions
        // then fail on null fields.
        while (!recorder.done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs tasks queued after the callback, such as closing the loading dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return recorder;
    }

    @Test
    public void code200ReachesOnSuccessWithDataAsRowsBehindALoadingDialog() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = request("ok", activity);

        // The envelope's data object arrives as getRows(): {"nickname":"小明"} gives "小明" for the
        // key "nickname".
        assertEquals("小明", recorder.success.getRows().get("nickname"));
        assertNull(recorder.errorCode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog must have been shown and must be closed again once the answer has been handled.
        assertTrue(dialog != null && !dialog.isShowing());
    }

    @Test
    public void code401PostsLoginErrorAndReachesOnError() throws Exception {
        Recorder recorder = request("expired", null);

        assertEquals(Integer.valueOf(401), recorder.errorCode);
        // The 401 answer must both post "LOGIN_ERROR" and still reach onError with the code.
        assertTrue(bus.posts.contains("LOGIN_ERROR"));
    }

    @Test
    public void otherCodeReachesOnErrorWithTheMessage() throws Exception {
        Recorder recorder = request("closed", null);

        assertEquals(Integer.valueOf(500), recorder.errorCode);
        assertEquals("活动已结束", recorder.errorMessage);
        // Any code other than 401 must not send the app back to login.
        assertFalse(bus.posts.contains("LOGIN_ERROR"));
        assertNull(recorder.success);
    }
}
