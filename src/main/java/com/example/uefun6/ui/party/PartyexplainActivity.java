/*
 * Shows a fixed page, taken from its layout, explaining an activity's sign-up limit; the back row
 * closes it.
 */
package com.example.uefun6.ui.party;

import android.os.Bundle;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;

/**
 * Explains an activity's sign-up limit.
 */
public class PartyexplainActivity extends MActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_explain);
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
    }
}
