/*
 * Concrete binding returned for the rec_item_schedule layout; it only forwards component and root.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecItemScheduleBindingImpl extends RecItemScheduleBinding {
    public RecItemScheduleBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
