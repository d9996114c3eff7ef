/*
 * Settings fragment binding: caches the switch and the privacy-setting row, and registers five
 * rows as click targets for one listener; ll_yinsi_setting is both a held field and a click
 * target.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;

import com.gycy.cxsj.R;

public class FraMainMyBinding extends PlainBinding {
    public final Switch stGxh;
    public final LinearLayout llYinsiSetting;

    protected FraMainMyBinding(DataBindingComponent component, View root) {
        super(component, root,
                R.id.ll_yinsi_setting,
                R.id.ll_mine_message,
                R.id.ll_mine_about_us,
                R.id.ll_mine_yinsi,
                R.id.ll_mine_tiaokuan);
        stGxh = root.findViewById(R.id.st_gxh);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    }
}
