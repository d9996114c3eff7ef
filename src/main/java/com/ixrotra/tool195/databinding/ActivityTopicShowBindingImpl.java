/*
 * Concrete class DataBindingUtil builds for the topic-show layout; it simply forwards component
 * and root.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTopicShowBindingImpl extends ActivityTopicShowBinding {
    public ActivityTopicShowBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
