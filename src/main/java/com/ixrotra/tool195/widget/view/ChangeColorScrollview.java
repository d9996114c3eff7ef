/*
 * Reports every scroll position change of this ScrollView to one optional listener, passing the
 * view and its new and old horizontal and vertical offsets.
 */
package com.ixrotra.tool195.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 自定义滚动监听的scrollview
 */
public class ChangeColorScrollview extends ScrollView {

    private OnScrollChangedListener scrollListener = null;

    public ChangeColorScrollview(Context context) {
        super(context);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeColorScrollview( Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt); //这里别忘记加
        // The change is forwarded only after the super call; with no listener set, the scroll is
        // not reported.
        if(scrollListener != null){
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(ChangeColorScrollview scrollView, int x, int y, int oldx, int oldy);
    }

    public void setScrollViewListener(OnScrollChangedListener l) {
        // There is a single slot: a new listener replaces the old one, and null stops reporting.
        this.scrollListener = l;
    }
}
