package com.example.jalvilia6;

import butterknife.internal.DebouncingOnClickListener;

import com.bumptech.glide.request.target.ViewTarget;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric runs every test with a new UEApplication inside one JVM, where Android starts the
 * application once per process. After each test this clears what a new process would not have
 * kept: Glide's flag that its view tag is in use, without which UEApplication's setTagId throws,
 * the default EventBus, which would still hand events to the screens of finished tests (and
 * whose main-thread poster stalls for good when the looper's reset drops one of its deliveries),
 * and ButterKnife's click debounce, which stays shut when the reset drops its reopening.
 * Registered in META-INF/services, so it holds for every Robolectric test.
 */
public class ProcessStateReset implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        ReflectionHelpers.setStaticField(ViewTarget.class, "isTagUsedAtLeastOnce", false);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
