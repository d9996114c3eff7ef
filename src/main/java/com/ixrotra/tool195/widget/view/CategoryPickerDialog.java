/*
 * Shows a full-screen dialog of category choices. A tap on one of four options dismisses it and
 * passes a fixed Chinese category name to OnCategorySelectedListener. The cancel icon dismisses it
 * and calls OnCancelListener. Both listeners come from the constructor and may be null, which each
 * callback checks. onCreate must run before any click can arrive, since it creates the binding
 * that bindClickListeners wires up. Dismissal by other means, such as the back key, reaches only
 * the empty onDismiss and calls neither listener.
 */
package com.ixrotra.tool195.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.gycy.cxsj.R;
import com.ixrotra.tool195.databinding.DialogFullScreenBinding;

public class CategoryPickerDialog extends Dialog implements DialogInterface.OnDismissListener {
    private DialogFullScreenBinding binding;
    private OnCategorySelectedListener categoryListener; //设置这个监听器的目的，就是让你点击之后就实现动作。
    private OnCancelListener cancelListener;
    private final Context context;

    public CategoryPickerDialog(@NonNull Context context, OnCategorySelectedListener categoryListener,
                                OnCancelListener cancelListener) {
        super(context);
        this.context = context;
        this.categoryListener = categoryListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Resize for the keyboard and keep it hidden when the dialog opens; with zero decor
        // padding and a transparent background, the layout can reach the window edges.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height are taken from the whole screen, so the window covers it rather than
        // wrapping its content.
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight();
        window.setAttributes(lp);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_full_screen, null, false);
        setContentView(binding.getRoot());
        setOnDismissListener(this);
        // Listeners are attached only after setContentView, because the binding views do not exist
        // before inflation.
        bindClickListeners();
    }

    //让点击的那个图标有监听器 ，然后让dialog消失 通知监听器点击的是哪个。
    private void bindClickListeners() {
        binding.ivCancel.setOnClickListener(this::onCancelClick);
        binding.tvYs.setOnClickListener(this::onFoodClick);
        binding.tvYd.setOnClickListener(this::onSportClick);
        binding.tvCx.setOnClickListener(this::onTravelClick);
        binding.tvQt.setOnClickListener(this::onOtherClick);
    }

    private void onCancelClick(View v) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    private void notifySelected(String categoryName) { // 负责通知的
        // Dismiss comes before the callback, so the listener runs with the dialog already closing;
        // a null listener means the tap only closes it.
        dismiss();
        if (categoryListener != null) {
            categoryListener.onCategorySelected(categoryName);
        }
    }

    private void onFoodClick(View v) { // 下面的这些 负责具体 分别是哪个类别。
        notifySelected("饮食");
    }

    private void onSportClick(View v) {
        notifySelected("运动");
    }


    private void onTravelClick(View v) {
        notifySelected("出行");
    }

    private void onOtherClick(View v) {
        notifySelected("其他");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    //最后就是接口
    public interface OnCategorySelectedListener {
        void onCategorySelected(String category);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
