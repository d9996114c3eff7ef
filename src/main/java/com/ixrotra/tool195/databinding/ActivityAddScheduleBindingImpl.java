/*
 * Concrete class DataBindingUtil returns for the add-schedule layout; it only forwards component
 * and root upward.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAddScheduleBindingImpl extends ActivityAddScheduleBinding {
    public ActivityAddScheduleBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
