/*
 * Empty binding for the rec_item_topic row layout: it caches no views and registers no clicks.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecItemTopicBinding extends PlainBinding {
    protected RecItemTopicBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
