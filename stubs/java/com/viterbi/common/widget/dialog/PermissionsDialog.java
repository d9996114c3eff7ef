// Stand-in for the maker's base library (com.viterbi.common): the privacy-consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onXieyi();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("欢迎使用！请先阅读并同意《用户协议》和《隐私政策》，我们将据此为您提供服务。");
        root.addView(message);
        TextView xieyi = add(root, new TextView(context), "《用户协议》", false, callback::onXieyi);
        TextView yinsi = add(root, new TextView(context), "《隐私政策》", false, callback::onYinsi);
        xieyi.setTextColor(Color.BLUE);
        yinsi.setTextColor(Color.BLUE);
        add(root, new Button(context), "同意", true, callback::onYes);
        add(root, new Button(context), "不同意", true, callback::onNo);
        setContentView(root);
    }

    private TextView add(LinearLayout root, TextView view, String text, boolean dismiss, Runnable action) {
        view.setText(text);
        view.setPadding(0, 8, 0, 8);
        view.setOnClickListener(v -> {
            if (dismiss) {
                dismiss();
            }
            action.run();
        });
        root.addView(view);
        return view;
    }
}
