/*
 * Concrete binding returned for the search-note layout; its constructor passes component and root
 * to the parent.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySearchNoteBindingImpl extends ActivitySearchNoteBinding {
    public ActivitySearchNoteBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
