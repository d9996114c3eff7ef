/*
 * Drives the profile tab and the blank tab inside a bare host activity, and checks what they store
 * and which screens they start. Each call to open builds a new activity and a new fragment, so any
 * state seen there comes from storage and not from the earlier view. next reads the intent that
 * the host activity started. The switch test depends on the order of its clicks, because each
 * click flips the stored value that the following open reads back.
 */
package com.ixrotra.tool195.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gycy.cxsj.R;
import com.ixrotra.tool195.common.App;
import com.ixrotra.tool195.databinding.FraMain03Binding;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
    // The personalised-ads switch is stored on toggle and shown so on the next open.
    @Test
    public void adSwitchIsStoredAndReadBack() {
        // The switch starts checked and the ll_yinsi_setting row starts hidden.
        View view = open(MyMainFragment.newInstance()).getView();
        Switch st = view.findViewById(R.id.st_gxh);
        assertTrue(st.isChecked());
        assertEquals(View.GONE, view.findViewById(R.id.ll_yinsi_setting).getVisibility());
        st.performClick();
        // This is a fresh fragment in a fresh activity, so the unchecked state here can only come
        // from what the click stored.
        Switch next = open(MyMainFragment.newInstance()).getView().findViewById(R.id.st_gxh);
        assertFalse(next.isChecked());
        // A second click checks the other direction: the stored value goes back to checked.
        next.performClick();
        assertTrue(((Switch) open(MyMainFragment.newInstance()).getView().findViewById(R.id.st_gxh)).isChecked());
    }

    // Feedback, about, privacy and terms rows open their pages; the blank tab binds fra_main_03.
    @Test
    public void rowsOpenPagesAndBlankTabInflates() {
        Fragment host = open(MyMainFragment.newInstance());
        View view = host.getView();
        view.findViewById(R.id.ll_mine_message).performClick();
        // Each next call takes the intent started by the click just before it, so the four rows
        // are checked one at a time, in order.
        assertEquals(FeedbackActivity.class.getName(), next(host).getComponent().getClassName());
        view.findViewById(R.id.ll_mine_about_us).performClick();
        assertEquals(AboutActivity.class.getName(), next(host).getComponent().getClassName());
        view.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = next(host);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy and terms rows open the same activity. Only the "type" extra and the key of
        // the URL extra tell them apart.
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.PRIVACY_URL, privacy.getStringExtra("app_privacy"));
        view.findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent terms = next(host);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.TERMS_URL, terms.getStringExtra("app_terms"));

        View blank = open(ThreeMainFragment.newInstance()).getView();
        // getBinding returns a binding only if the tab's root view was inflated through data
        // binding.
        assertTrue(DataBindingUtil.getBinding(blank) instanceof FraMain03Binding);
    }

    private static Fragment open(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction before it returns, so getView is already set when the
        // caller reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static Intent next(Fragment host) {
        // Robolectric's getNextStartedActivity returns the oldest started intent not yet taken and
        // removes it. It returns null when none is left.
        return shadowOf(host.requireActivity()).getNextStartedActivity();
    }
}
