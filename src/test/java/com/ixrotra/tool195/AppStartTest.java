/*
 * Robolectric end-to-end check of the first run: it resolves the launcher through the package
 * manager, agrees in the consent dialog, follows the started intent into MainActivity and waits
 * for the home lists to fill from the served data.
 */
package com.ixrotra.tool195;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cxsj.R;
import com.ixrotra.tool195.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Starts the app as its launcher does on a first launch, agrees to the consent dialog and prints
 * what the home tab shows (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void tearDown() throws Exception {
        // Runs after each test so that stored rows do not carry over into the next run.
        TestSupport.resetDatabase();
    }

    @Test
    public void firstLaunchAgreeOpensHomeWithDownloadedContent() throws Exception {
        TestSupport.serveData();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher class is read from the launch intent rather than named in the test, so the
        // test follows whichever activity the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcherClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity launcher = Robolectric.buildActivity(launcherClass, launch).setup().get();

        // Clicking the button labelled 同意 in the latest dialog takes the agree path; the next
        // lines check the stored consent flag, that the launcher is finishing, and that it started
        // MainActivity.
        TestSupport.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric records the next activity but does not start it, so the test builds
        // MainActivity itself from the captured intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView articles = main.findViewById(R.id.rv_article);
        RecyclerView topics = main.findViewById(R.id.rv_topic);
        // The counts 5 and 6 must match the served data; waitFor keeps checking until both
        // adapters report them.
        TestSupport.waitFor(() -> articles.getAdapter().getItemCount() == 5 && topics.getAdapter().getItemCount() == 6);
        List<String> titles = TestSupport.rowTexts(articles, R.id.tv_title);
        List<String> questions = TestSupport.rowTexts(topics, R.id.tv_title);
        System.out.println("Home tab articles:");
        titles.forEach(t -> System.out.println("  " + t));
        System.out.println("Home tab topics:");
        questions.forEach(q -> System.out.println("  " + q));
        assertTrue(titles.get(0).length() > 0);
        assertTrue(questions.get(0).length() > 0);
    }
}
