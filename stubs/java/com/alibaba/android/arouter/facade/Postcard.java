// Stand-in for ARouter's Postcard (com.alibaba:arouter-api): a route path on its way to navigation().
package com.alibaba.android.arouter.facade;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;

    public Postcard(String path) {
        this.path = path;
    }

    /** The provider registered for this path, or null when no provider carries it. */
    public Object navigation() {
        return ARouter.getInstance().provider(path);
    }
}
