package com.example.jalvilia6;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.jalvilia.uedata.bean.UserInfoDetail;
import com.jalvilia.uedata.bean.UserLoginData;
import com.jalvilia.uedata.net.ConstUrl;
import com.jalvilia.uedata.tools.DataTools;
import com.jalvilia.uedata.tools.UserTools;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.socket.client.IO;
import io.socket.client.Socket;
import standin.server.StandInServer;

/**
 * Shared by the app's Robolectric tests. The stand-in server (stubs/server) starts once, on free
 * ports, and the "ue.server" setting points at it before the app's classes read it: a test class
 * that starts the app's screens reads SERVER (or calls login) before anything else of the app.
 * login stores a user's login the way the login screen does, so the app starts logged in.
 */
public final class StandInApp {
    public static final StandInServer SERVER = start();

    private StandInApp() {
    }

    private static StandInServer start() {
        try {
            StandInServer server = StandInServer.start(0, 0);
            System.setProperty("ue.server", server.httpUrl());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Logs in with a seeded phone (13800000001 is user 1, …2 user 2, …3 user 3) through
     * index/send_sms_code and index/sms_code_login, and stores the answer as the login screen does
     * (DataTools), with the user's info (UserTools).
     */
    public static UserInfoDetail login(String phone) {
        if (!SERVER.httpUrl().equals(ConstUrl.getMAIN_URL())) {
            throw new IllegalStateException("ConstUrl was read before StandInApp set ue.server");
        }
        post("index/send_sms_code", "phone=" + phone);
        String answer = post("index/sms_code_login", "phone=" + phone + "&code=" + SERVER.smsCode(phone));
        UserInfoDetail detail = new Gson().fromJson(answer, Answer.class).data;
        UserLoginData login = new UserLoginData();
        login.setId(detail.getUserInfo().getId());
        login.setToken(detail.getAccessToken());
        login.setNickname(detail.getUserInfo().getNickname());
        login.setAvatar(detail.getUserInfo().getAvatar());
        login.setImServerAddress(detail.getImServerAddress());
        DataTools.getInstance().setUserInfo(login);
        UserTools.getInstance(null).setUserInfo(detail.getUserInfo());
        return detail;
    }

    /** A chat client of another user, outside the app, connected to the stand-in chat server. */
    public static Socket chatClient(int userId) {
        try {
            IO.Options options = new IO.Options();
            options.forceNew = true;
            Socket socket = IO.socket(SERVER.chatUrl() + "?token=" + SERVER.token(userId), options);
            socket.connect();
            await("user " + userId + "'s chat client to connect", socket::connected);
            return socket;
        } catch (java.net.URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Runs the main looper (its clock moving on) until the condition holds, for 30 seconds of real
     * time at most (a loaded build machine answers slowly): Robolectric's clocks are the looper's.
     */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(30).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String post(String path, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(SERVER.httpUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static final class Answer {
        UserInfoDetail data;
    }
}
