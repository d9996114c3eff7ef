/*
 * Main screen with three tabs: a ViewPager2 holds OneMainFragment, TwoMainFragment and
 * MyMainFragment, and three radio buttons pick the page. Checking a button sets the pager item,
 * and each page selection checks the matching button with its listener briefly removed, so the two
 * stay in step without looping.
 */
package com.ixrotra.tool195.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gycy.cxsj.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.tool195.databinding.ActivityMainBinding;
import com.ixrotra.tool195.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.tool195.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.tool195.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    /**
     * radiobuttons and mFragmentList are index-aligned with the switch in onCheckedChangeListener:
     * index 0, 1, 2 mean one, two and my, so adding a tab means updating all three.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }


    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {


        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter pagerAdapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 with three pages keeps all three fragments created and retained, so
        // switching tabs does not rebuild them.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(pagerAdapter);
        // Swiping is off, so pages change only through the radio buttons or setCurrentItem.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Example: selecting position 1 checks rbTwo; the listener is detached first so
                // setChecked does not fire onCheckedChanged and call setCurrentItem(1) again.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);

            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        CoreManager.getInstance().attach(this);
    }

    /**
     * Field initializers run during construction, before initView, so this listener is set by the
     * time initView attaches it; binding is read only when a button changes.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking events are ignored, so only a newly checked button moves the pager; other
            // ids fall through to default and do nothing.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;

                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;

                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    default:
                        break;
                }
            }
        }
    };


    @Override
    public void networkstateChange(boolean isAvailable) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void queryJsonSuccess(String name, String json) {

    }


}
