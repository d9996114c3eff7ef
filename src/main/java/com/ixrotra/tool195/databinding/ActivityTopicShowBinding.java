/*
 * Topic display binding: binds the included title bar, so its back button takes the shared
 * listener, and caches the question text, the content row, the four numbered tvGuessNum texts and
 * the container by id. No other view is registered as a click target, so clicks on these views are
 * not routed through this binding.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.gycy.cxsj.R;

public class ActivityTopicShowBinding extends PlainBinding {
    public final LayoutTitleBarBinding include;
    public final TextView tvGuessQuestion;
    public final LinearLayout llContent;
    /**
     * These four texts are not click targets here, so a caller that wants taps on them must set
     * listeners on the fields themselves.
     */
    public final TextView tvGuessNum1;
    public final TextView tvGuessNum2;
    public final TextView tvGuessNum3;
    public final TextView tvGuessNum4;
    public final FrameLayout container;

    protected ActivityTopicShowBinding(DataBindingComponent component, View root) {
        super(component, root);
        include = title(R.id.include);
        tvGuessQuestion = root.findViewById(R.id.tv_guess_question);
        llContent = root.findViewById(R.id.ll_content);
        tvGuessNum1 = root.findViewById(R.id.tv_guess_num1);
        tvGuessNum2 = root.findViewById(R.id.tv_guess_num2);
        tvGuessNum3 = root.findViewById(R.id.tv_guess_num3);
        tvGuessNum4 = root.findViewById(R.id.tv_guess_num4);
        container = root.findViewById(R.id.container);
    }
}
