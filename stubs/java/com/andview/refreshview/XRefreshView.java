// Stand-in for XRefreshView (com.andview.refreshview; not served): a vertical container around one scrolling
// content view. Pulling down while the content is at its top, past the header's trigger distance, shows the header
// and calls onRefresh(); stopRefresh() hides it again after the pinned time. When pull-up loading is enabled,
// pulling up while the content is at its bottom shows the footer and calls onLoadMore(false).
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Detects pulls over its one content child and only shows or hides the header and footer, without
 * sliding the content as the library does; each refresh or load fires once until stopRefresh
 * clears it.
 */
public class XRefreshView extends LinearLayout {
    private final int touchSlop;
    private final int triggerDistance;
    private View header;
    private View footer;
    private XRefreshViewListener listener;
    private int pinnedTime;
    private boolean moveForHorizontal;
    private boolean pullLoadEnable = true;
    private boolean autoLoadMore;
    private boolean releaseToLoadMore = true;
    private boolean recyclerViewPullUp = true;
    private boolean autoRefresh;
    private boolean refreshing;
    private boolean loading;
    private float downX;
    private float downY;
    private int dragDirection; // 1 down (refresh), -1 up (load more), 0 none

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
    }

    /** With auto load more, an upward move at the bottom loads at once, footer hidden (onLoadMore(true)). */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** True: load more on release past the trigger distance; false: as soon as the pull passes it. */
    public void enableReleaseToLoadMore(boolean enable) {
        this.releaseToLoadMore = enable;
    }

    /** Whether a RecyclerView content may be pulled up to load more. */
    public void enableRecyclerViewPullUp(boolean enable) {
        this.recyclerViewPullUp = enable;
    }

    /** Pulling up after all data is loaded: this stand-in has no "all loaded" state, so there is nothing to change. */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
    }

    public void setCustomHeaderView(View view) {
        if (header != null) removeView(header);
        header = view;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCustomFooterView(View view) {
        if (footer != null) removeView(footer);
        footer = view;
        footer.setVisibility(loading ? VISIBLE : GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        if (autoRefresh && isAttachedToWindow()) startRefresh();
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /**
     * Ends loading as well as refreshing, so it also does the work of the library's stopLoadMore;
     * the header and footer hide after pinnedTime milliseconds.
     */
    public void stopRefresh() {
        refreshing = false;
        loading = false;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (header != null && !refreshing) header.setVisibility(GONE);
                if (footer != null && !loading) footer.setVisibility(GONE);
            }
        }, pinnedTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoRefresh) startRefresh();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private boolean canPullUp(View content) {
        return pullLoadEnable && !loading && (recyclerViewPullUp || !(content instanceof RecyclerView))
                && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null || refreshing || loading) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (moveForHorizontal && Math.abs(dx) > Math.abs(dy)) return false;
                if (dy > touchSlop && !content.canScrollVertically(-1)) dragDirection = 1;
                else if (dy < -touchSlop && canPullUp(content)) dragDirection = -1;
                if (autoLoadMore && dy < 0 && canPullUp(content)) startLoadMore(true);
                return dragDirection != 0;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragDirection == 0) return super.onTouchEvent(event);
        float pulled = (event.getY() - downY) * dragDirection;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == -1 && !releaseToLoadMore && pulled >= triggerDistance) {
                    dragDirection = 0;
                    startLoadMore(false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pulled >= triggerDistance) {
                    if (dragDirection == 1) startRefresh();
                    else startLoadMore(false);
                }
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        if (refreshing) return;
        refreshing = true;
        if (header != null) header.setVisibility(VISIBLE);
        if (listener != null) listener.onRefresh();
    }

    private void startLoadMore(boolean silence) {
        if (loading) return;
        loading = true;
        if (footer != null && !silence) footer.setVisibility(VISIBLE);
        if (listener != null) listener.onLoadMore(silence);
    }

    public interface XRefreshViewListener {
        void onRefresh();

        void onLoadMore(boolean isSilence);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }
}
