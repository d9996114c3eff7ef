/*
 * Launcher layout binding that keeps the masker view and container; it registers no click targets,
 * so setting a listener does nothing.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.gycy.cxsj.R;

public class ActivityLauncherBinding extends PlainBinding {
    public final View masker;
    public final FrameLayout container;

    protected ActivityLauncherBinding(DataBindingComponent component, View root) {
        super(component, root);
        masker = root.findViewById(R.id.masker);
        container = root.findViewById(R.id.container);
    }
}
