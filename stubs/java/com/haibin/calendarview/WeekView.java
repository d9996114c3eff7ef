// Stand-in for the calendar widget's one-week row (com.haibin.calendarview.WeekView); subclasses draw
// each day through the hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Prepare; the cell size is set. */
    protected abstract void Lil();

    /** Day text. */
    protected abstract void I11L(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    /** Selected-day background; returns whether a marked day's circle is drawn too. */
    protected abstract boolean 丨lL(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Marked-day decoration. */
    protected abstract void I11li1(Canvas canvas, Calendar calendar, int x);

    @Override
    void prepare() {
        Lil();
    }

    @Override
    void drawCell(Canvas canvas, Calendar day, int x, int y, boolean scheme, boolean selected) {
        if (selected ? 丨lL(canvas, day, x, scheme) && scheme : scheme) {
            I11li1(canvas, day, x);
        }
        I11L(canvas, day, x, scheme, selected);
    }
}
