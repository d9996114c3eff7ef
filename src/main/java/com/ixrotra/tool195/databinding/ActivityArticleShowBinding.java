/*
 * Holds the article-show screen's views: the included title bar is bound through title(), so its
 * back button also receives any listener set later, and the article list and container are cached
 * by id.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cxsj.R;

public class ActivityArticleShowBinding extends PlainBinding {
    public final LayoutTitleBarBinding includeArticleShow;
    public final RecyclerView rvArticleShow;
    public final FrameLayout container;

    protected ActivityArticleShowBinding(DataBindingComponent component, View root) {
        super(component, root);
        includeArticleShow = title(R.id.include_article_show);
        rvArticleShow = root.findViewById(R.id.rv_article_show);
        container = root.findViewById(R.id.container);
    }
}
