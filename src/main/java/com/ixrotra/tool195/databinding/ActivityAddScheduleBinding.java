/*
 * Typed view holder for the add-schedule layout: it looks up the title field, arrow, date text and
 * container once by id, and registers the date and save views as click targets for the shared
 * listener.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gycy.cxsj.R;

public class ActivityAddScheduleBinding extends PlainBinding {
    public final EditText etTitle;
    public final ImageView ivArrow;
    public final TextView tvDate;
    public final FrameLayout container;

    protected ActivityAddScheduleBinding(DataBindingComponent component, View root) {
        // tv_date is both a click target and a held field, while the save view gets the listener
        // but keeps no field.
        super(component, root, R.id.tv_date, R.id.tv_save);
        etTitle = root.findViewById(R.id.et_title);
        ivArrow = root.findViewById(R.id.iv_arrow);
        tvDate = root.findViewById(R.id.tv_date);
        container = root.findViewById(R.id.container);
    }
}
