package com.example.uefun6.adpter;

import android.content.Context;

/**
 * The activities of the activity home, page after page, as the category lists show them.
 */
public class GridViewAdapterPartyHomeList extends ListViewAdapterActivityListcurrency {
    public GridViewAdapterPartyHomeList(Context context) {
        super(context);
    }
}
