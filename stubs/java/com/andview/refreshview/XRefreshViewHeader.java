// Stand-in for XRefreshView's header (com.andview.refreshview; not served): the line shown while refreshing.
package com.andview.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class XRefreshViewHeader extends TextView {
    public XRefreshViewHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setText("正在刷新…");
    }
}
