/*
 * Binding for the shared title bar: the back image is its only click target, and the two setters
 * look up their TextView on every call before writing the text.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gycy.cxsj.R;
import com.ixrotra.tool195.BR;

public class LayoutTitleBarBinding extends PlainBinding {
    protected LayoutTitleBarBinding(DataBindingComponent component, View root) {
        super(component, root, R.id.iv_title_back);
    }

    public void setTitleStr(String titleStr) {
        ((TextView) getRoot().findViewById(R.id.tv_title_str)).setText(titleStr);
    }

    public void setTitleRight(String titleRight) {
        ((TextView) getRoot().findViewById(R.id.tv_title_right)).setText(titleRight);
    }

    /**
     * Handles titleStr and titleRight and returns true for them; any other id goes to
     * PlainBinding, which accepts only onClickListener. A non-String value for either title id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.titleStr) {
            setTitleStr((String) value);
        } else if (variableId == BR.titleRight) {
            setTitleRight((String) value);
        } else {
            return super.setVariable(variableId, value);
        }
        return true;
    }
}
