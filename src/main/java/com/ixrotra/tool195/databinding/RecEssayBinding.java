/*
 * Empty binding for the rec_essay row layout: it caches no views and registers no clicks.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecEssayBinding extends PlainBinding {
    protected RecEssayBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
