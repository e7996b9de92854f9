// Stand-in for DateTimePicker's CardDatePickerDialog (com.loper7.date_time_picker; not served): a dialog with a
// title, a date picker and a 24-hour time picker. Its choose button calls the chosen callback with the picked
// date and time in epoch milliseconds (seconds zero) and closes; "back to now" (when shown) resets the pickers.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lays out the platform's DatePicker and a 24-hour TimePicker in a plain dialog instead of the
 * library's own wheel pickers. The library builder's options for display types, earliest and
 * latest times, and styling are not offered.
 */
public class CardDatePickerDialog extends Dialog {
    private final DatePicker datePicker;
    private final TimePicker timePicker;

    private CardDatePickerDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextSize(18);
        root.addView(title);
        datePicker = new DatePicker(context);
        root.addView(datePicker);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        root.addView(timePicker);
        LinearLayout buttons = new LinearLayout(context);
        if (builder.showBackNow) {
            Button now = new Button(context);
            now.setText("回到当前");
            now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTime(Calendar.getInstance());
                }
            });
            buttons.addView(now);
        }
        Button choose = new Button(context);
        choose.setText(builder.chooseText);
        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.onChoose != null) builder.onChoose.invoke(getMillis());
                dismiss();
            }
        });
        buttons.addView(choose);
        root.addView(buttons);
        setContentView(root);
        setTime(Calendar.getInstance());
    }

    @SuppressWarnings("deprecation") // getCurrentHour/Minute also run below API 23
    private long getMillis() {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
        return time.getTimeInMillis();
    }

    @SuppressWarnings("deprecation")
    private void setTime(Calendar time) {
        datePicker.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        timePicker.setCurrentHour(time.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(time.get(Calendar.MINUTE));
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private boolean showBackNow = true;
        private String chooseText = "确定";
        private Function1<Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder showBackNow(boolean showBackNow) {
            this.showBackNow = showBackNow;
            return this;
        }

        public Builder setOnChoose(String text, Function1<Long, Unit> onChoose) {
            this.chooseText = text;
            this.onChoose = onChoose;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
