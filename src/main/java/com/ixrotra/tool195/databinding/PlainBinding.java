package com.ixrotra.tool195.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.tool195.BR;

/**
 * Shared base of the hand-written bindings: variables are applied at once, nothing is observed.
 */
public abstract class PlainBinding extends ViewDataBinding {
    private final int[] clickIds;
    private LayoutTitleBarBinding title;

    /** clickIds: the views whose clicks reach the screen's onClickCallback. */
    protected PlainBinding(DataBindingComponent component, View root, int... clickIds) {
        super(component, root, 0);
        this.clickIds = clickIds;
        setRootTag(root);
    }

    /** Binds the included title bar, which then gets the click listener too. */
    protected LayoutTitleBarBinding title(int includeId) {
        return title = DataBindingUtil.bind(getRoot().findViewById(includeId));
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : clickIds) {
            getRoot().findViewById(id).setOnClickListener(listener);
        }
        if (title != null) {
            title.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.onClickListener) {
            setOnClickListener((View.OnClickListener) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
