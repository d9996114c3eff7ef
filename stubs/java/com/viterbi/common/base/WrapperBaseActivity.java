// Stand-in for the maker's base library (com.viterbi.common): an activity base with a title bar of its own.
package com.viterbi.common.base;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private LinearLayout toolBar;
    private ImageView imageViewLeft;
    private TextView titleView;

    /** As in BaseActivity, with the (hidden) title bar above the layout. */
    @Override
    protected void setDataBindingLayout(int layoutId) {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolBar = new LinearLayout(this);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        toolBar.setPadding(pad, pad, pad, pad);
        toolBar.setVisibility(View.GONE);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setOnClickListener(v -> finish());
        titleView = new TextView(this);
        titleView.setTextSize(18);
        titleView.setPadding(pad, 0, 0, 0);
        toolBar.addView(imageViewLeft);
        toolBar.addView(titleView);
        root.addView(toolBar);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, root, false);
        root.addView(binding.getRoot());
        setContentView(root);
        initView();
        bindEvent();
    }

    protected void initToolBar(String title) {
        titleView.setText(title);
        toolBar.setVisibility(View.VISIBLE);
    }

    protected ImageView getImageViewLeft() {
        return imageViewLeft;
    }
}
