/*
 * Keeps a TextView acting as if focused at all times: isFocused always returns true, and
 * focus-loss events never reach the superclass.
 */
package com.ixrotra.tool195.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 始终视为获得焦点的TextView
 */
public class ScrollingTextView extends AppCompatTextView {

    public ScrollingTextView(Context context) {
        this(context, null);
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {

        // Only gaining focus is passed on, so the view never handles losing it and its focused
        // behaviour carries on.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {

        // Window focus loss is likewise dropped.
        if (focused) {
            super.onWindowFocusChanged(focused);
        }
    }
}
