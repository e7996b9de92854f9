/*
 * Lists activity category names in a plain one-line list and passes each tap straight to the
 * caller's listener. The tapped position indexes typeListData.getData(), because the names keep
 * that order.
 */
package com.example.uefun6.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.uefun6.R;
import com.example.uefun6.entity.ActivityTypeListData;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity categories to choose from, in the order of the list given; the caller's listener
 * hears the position tapped.
 */
public class SelecActivityTypePopupWindow extends PopupWindow {
    public SelecActivityTypePopupWindow(Context context, ActivityTypeListData typeListData, AdapterView.OnItemClickListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_list, null);
        // Built once here, so later changes to typeListData do not reach the list.
        List<String> names = new ArrayList<>();
        for (ActivityTypeListData.ActivityTypeItem item : typeListData.getData()) {
            names.add(item.getName());
        }
        ListView list = view.findViewById(R.id.lv_list);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        // A row tap goes only to this listener, and nothing here dismisses the popup, so the
        // listener must close it.
        list.setOnItemClickListener(listener);
        SubmitOKPopupWindow.fullScreen(this, view);
    }
}
