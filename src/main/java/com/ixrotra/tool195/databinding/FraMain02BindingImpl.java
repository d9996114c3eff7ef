/*
 * Concrete binding returned for the fra_main_02 layout; it only forwards its arguments.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain02BindingImpl extends FraMain02Binding {
    public FraMain02BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
