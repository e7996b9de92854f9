package com.example.uefun6;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.meldaTec.common.util.ScreenUtils;
import cn.meldaTec.common.util.ToastUtil;
import cn.meldaTec.lib.ActivityCache;
import cn.meldaTec.lib.IActivity;
import cn.meldaTec.lib.widget.LoadDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app module's older screens: status bar set-up (content under the bar with isNavTop,
 * dark bar text with tryStatusBarContent), toasts and a loading dialog. It is one of the library's
 * screens (IActivity), so the library's fragments (the me tab) can sit in the old main screen; it
 * is kept in BodeLib's activity cache while it lives, and leaves EventBus when destroyed.
 */
public class MActivity extends IActivity {
    private LoadDialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        if (isNavTop()) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (tryStatusBarContent()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** Whether the content reaches under the status bar. */
    public boolean isNavTop() {
        return false;
    }

    /** Whether the status bar's text is dark. */
    public boolean tryStatusBarContent() {
        return false;
    }

    public Context curContext() {
        return this;
    }

    public IActivity curActivity() {
        return this;
    }

    @NonNull
    @Override
    public String getSession() {
        return getClass().getName() + "@" + System.identityHashCode(this);
    }

    @NonNull
    @Override
    public ActivityCache actCache() {
        return ActivityCache.Companion.getInstance();
    }

    @Override
    public void showLoading(@NonNull String message) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissProgressDialog();
    }

    /** These screens take no presenter broadcasts. */
    @Override
    public void addAction(@NonNull String... actions) {
    }

    public void showMessage(String message) {
        ToastUtil.INSTANCE.showToast(this, message);
    }

    public void showToast(String message) {
        ToastUtil.INSTANCE.showToast(this, message);
    }

    public void showLoadingDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }
        loadDialog.show();
    }

    public void dismissProgressDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /** Top padding of the status bar's height. */
    public void setNavTopPadding(View view) {
        setNavTopPadding(view, 0);
    }

    /** Top padding of the status bar's height plus extra pixels. */
    public void setNavTopPadding(View view, int extra) {
        view.setPadding(view.getPaddingLeft(), ScreenUtils.INSTANCE.getStatusHeight(this) + extra,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Top padding of the status bar's height, or none. */
    public void setNavTopPadding(View view, boolean underStatusBar) {
        view.setPadding(view.getPaddingLeft(), underStatusBar ? ScreenUtils.INSTANCE.getStatusHeight(this) : 0,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Top margin of the status bar's height plus extra pixels. */
    public void setNavTopMargin(View view, int extra) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = ScreenUtils.INSTANCE.getStatusHeight(this) + extra;
        view.setLayoutParams(params);
    }
}
