/*
 * Binding for the article-type screen: binds the included title bar, whose back button then shares
 * the screen's listener, and caches the recycler and container found by id.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cxsj.R;

public class ActivityArticleTypeBinding extends PlainBinding {
    public final LayoutTitleBarBinding include;
    public final RecyclerView recycler;
    public final FrameLayout container;

    protected ActivityArticleTypeBinding(DataBindingComponent component, View root) {
        super(component, root);
        include = title(R.id.include);
        recycler = root.findViewById(R.id.recycler);
        container = root.findViewById(R.id.container);
    }
}
