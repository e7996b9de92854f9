/*
 * An AppCompatEditText that adds no behaviour of its own; the three constructors only forward, so
 * it inflates from layouts with or without a default style attribute.
 */
package com.example.jalvilia6.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat screens' input field.
 */
public class WiseEditText extends AppCompatEditText {
    public WiseEditText(Context context) {
        super(context);
    }

    public WiseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WiseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
