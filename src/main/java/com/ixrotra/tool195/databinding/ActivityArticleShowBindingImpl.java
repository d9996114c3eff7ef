/*
 * Concrete binding returned for the article-show layout; it adds nothing and forwards component
 * and root to its parent.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityArticleShowBindingImpl extends ActivityArticleShowBinding {
    public ActivityArticleShowBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
