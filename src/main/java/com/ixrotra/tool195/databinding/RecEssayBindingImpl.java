/*
 * Concrete binding returned for the rec_essay layout; it only forwards its arguments.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecEssayBindingImpl extends RecEssayBinding {
    public RecEssayBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
