// Stand-in for ARouter's IProvider (com.alibaba:arouter-api): the type of a service that the router hands out.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    /** Called once, when the router creates the provider. */
    void init(Context context);
}
