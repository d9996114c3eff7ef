// Stand-in for the calendar widget's week bar (com.haibin.calendarview.WeekBar): the row of week-day
// names above the days; CalendarView calls its hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
    }

    /** Week start set (java.util.Calendar.SUNDAY..SATURDAY). */
    protected abstract void onWeekStartChange(int firstDayOfTheWeek);

    /** A day was selected. */
    protected abstract void onDateSelected(Calendar calendar, int weekStart, boolean isClick);

    /** Column 0..6 of the day for this week start. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return (calendar.week - weekStart + 7) % 7;
    }
}
