/*
 * Empty binding for the fra_main_03 layout, with no cached views and no click targets.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMain03Binding extends PlainBinding {
    protected FraMain03Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
