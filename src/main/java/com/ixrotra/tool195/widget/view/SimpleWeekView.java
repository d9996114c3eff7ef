/*
 * Draws one week row of the calendar. Each day shows its number centred in the cell, a selected
 * day gets a circle drawn with mSelectedPaint, and a day with a scheme gets an outline circle of
 * the same radius.
 */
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
    protected void onPreviewHook() {
        // The radius is two fifths of the smaller cell side, with integer division first, e.g.
        // min(104, 90)=90 gives 90/5*2 = 36. Setting the scheme paint to STROKE makes scheme
        // circles outlines.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;

        // There is no y here, so the baseline is mTextBaseLine and circles sit at mItemHeight/2.
        float baselineY = mTextBaseLine;
        if (isSelected) {
            // Selected wins over scheme and today, always using mSelectTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // Both outcomes of calendar.isCurrentMonth() give the same paint, so only
            // calendar.isCurrentDay() changes the colour.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);
        } else {
            // Without a scheme, today gets mCurDayTextPaint and every other day
            // mCurMonthTextPaint, whatever its month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint);
        }
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, radius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, radius, mSchemePaint);
    }
}
