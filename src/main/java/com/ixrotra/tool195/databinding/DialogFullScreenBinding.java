/*
 * Binding for the full-screen dialog layout: it caches a cancel image and four texts by id but
 * passes no click ids, so a listener given through setOnClickListener or the onClickListener
 * variable reaches none of them.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gycy.cxsj.R;

public class DialogFullScreenBinding extends PlainBinding {
    public final ImageView ivCancel;
    public final TextView tvYs;
    public final TextView tvYd;
    public final TextView tvCx;
    public final TextView tvQt;

    protected DialogFullScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivCancel = root.findViewById(R.id.iv_cancel);
        tvYs = root.findViewById(R.id.tv_ys);
        tvYd = root.findViewById(R.id.tv_yd);
        tvCx = root.findViewById(R.id.tv_cx);
        tvQt = root.findViewById(R.id.tv_qt);
    }
}
