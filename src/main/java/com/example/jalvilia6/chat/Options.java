package com.example.jalvilia6.chat;

import io.socket.engineio.client.Socket;

/**
 * Adds reconnection settings to engine.io's Socket.Options. Reconnection defaults to on and
 * timeout to 20000 ms. The attempt count and delays default to 0.
 */
public class Options extends Socket.Options {

    /**
     * Whether to allow reconnection.
     */
    public boolean reconnection = true;

    /**
     * Number of reconnection attempts before giving up.
     */
    public int reconnectionAttempts;

    /**
     * How long to wait in ms before a reconnect attempt.
     */
    public long reconnectionDelay;

    /**
     * Maximum time to wait in ms for a reconnect attempt.
     */
    public long reconnectionDelayMax;

    /**
     * Connection timeout in ms.
     */
    public long timeout = 20000;


}
