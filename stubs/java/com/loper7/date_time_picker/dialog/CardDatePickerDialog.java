// Stand-in for the date-time picker's card dialog (com.loper7.date_time_picker.dialog.CardDatePickerDialog):
// a title, an android.widget.DatePicker and a confirm button that hands on the picked day's local midnight in ms.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends Dialog {

    CardDatePickerDialog(Builder b) {
        super(b.context);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(b.context);
        title.setText(b.title);
        root.addView(title);
        DatePicker picker = new DatePicker(b.context, null, 0, android.R.style.Widget_DatePicker);
        String[] fields = {"year", "month", "day"};
        for (int i = 0; i < fields.length; i++) {
            if (!b.shown[i]) {
                picker.findViewById(Resources.getSystem().getIdentifier(fields[i], "id", "android")).setVisibility(View.GONE);
            }
        }
        root.addView(picker);
        Button confirm = new Button(b.context);
        confirm.setText(b.confirmText);
        confirm.setTextColor(b.themeColor);
        confirm.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            b.listener.invoke(c.getTimeInMillis());
            dismiss();
        });
        root.addView(confirm);
        setContentView(root);
    }

    /** Builder. */
    public static class Builder {
        final Context context;
        String title, confirmText;
        /** Year, month, day fields shown. */
        final boolean[] shown = new boolean[3];
        boolean backNow, focusDateInfo;
        int themeColor, mode;
        Function1<Long, Unit> listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** Fields shown: 0 year, 1 month, 2 day. */
        public Builder setDisplayType(int... displayTypes) {
            for (int t : displayTypes) {
                shown[t] = true;
            }
            return this;
        }

        public Builder showBackNow(boolean backNow) {
            this.backNow = backNow;
            return this;
        }

        public Builder showFocusDateInfo(boolean focusDateInfo) {
            this.focusDateInfo = focusDateInfo;
            return this;
        }

        /** Confirm button colour. */
        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setBackGroundModel(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setOnChoose(String confirmText, Function1<Long, Unit> listener) {
            this.confirmText = confirmText;
            this.listener = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
