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
    protected abstract void onPreviewHook();

    /** Day text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    /** Selected-day background; returns whether a marked day's circle is drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Marked-day decoration. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    @Override
    void prepare() {
        onPreviewHook();
    }

    @Override
    void drawCell(Canvas canvas, Calendar day, int x, int y, boolean scheme, boolean selected) {
        if (selected ? onDrawSelected(canvas, day, x, scheme) && scheme : scheme) {
            onDrawScheme(canvas, day, x);
        }
        onDrawText(canvas, day, x, scheme, selected);
    }
}
