/*
 * Concrete binding returned for the rec_item_topic layout; it only forwards component and root.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecItemTopicBindingImpl extends RecItemTopicBinding {
    public RecItemTopicBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
