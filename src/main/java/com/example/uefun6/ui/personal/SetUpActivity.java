/*
 * Shows the settings screen, whose only wired action is the return control, which closes the
 * activity.
 */
package com.example.uefun6.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.uefun6.MActivity;
import com.example.uefun6.R;

public class SetUpActivity  extends MActivity {

    /**
     * In this layout the return control is a LinearLayout, and the binding casts it to that type.
     */
    @BindView(R.id.ivbtn_return)
    LinearLayout ivbtn_return;

    @Override
    public boolean isNavTop() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_setup);

        ButterKnife.bind(this);
        // findViewById needs the layout set just above.
        setNavTopMargin(findViewById(R.id.wodeSetupNavTopLL), 0);

    }
    /**
     * The switch keeps the id check, so more ids can be added to the annotation later.
     */
    @OnClick(R.id.ivbtn_return)
    public void onViewClicked(View view) {

        switch (view.getId()){
            case R.id.ivbtn_return:

                finish();
                break;

        }
    }


    @Override
    public boolean tryStatusBarContent() {
        return true;
    }
}
