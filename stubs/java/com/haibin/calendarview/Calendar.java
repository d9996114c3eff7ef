// Stand-in for the calendar widget's day (com.haibin.calendarview.Calendar): one day as CalendarView shows it.
package com.haibin.calendarview;

public class Calendar {
    int year, month, day, week;
    boolean today, currentMonth;

    Calendar(java.util.Calendar c) {
        year = c.get(java.util.Calendar.YEAR);
        month = c.get(java.util.Calendar.MONTH) + 1;
        day = c.get(java.util.Calendar.DAY_OF_MONTH);
        week = c.get(java.util.Calendar.DAY_OF_WEEK);
    }

    public int getYear() {
        return year;
    }

    /** 1..12 */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Is today. */
    public boolean isCurrentDay() {
        return today;
    }

    /** Is in the month currently shown. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }
}
