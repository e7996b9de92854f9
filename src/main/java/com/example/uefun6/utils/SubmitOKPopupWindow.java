package com.example.uefun6.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.uefun6.R;

/**
 * A message over a dimmed screen with one button that closes it (e.g. "发布成功"); the listener,
 * if set, hears the button.
 */
public class SubmitOKPopupWindow extends PopupWindow {
    private OnListener mListener;

    public SubmitOKPopupWindow(Context context, String text) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_tips, null);
        ((TextView) view.findViewById(R.id.tv_tips)).setText(text);
        view.findViewById(R.id.tv_oncilk).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onClick();
            }
        });
        fullScreen(this, view);
    }

    /** The app's popups fill the screen over a dim background; a touch on the dim part closes them. */
    static void fullScreen(PopupWindow popup, View content) {
        popup.setContentView(content);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.SucessDialog);
        popup.setBackgroundDrawable(new ColorDrawable(0x80000000));
        content.setOnClickListener(v -> popup.dismiss());
    }

    public void setOnListener(OnListener listener) {
        mListener = listener;
    }

    public interface OnListener {
        void onClick();
    }
}
