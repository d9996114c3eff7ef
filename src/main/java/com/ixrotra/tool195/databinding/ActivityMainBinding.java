/*
 * Main screen binding: caches the ViewPager2 and three radio buttons by id; since no click ids are
 * passed, a listener set through this binding reaches none of them.
 */
package com.ixrotra.tool195.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.gycy.cxsj.R;

public class ActivityMainBinding extends PlainBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbMy;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbMy = root.findViewById(R.id.rb_my);
    }
}
