// Stand-in part of the calendar widget (com.haibin.calendarview): what MonthView and WeekView share —
// the paints, the cell size, drawing every cell and selecting the tapped one.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

abstract class BaseView extends View {
    private final float dp = getResources().getDisplayMetrics().density;
    /** Text: selected, today, marked, other month, current month; circles: selected (fill), marked. */
    protected Paint mSelectTextPaint = paint(0xFFFFFFFF), mCurDayTextPaint = paint(0xFF005A32), mSchemeTextPaint = paint(0xFF333333),
            mOtherMonthTextPaint = paint(0xFFBBBBBB), mCurMonthTextPaint = paint(0xFF333333), mSelectedPaint = paint(0xFF005A32), mSchemePaint = paint(0xFF005A32);
    /** Cell width and height. */
    protected int mItemWidth, mItemHeight;
    /** Text baseline below the cell top. */
    protected float mTextBaseLine;
    final List<Calendar> items = new ArrayList<>();
    CalendarView host;

    BaseView(Context context) {
        super(context);
    }

    private Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14 * dp);
        p.setStrokeWidth(dp);
        return p;
    }

    /** Called once the cell size is known. */
    abstract void prepare();

    abstract void drawCell(Canvas canvas, Calendar day, int x, int y, boolean scheme, boolean selected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), items.size() / 7 * (int) (48 * dp));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = (int) (48 * dp);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
        prepare();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            drawCell(canvas, day, i % 7 * mItemWidth, i / 7 * mItemHeight, host.schemes.contains(day.key()), day.key() == host.selected.key());
        }
    }

    /** A tap (ACTION_UP) on a cell selects its day. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int i = (int) event.getY() / mItemHeight * 7 + Math.min((int) event.getX() / mItemWidth, 6);
            if (i >= 0 && i < items.size()) {
                host.select(items.get(i));
            }
        }
        return true;
    }
}
