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

    CardDatePickerDialog(IL1Iii_2 b) {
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
    public static class IL1Iii_2 {
        final Context context;
        String title, confirmText;
        /** Year, month, day fields shown. */
        final boolean[] shown = new boolean[3];
        boolean backNow, focusDateInfo;
        int themeColor, mode;
        Function1<Long, Unit> listener;

        public IL1Iii_2(Context context) {
            this.context = context;
        }

        public IL1Iii_2 Ll丨1(String title) {
            this.title = title;
            return this;
        }

        /** Fields shown: 0 year, 1 month, 2 day. */
        public IL1Iii_2 L丨1丨1丨I(int... displayTypes) {
            for (int t : displayTypes) {
                shown[t] = true;
            }
            return this;
        }

        public IL1Iii_2 lIi丨I(boolean backNow) {
            this.backNow = backNow;
            return this;
        }

        public IL1Iii_2 IL丨丨l(boolean focusDateInfo) {
            this.focusDateInfo = focusDateInfo;
            return this;
        }

        /** Confirm button colour. */
        public IL1Iii_2 ILL(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public IL1Iii_2 I丨iL(int mode) {
            this.mode = mode;
            return this;
        }

        public IL1Iii_2 丨il(String confirmText, Function1<Long, Unit> listener) {
            this.confirmText = confirmText;
            this.listener = listener;
            return this;
        }

        public CardDatePickerDialog IL1Iii() {
            return new CardDatePickerDialog(this);
        }
    }
}
