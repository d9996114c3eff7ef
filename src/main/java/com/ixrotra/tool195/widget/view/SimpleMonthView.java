package com.ixrotra.tool195.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {

    private int radius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    protected void LlLI1() {
        // Integer division comes first: a minimum of 53 gives 53/5=10, then ×2=20, not 21.2.
        radius = Math.min(ll丨L1ii, LlLI1) / 5 * 2;
        // I丨iL only strokes, so circles drawn with it are outlines.
        I丨iL.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void Lil(int width, int height) {

    }

    @Override
    protected void I11L(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // The text is centred across the cell, with its baseline lI丨lii below the cell top y.
        int cx = x + ll丨L1ii / 2;

        float baselineY = lI丨lii + y;


        if (isSelected) {

            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, ILL);
        } else if (hasScheme) {
            // Selected wins over scheme. Otherwise the paint is picked by calendar.Lil() first,
            // then calendar.LlLI1().
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.Lil() ? Ll丨1 : calendar.LlLI1() ? 丨il : I1I);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.Lil() ? Ll丨1 : calendar.LlLI1() ? ILil : I1I);
        }
    }

    @Override
    protected boolean 丨lL(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The circle is centred in the cell, at half of ll丨L1ii and LlLI1.
        canvas.drawCircle(x + ll丨L1ii / 2, y + LlLI1 / 2, radius, L丨1丨1丨I);
        return false;
    }

    @Override
    protected void I11li1(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + ll丨L1ii / 2, y + LlLI1 / 2, radius, I丨iL);
    }
}
