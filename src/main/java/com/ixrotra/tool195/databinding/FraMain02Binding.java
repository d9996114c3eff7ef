/*
 * Calendar fragment binding: caches the CalendarView, the time and empty-state texts, the plan
 * list and a container, and hands nine view ids to the parent binding so that one listener serves
 * all of their clicks.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cxsj.R;
import com.haibin.calendarview.CalendarView;

public class FraMain02Binding extends PlainBinding {
    public final CalendarView calendarView;
    public final TextView tvTime;
    public final TextView tvNothing;
    public final RecyclerView rvPlan;
    public final FrameLayout container;

    protected FraMain02Binding(DataBindingComponent component, View root) {
        // Every id here must exist in this layout: setOnClickListener calls findViewById on each
        // one and would throw a NullPointerException for an id it cannot find.
        super(component, root,
                R.id.iv_add,
                R.id.tv_gx,
                R.id.tv_cy,
                R.id.tv_cs,
                R.id.tv_search,
                R.id.ivLeft,
                R.id.ivRight,
                R.id.tv_ls,
                R.id.tv_cj);
        calendarView = root.findViewById(R.id.calendarView);
        tvTime = root.findViewById(R.id.tv_time);
        tvNothing = root.findViewById(R.id.tv_nothing);
        rvPlan = root.findViewById(R.id.rv_plan);
        container = root.findViewById(R.id.container);
    }
}
