/*
 * Concrete binding returned for the rec_tea layout; it only forwards its arguments.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecTeaBindingImpl extends RecTeaBinding {
    public RecTeaBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
