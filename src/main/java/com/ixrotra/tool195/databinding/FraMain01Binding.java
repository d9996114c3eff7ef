/*
 * First home fragment binding: caches the article and topic lists and a container, and registers
 * four views that have no fields (two "more" texts, a search text and an image) as click targets
 * for the fragment's listener.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cxsj.R;

public class FraMain01Binding extends PlainBinding {
    public final RecyclerView rvArticle;
    public final RecyclerView rvTopic;
    public final FrameLayout container5;

    protected FraMain01Binding(DataBindingComponent component, View root) {
        super(component, root,
                R.id.tv_more_topic,
                R.id.tv_more_article,
                R.id.tv_search,
                R.id.iv_sy_article);
        rvArticle = root.findViewById(R.id.rv_article);
        rvTopic = root.findViewById(R.id.rv_topic);
        container5 = root.findViewById(R.id.container5);
    }
}
