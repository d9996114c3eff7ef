package com.ixrotra.tool195.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {

    private int radius;

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    protected void Lil() {
        // Same radius rule as the month view: two fifths of the smaller side, divided as integers
        // first.
        radius = Math.min(ll丨L1ii, LlLI1) / 5 * 2;
        I丨iL.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void I11L(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        int cx = x + ll丨L1ii / 2;

        // There is no y here, so the baseline is lI丨lii and circles sit at LlLI1/2.
        float baselineY = lI丨lii;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, ILL);
        } else if (hasScheme) {
            // Both outcomes of calendar.LlLI1() give the same paint, so only calendar.Lil()
            // changes the colour.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.Lil() ? Ll丨1 : calendar.LlLI1() ? 丨il : 丨il);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.Lil() ? Ll丨1 : calendar.LlLI1() ? ILil : ILil);
        }
    }

    @Override
    protected boolean 丨lL(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + ll丨L1ii / 2, LlLI1 / 2, radius, L丨1丨1丨I);
        return false;
    }

    @Override
    protected void I11li1(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + ll丨L1ii / 2, LlLI1 / 2, radius, I丨iL);
    }
}
