// Stand-in for the calendar widget's month grid (com.haibin.calendarview.MonthView); subclasses draw
// each day through the hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Prepare; the cell size is set. */
    protected abstract void LlLI1();

    protected abstract void Lil(int width, int height);

    /** Day text. */
    protected abstract void I11L(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Selected-day background; returns whether a marked day's circle is drawn too. */
    protected abstract boolean 丨lL(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Marked-day decoration. */
    protected abstract void I11li1(Canvas canvas, Calendar calendar, int x, int y);

    @Override
    void prepare() {
        LlLI1();
        Lil(ll丨L1ii, LlLI1);
    }

    @Override
    void drawCell(Canvas canvas, Calendar day, int x, int y, boolean scheme, boolean selected) {
        if (selected ? 丨lL(canvas, day, x, y, scheme) && scheme : scheme) {
            I11li1(canvas, day, x, y);
        }
        I11L(canvas, day, x, y, scheme, selected);
    }
}
