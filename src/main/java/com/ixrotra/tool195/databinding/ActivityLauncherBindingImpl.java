/*
 * Concrete binding returned for the launcher layout; its constructor simply forwards to the
 * parent.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
    public ActivityLauncherBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
