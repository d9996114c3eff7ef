/*
 * Records what the custom calendar views draw and checks it against today's date. Rec stands in
 * for a real canvas and turns each text and circle into a string. draw lays the calendar out at
 * 700 px wide and paints its child 1 onto a Rec. week reads which of the week bar's seven labels
 * is selected. Expected positions are worked out from col, today's column with Sunday first, so
 * the expected strings change with the day the tests run.
 */
package com.ixrotra.tool195.widget.view;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gycy.cxsj.R;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarDrawingTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Calendar now = Calendar.getInstance();
    /**
     * DAY_OF_WEEK counts Sunday as 1, so col runs from 0 for Sunday to 6 for Saturday.
     */
    private final int col = now.get(Calendar.DAY_OF_WEEK) - 1;

    /** Records text as "day@x,row#colour" and circles as "x,y,r,style,colour" (48 px rows, 100 px columns). */
    private static class Rec extends Canvas {
        final List<String> texts = new ArrayList<>(), circles = new ArrayList<>();

        @Override
        public void drawText(String t, float x, float y, Paint p) {
            // y / 48 turns a baseline into a row index. The colour is the ARGB int in hex, with
            // leading zeros dropped.
            texts.add(t + "@" + (int) x + "," + (int) (y / 48) + "#" + Integer.toHexString(p.getColor()));
        }

        @Override
        public void drawCircle(float x, float y, float r, Paint p) {
            circles.add((int) x + "," + (int) y + "," + (int) r + "," + p.getStyle() + "," + Integer.toHexString(p.getColor()));
        }
    }

    private static Rec draw(CalendarView cv) {
        cv.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), 0);
        cv.layout(0, 0, 700, cv.getMeasuredHeight());
        Rec rec = new Rec();
        // Child 1 is the day grid below the week bar, which is child 0.
        cv.getChildAt(1).draw(rec);
        return rec;
    }

    private static String week(CalendarView cv) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            s.append(((CustomWeekBar) cv.getChildAt(0)).getChildAt(i).isSelected() ? 1 : 0);
        }
        return s.toString();
    }

    private CalendarView weekCalendar() {
        // Sets a week bar, a week view and only_week_view mode in code, the same way layout
        // attributes would.
        return new CalendarView(ctx, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.week_bar_view, CustomWeekBar.class.getName())
                .addAttribute(R.attr.week_view, SimpleWeekView.class.getName())
                .addAttribute(R.attr.calendar_show_mode, "only_week_view").build());
    }

    // Week names follow the first day of the week; the selected day's column alone is highlighted.
    @Test
    public void weekBarNamesAndHighlight() {
        CustomWeekBar bar = new CustomWeekBar(ctx);
        // The names rotate so that the chosen first day leads.
        String[] expected = {"日一二三四五六", "一二三四五六日", "六日一二三四五"};
        int[] starts = {Calendar.SUNDAY, Calendar.MONDAY, Calendar.SATURDAY};
        for (int k = 0; k < 3; k++) {
            bar.onWeekStartChange(starts[k]);
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 7; i++) {
                s.append(((TextView) bar.getChildAt(i)).getText());
            }
            assertEquals(expected[k], s.toString());
        }

        CalendarView cv = weekCalendar();
        draw(cv);
        StringBuilder want = new StringBuilder("0000000");
        // After the first draw, only today's column is selected.
        assertEquals(want.replace(col, col + 1, "1").toString(), week(cv));
        // This is three columns on, wrapping around; on a Friday (col 5) it is column 1. The tap
        // at y 24 lands in the middle of row 0.
        int other = (col + 3) % 7;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            cv.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(t, t, action, other * 100 + 50, 24, 0));
        }
        want = new StringBuilder("0000000");
        assertEquals(want.replace(other, other + 1, "1").toString(), week(cv));
    }

    // SimpleMonthView (as fra_main_02 configures it): day numbers in their cells, a filled circle on the
    // selected day (today) and an outline on a marked day; a marked selected day gets no outline.
    @Test
    public void monthViewDrawsDaysAndCircles() {
        CalendarView cv = LayoutInflater.from(ctx).inflate(R.layout.fra_main_02, null).findViewById(R.id.calendarView);
        int y = now.get(Calendar.YEAR), m = now.get(Calendar.MONTH) + 1, d = now.get(Calendar.DAY_OF_MONTH);
        // mark is never today: it is 14 when today is the 15th, and 15 otherwise.
        int mark = d == 15 ? 14 : 15;
        cv.addSchemeDate(y, m, mark);
        cv.addSchemeDate(y, m, d);
        Calendar first = (Calendar) now.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // off is the number of leading cells before the 1st, with Sunday first.
        int off = first.get(Calendar.DAY_OF_WEEK) - 1;
        int i = off + d - 1, j = off + mark - 1;
        Rec rec = draw(cv);
        // Every cell of the last row is drawn, so the count is whole rows times 7. A month
        // starting on a Wednesday (off 3) with 31 days gives (3 + 31 + 6) / 7 = 5 rows, or 35
        // texts.
        assertEquals((off + now.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7 * 7, rec.texts.size());
        // Today's number uses the selected text colour, and mark's uses the plain one.
        assertTrue(rec.texts.contains(d + "@" + (i % 7 * 100 + 50) + "," + i / 7 + "#ffffffff"));
        assertTrue(rec.texts.contains(mark + "@" + (j % 7 * 100 + 50) + "," + j / 7 + "#ff333333"));
        // Today is marked too, yet only two circles are drawn, so a selected marked day gets the
        // fill alone. Each circle is centred in its 100 by 48 cell with radius 18.
        assertEquals(2, rec.circles.size());
        assertTrue(rec.circles.contains((i % 7 * 100 + 50) + "," + (i / 7 * 48 + 24) + ",18,FILL,ff005a32"));
        assertTrue(rec.circles.contains((j % 7 * 100 + 50) + "," + (j / 7 * 48 + 24) + ",18,STROKE,ff005a32"));
    }

    // SimpleWeekView (calendar in only_week_view mode): seven days in one row, same circles.
    @Test
    public void weekViewDrawsDaysAndCircles() {
        CalendarView cv = weekCalendar();
        // This is the column after today's, wrapping around. On a Saturday (col 6) it is 0, and c
        // moves back six days to that week's Sunday.
        int other = (col + 1) % 7;
        Calendar c = (Calendar) now.clone();
        c.add(Calendar.DAY_OF_MONTH, other - col);
        cv.addSchemeDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        Rec rec = draw(cv);
        // One row of seven days, all drawn in row 0.
        assertEquals(7, rec.texts.size());
        assertTrue(rec.texts.contains(now.get(Calendar.DAY_OF_MONTH) + "@" + (col * 100 + 50) + ",0#ffffffff"));
        assertTrue(rec.texts.contains(c.get(Calendar.DAY_OF_MONTH) + "@" + (other * 100 + 50) + ",0#ff333333"));
        assertEquals(2, rec.circles.size());
        assertTrue(rec.circles.contains((col * 100 + 50) + ",24,18,FILL,ff005a32"));
        assertTrue(rec.circles.contains((other * 100 + 50) + ",24,18,STROKE,ff005a32"));
    }
}
