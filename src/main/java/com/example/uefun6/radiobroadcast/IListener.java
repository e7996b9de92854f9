package com.example.uefun6.radiobroadcast;

/**
 * A screen or popup that hears the app's internal text broadcasts (ListenerManager).
 */
public interface IListener {
    void notifyAllActivity(String str);
}
