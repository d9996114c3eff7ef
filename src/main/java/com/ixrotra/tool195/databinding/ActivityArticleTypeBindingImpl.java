/*
 * Concrete class produced for the article-type layout; its constructor just passes component and
 * root to the parent binding.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityArticleTypeBindingImpl extends ActivityArticleTypeBinding {
    public ActivityArticleTypeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
