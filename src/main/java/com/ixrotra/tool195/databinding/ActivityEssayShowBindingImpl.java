/*
 * Concrete binding created for the essay-show layout; it only hands component and root to its
 * parent.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityEssayShowBindingImpl extends ActivityEssayShowBinding {
    public ActivityEssayShowBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
