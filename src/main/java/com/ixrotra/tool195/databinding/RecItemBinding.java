/*
 * Empty binding for the rec_item row layout: it caches no views and registers no clicks.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecItemBinding extends PlainBinding {
    protected RecItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
