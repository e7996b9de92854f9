package com.example.uefun6;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;

import com.example.uefun6.radiobroadcast.ListenerManager;

/**
 * Edits an activity's detail text. It opens with the "htmlstr" extra; done broadcasts
 * "html_str=<the text as HTML>" to the activity form and closes.
 */
public class LauncheventRichTextActivity extends MActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launchevent_rich_text);
        EditText editText = findViewById(R.id.et_rich_text);
        String html = getIntent().getStringExtra("htmlstr");
        if (!TextUtils.isEmpty(html)) {
            editText.setText(Html.fromHtml(html));
        }
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            ListenerManager.getInstance().sendBroadCast("html_str=" + Html.toHtml(editText.getText()));
            finish();
        });
    }
}
