// Stand-in for the calendar widget (com.haibin.calendarview.CalendarView): a week bar above a month
// grid, or one week (calendar_show_mode only_week_view); the classes come from the layout's attributes.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);

        void onCalendarOutOfRange(Calendar calendar);
    }

    private final int weekStart = java.util.Calendar.SUNDAY;
    private final boolean weekMode;
    private final WeekBar weekBar;
    private final BaseView view;
    /** A day of the month or week shown. */
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    final Set<Integer> schemes = new HashSet<>();
    Calendar selected = new Calendar(shown);
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        weekMode = a.getInt(R.styleable.CalendarView_calendar_show_mode, 0) == 1;
        weekBar = (WeekBar) create(a.getString(R.styleable.CalendarView_week_bar_view));
        view = (BaseView) create(a.getString(weekMode ? R.styleable.CalendarView_week_view : R.styleable.CalendarView_month_view));
        a.recycle();
        view.host = this;
        addView(weekBar);
        addView(view);
        weekBar.onWeekStartChange(weekStart);
        weekBar.onDateSelected(selected, weekStart, false);
        build();
    }

    private Object create(String className) {
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Marks a day (month 1..12). */
    public void addSchemeDate(int year, int month, int day) {
        schemes.add(year * 10000 + month * 100 + day);
        view.invalidate();
    }

    public void scrollToPre() {
        scroll(-1);
    }

    public void scrollToNext() {
        scroll(1);
    }

    private void scroll(int n) {
        shown.add(weekMode ? java.util.Calendar.DAY_OF_MONTH : java.util.Calendar.MONTH, weekMode ? 7 * n : n);
        build();
    }

    void select(Calendar day) {
        selected = day;
        shown.set(day.year, day.month - 1, day.day);
        build();
        weekBar.onDateSelected(day, weekStart, true);
        if (listener != null) {
            listener.onCalendarSelect(day, true);
        }
    }

    /** Fills the view with the days of the shown month (whole weeks) or week. */
    private void build() {
        java.util.Calendar c = (java.util.Calendar) shown.clone();
        if (!weekMode) {
            c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        int offset = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        int count = weekMode ? 7 : (offset + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        int today = new Calendar(java.util.Calendar.getInstance()).key();
        view.items.clear();
        for (int i = 0; i < count; i++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            Calendar day = new Calendar(c);
            day.today = day.key() == today;
            day.currentMonth = day.month == shown.get(java.util.Calendar.MONTH) + 1;
            view.items.add(day);
        }
        view.requestLayout();
        view.invalidate();
    }
}
