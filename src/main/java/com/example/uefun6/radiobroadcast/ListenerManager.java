package com.example.uefun6.radiobroadcast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's internal text broadcast: every registered listener hears every message, e.g.
 * "updataInfo" after a profile change, "html_str=…" from the rich text editor. Listeners are held
 * weakly, as not every one unregisters.
 */
public class ListenerManager {
    private static final ListenerManager INSTANCE = new ListenerManager();
    private final List<WeakReference<IListener>> listeners = new ArrayList<>();

    public static ListenerManager getInstance() {
        return INSTANCE;
    }

    public void registerListtener(IListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public void unRegisterListener(IListener listener) {
        for (WeakReference<IListener> reference : new ArrayList<>(listeners)) {
            if (reference.get() == listener) listeners.remove(reference);
        }
    }

    public void sendBroadCast(String str) {
        for (WeakReference<IListener> reference : new ArrayList<>(listeners)) {
            IListener listener = reference.get();
            if (listener == null) {
                listeners.remove(reference);
            } else {
                listener.notifyAllActivity(str);
            }
        }
    }
}
