// Stand-in for BannerViewPager (com.zhpan.bannerview; not served): a ViewPager2 of banner pages that turns to the
// next page every interval (back to the first after the last) while it is on screen, with an indicator drawn along
// its bottom (circles for style 0, dashes or rounded bars otherwise; slide mode 0 jumps, others follow the swipe).
// The page margin is the default page transformer; the reveal width shows that much of the neighbouring pages.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH> extends FrameLayout {
    private final ViewPager2 pager;
    private final Indicator indicator;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private MarginPageTransformer defaultTransformer;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    /**
     * Zero until setInterval gives a positive value, so the banner does not turn by itself; the
     * library plays automatically by default.
     */
    private int interval;
    private int revealLeft;
    private int revealRight;
    private int pageMargin;
    /**
     * The timer keeps running while the user touches or swipes the banner; the library pauses
     * auto-play during a touch.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // The last page wraps to page 0 with an instant jump, because smooth scroll is off
                // when next is 0. The library loops endlessly, scrolling forward.
                int next = (pager.getCurrentItem() + 1) % count;
                pager.setCurrentItem(next, next != 0);
            }
            schedule();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setPageTransformer(transformers);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                indicator.position = position;
                indicator.offset = offset;
                indicator.invalidate();
            }
        });
    }

    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        indicator.slideMode = slideMode;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int margin) {
        pageMargin = margin;
        if (defaultTransformer != null) transformers.removeTransformer(defaultTransformer);
        defaultTransformer = new MarginPageTransformer(margin);
        transformers.addTransformer(defaultTransformer);
        applyReveal();
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int left, int right) {
        revealLeft = left;
        revealRight = right;
        applyReveal();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        indicator.style = style;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        indicator.gap = gap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int width) {
        indicator.sliderWidth = width;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        indicator.sliderHeight = height;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        schedule();
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setPageClickListener(pageClickListener);
        return this;
    }

    /** Shows the pages of the list through the adapter set before. */
    public void create(List<T> data) {
        adapter.setData(data);
        if (pager.getAdapter() != adapter) pager.setAdapter(adapter);
        indicator.count = adapter.getItemCount();
        indicator.invalidate();
        schedule();
    }

    public void removeDefaultPageTransformer() {
        if (defaultTransformer != null) transformers.removeTransformer(defaultTransformer);
        defaultTransformer = null;
        pager.requestTransform();
    }

    private void applyReveal() {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        int extra = revealLeft + revealRight > 0 ? pageMargin : 0;
        pages.setPadding(revealLeft + extra, 0, revealRight + extra, 0);
        pages.setClipToPadding(revealLeft + revealRight == 0);
    }

    private void schedule() {
        removeCallbacks(turn);
        if (interval > 0 && isAttachedToWindow()) postDelayed(turn, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        int count;
        int position;
        float offset;
        int slideMode;
        int style;
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        int gap;
        int sliderWidth;
        int sliderHeight;

        Indicator(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            gap = sliderWidth = sliderHeight = (int) (8 * density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count < 2) return;
            float width = style == 0 ? sliderHeight : sliderWidth;
            float left = (getWidth() - count * width - (count - 1) * gap) / 2f;
            float bottom = getHeight() - sliderHeight;
            float radius = style == 0 || style == 4 ? sliderHeight / 2f : 0;
            for (int i = 0; i < count; i++) {
                draw(canvas, left + i * (width + gap), bottom, width, radius, normalColor);
            }
            // Only mode 0 is told apart here; every other mode, such as worm or scale in the
            // library, is drawn as a plain follow-the-swipe slider.
            float moved = slideMode == 0 ? Math.round(offset) : offset;
            float checked = (position + moved) % count;
            draw(canvas, left + checked * (width + gap), bottom, width, radius, checkedColor);
        }

        private void draw(Canvas canvas, float x, float bottom, float width, float radius, int color) {
            paint.setColor(color);
            rect.set(x, bottom - sliderHeight, x + width, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
