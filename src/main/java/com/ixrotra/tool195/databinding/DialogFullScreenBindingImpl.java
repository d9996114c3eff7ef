/*
 * Concrete binding created for the full-screen dialog layout; it only forwards to its parent.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogFullScreenBindingImpl extends DialogFullScreenBinding {
    public DialogFullScreenBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
