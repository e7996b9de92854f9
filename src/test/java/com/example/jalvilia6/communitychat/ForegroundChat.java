package com.example.jalvilia6.communitychat;

import static com.example.jalvilia6.StandInApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.jalvilia6.UEApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * The app in the foreground with a stored login: a first screen starts, UEApplication asks for
 * Chat_service, and the service is created as Android would create it. close() takes the app to
 * the background, where UEApplication stops the service.
 */
public final class ForegroundChat implements AutoCloseable {
    private final ActivityController<Activity> home = Robolectric.buildActivity(Activity.class).setup();
    private final ServiceController<Chat_service> service;

    public ForegroundChat() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(Chat_service.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(Chat_service.class, started).create().startCommand(0, 1);
        await("the app's chat socket to connect", () -> UEApplication.Companion.getMSocket().connected());
    }

    @Override
    public void close() {
        home.pause().stop();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(Chat_service.class.getName(), stopped.getComponent().getClassName());
        service.destroy();
        home.destroy();
    }
}
