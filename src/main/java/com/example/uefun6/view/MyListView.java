package com.example.uefun6.view;

import android.content.Context;
import android.util.AttributeSet;

import com.example.uefun6.utils.MyListViews;

/**
 * The same full-height list under the name the "my activities" screen uses.
 */
public class MyListView extends MyListViews {
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
