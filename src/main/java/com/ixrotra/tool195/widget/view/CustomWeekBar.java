/*
 * Fills a calendar week header of day labels from a string array, rotating the names to the chosen
 * first weekday, and marks the label of the selected date's column as selected.
 */
package com.ixrotra.tool195.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.gycy.cxsj.R;
import com.haibin.calendarview.WeekBar;

import java.util.Calendar;

public class CustomWeekBar extends WeekBar {
    private int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
    }

    @Override
    protected void onWeekStartChange(int firstDayOfTheWeek) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText(getWeekText(i, firstDayOfTheWeek));
        }
    }

    @Override
    protected void onDateSelected(com.haibin.calendarview.Calendar calendar, int weekStart, boolean isClick) {
        // Only one label stays selected: the previous one is cleared before the new index is
        // marked; selectedIndex starts at 0.
        getChildAt(selectedIndex).setSelected(false);
        int i = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(i).setSelected(true);
        selectedIndex = i;
    }

    private String getWeekText(int index, int firstDayOfTheWeek) {
        String[] weekNames = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        switch (firstDayOfTheWeek) {
            case Calendar.SUNDAY: //周日开头
                return weekNames[index];
            case Calendar.MONDAY://周一开头
                // A Monday start shifts names by one, e.g. index 0 reads weekNames[1] and index 6
                // wraps to weekNames[0].
                return weekNames[index != 6 ? index + 1 : 0];
            case Calendar.SATURDAY://周六开头
            default:
                // Any other start, Saturday included, shifts back by one: index 0 reads
                // weekNames[6] and index 1 reads weekNames[0].
                return weekNames[index != 0 ? index - 1 : 6];
        }
    }
}
