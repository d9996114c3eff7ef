/*
 * Essay display binding: the included title bar is bound through title(), so a listener set on
 * this binding also reaches its back button, and the image, text and container views are cached by
 * id.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gycy.cxsj.R;

public class ActivityEssayShowBinding extends PlainBinding {
    public final LayoutTitleBarBinding includeShow;
    public final ImageView imgView;
    public final TextView textView;
    public final FrameLayout container;

    protected ActivityEssayShowBinding(DataBindingComponent component, View root) {
        super(component, root);
        includeShow = title(R.id.include_show);
        imgView = root.findViewById(R.id.img_view);
        textView = root.findViewById(R.id.text_view);
        container = root.findViewById(R.id.container);
    }
}
