// Stand-in for DropDownMenu (com.yyydjk.library; not served): a row of tabs above the content view. Tapping a tab
// opens its menu view over the content, with a dimmed mask below it; tapping the same tab or the mask closes it.
// setTabText() renames the tab whose menu is open.
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The menu opens and closes at once, with no slide or fade as in the library, and reads no XML
 * attributes, so tab and mask colours are fixed here.
 */
public class DropDownMenu extends LinearLayout {
    private static final int TAB_SELECTED = 0xFF1E88E5;
    private static final int TAB_NORMAL = 0xFF333333;

    private final LinearLayout tabs;
    private final FrameLayout container;
    private final FrameLayout popups;
    private final View mask;
    private int current = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabs.setBackgroundColor(Color.WHITE);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mask = new View(context);
        mask.setBackgroundColor(0x88888888);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        popups = new FrameLayout(context);
    }

    /**
     * The library throws IllegalArgumentException when tabTexts and popupViews differ in size;
     * this stub does not check. It fails with IndexOutOfBoundsException if popupViews is shorter,
     * and ignores extra popups if it is longer.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        closeMenu();
        tabs.removeAllViews();
        popups.removeAllViews();
        container.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextColor(TAB_NORMAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (current == index) closeMenu();
                    else openMenu(index);
                }
            });
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View popup = popupViews.get(i);
            if (popup.getParent() != null) ((ViewGroup) popup.getParent()).removeView(popup);
            popup.setVisibility(GONE);
            popup.setBackgroundColor(Color.WHITE);
            popups.addView(popup, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (contentView.getParent() != null) ((ViewGroup) contentView.getParent()).removeView(contentView);
        container.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mask.setVisibility(GONE);
        container.addView(mask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container.addView(popups, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void openMenu(int index) {
        closeMenu();
        current = index;
        ((TextView) tabs.getChildAt(index)).setTextColor(TAB_SELECTED);
        popups.getChildAt(index).setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
    }

    public void setTabText(String text) {
        if (current != -1) ((TextView) tabs.getChildAt(current)).setText(text);
    }

    public void closeMenu() {
        if (current == -1) return;
        ((TextView) tabs.getChildAt(current)).setTextColor(TAB_NORMAL);
        popups.getChildAt(current).setVisibility(GONE);
        mask.setVisibility(GONE);
        current = -1;
    }

    public boolean isShowing() {
        return current != -1;
    }
}
