/*
 * Drives the launcher's consent dialog under Robolectric. Declining finishes the launcher and
 * another open activity, stores no consent and starts nothing, while a stored consent makes the
 * next launch skip the dialog and start MainActivity. Each of the dialog's two links starts the
 * agreement or privacy page with matching type and URL extras, and the page then loads that URL in
 * its WebView. Dialogs, finishing and started intents are read through Robolectric's shadows.
 */
package com.ixrotra.tool195.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixrotra.tool195.TestSupport;
import com.ixrotra.tool195.common.App;
import com.ixrotra.tool195.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    // Decline exits (all app activities finish, nothing stored); stored consent skips the dialog.
    @Test
    public void declineExitsAndStoredConsentGoesStraightToMain() {
        // Opened before the launcher so the test can see that declining also finishes activities
        // other than the launcher itself.
        Activity other = Robolectric.buildActivity(AboutActivity.class).setup().get();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clicks the view whose text exactly matches the decline label; findByText returns null
        // when no view matches, and the click then throws.
        TestSupport.findByText(dialog.getWindow().getDecorView(), "不同意").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(launcher.isFinishing());
        assertTrue(other.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // The shown-dialog count is taken before the second launch, and an unchanged count after
        // it shows that no new dialog appeared.
        int shown = ShadowDialog.getShownDialogs().size();
        SharedPreferencesUtil.setArgeePrivacy(launcher, true);
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    // The dialog's links open the agreement / privacy page with its URL, and the page loads it.
    @Test
    public void consentLinksOpenPolicyPages() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each entry holds the link label to click, the expected "type" extra, the extra key that
        // carries the URL, and the URL constant from App.
        String[][] links = {{"《用户协议》", "agreement", "app_terms", App.TERMS_URL},
                {"《隐私政策》", "privacy", "app_privacy", App.PRIVACY_URL}};
        for (String[] link : links) {
            TestSupport.findByText(dialog.getWindow().getDecorView(), link[0]).performClick();
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(link[1], intent.getStringExtra("type"));
            assertEquals(link[3], intent.getStringExtra(link[2]));
            // The page is built from the intent the launcher produced, so the check covers both
            // the sending side and the reading of the URL extra.
            Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
            assertEquals(link[3], shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
        }
        // Following the links leaves the dialog open and the launcher running.
        assertTrue(dialog.isShowing());
        assertFalse(launcher.isFinishing());
    }

    /**
     * Depth-first search for the first WebView under view, returning null when there is none; the
     * loop condition stops at views that are not groups.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
