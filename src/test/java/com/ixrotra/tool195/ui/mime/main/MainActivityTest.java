/*
 * Checks that MainActivity's three tab radio buttons and its ViewPager2 stay in step in both
 * directions: clicking a button moves the pager, and moving the pager checks the matching button
 * and unchecks the others. Pages are changed with smooth scroll off, so the new item and the
 * checked state can be read right away. The test ends by waiting for the home article list to
 * fill, so the download does not write to the database after tearDown has closed it.
 */
package com.ixrotra.tool195.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gycy.cxsj.R;
import com.ixrotra.tool195.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    // Checking a tab button shows its page; paging checks the matching button.
    @Test
    public void tabButtonsAndPagesStayInStep() throws Exception {
        // Started before MainActivity is built, because the home tab starts a download when it
        // opens.
        TestSupport.serveData();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        RadioButton one = main.findViewById(R.id.rb_one);
        RadioButton two = main.findViewById(R.id.rb_two);
        RadioButton my = main.findViewById(R.id.rb_my);
        assertEquals(0, pager.getCurrentItem());
        two.performClick();
        assertEquals(1, pager.getCurrentItem());
        my.performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1, false);
        assertTrue(two.isChecked());
        assertFalse(my.isChecked());
        pager.setCurrentItem(0, false);
        assertTrue(one.isChecked());
        assertFalse(two.isChecked());
        // let the home tab's download finish before the database is closed
        RecyclerView articles = main.findViewById(R.id.rv_article);
        TestSupport.waitFor(() -> articles.getAdapter().getItemCount() > 0);
    }
}
