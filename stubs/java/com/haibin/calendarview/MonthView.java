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
    protected abstract void onPreviewHook();

    /** Called for each cell before it is drawn. */
    protected abstract void onLoopStart(int x, int y);

    /** Day text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Selected-day background; returns whether a marked day's circle is drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Marked-day decoration. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    @Override
    void prepare() {
        onPreviewHook();
    }

    @Override
    void drawCell(Canvas canvas, Calendar day, int x, int y, boolean scheme, boolean selected) {
        onLoopStart(x, y);
        if (selected ? onDrawSelected(canvas, day, x, y, scheme) && scheme : scheme) {
            onDrawScheme(canvas, day, x, y);
        }
        onDrawText(canvas, day, x, y, scheme, selected);
    }
}
