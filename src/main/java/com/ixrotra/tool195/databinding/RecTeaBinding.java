/*
 * Empty binding for the rec_tea row layout: it caches no views and registers no clicks.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecTeaBinding extends PlainBinding {
    protected RecTeaBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
