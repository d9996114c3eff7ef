/*
 * Concrete binding returned for the rec_item layout; it only forwards its arguments.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecItemBindingImpl extends RecItemBinding {
    public RecItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
