/*
 * Exercises the schedule tab: a calendar whose selected day drives both tv_time and the list of
 * that day's schedules, delete with confirmation, reload on resume, the tab's links, and the
 * adapter's category icons. Schedules are inserted through the DAO under the yyyy/MM/dd key that
 * the fragment queries, while tv_time shows the same day in the yyyy年MM月dd日 form. start keeps the
 * activity controller in host so that a test can later pause and resume it. tap simulates a finger
 * on the month grid after giving the calendar a fixed width of 700 px. The database is reset after
 * each test.
 */
package com.ixrotra.tool195.ui.mime.main.fra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cxsj.R;
import com.haibin.calendarview.CalendarView;
import com.ixrotra.tool195.TestSupport;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool195.adapter.ScheduleAdapter;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.dao.ScheduleDao;
import com.ixrotra.tool195.entitys.ScheduleEntity;
import com.ixrotra.tool195.ui.mime.main.article.SearchArticleActivity;
import com.ixrotra.tool195.ui.mime.main.poems.PoemsMoreActivity;
import com.ixrotra.tool195.ui.mime.main.schedule.ScheduleAddActivity;
import com.ixrotra.tool195.ui.mime.main.tea.EffectMoreActivity;
import com.ixrotra.tool195.ui.mime.main.tea.TeaHisShowActivity;
import com.ixrotra.tool195.ui.mime.main.tea.TeaMoreActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {
    /**
     * JUnit makes a new instance for each test, so this field is built again each time from the
     * current application.
     */
    private final ScheduleDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getScheduleDao();
    private ActivityController<FragmentActivity> host;
    private FragmentActivity a;

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * The format uses the default locale and time zone, which are also the ones behind
     * Calendar.getInstance() and new Date() in these tests.
     */
    private static String day(String pattern, Date d) {
        return new SimpleDateFormat(pattern).format(d);
    }

    private void add(String title, String type, String time) {
        ScheduleEntity e = new ScheduleEntity();
        e.setTitle(title);
        e.setType(type);
        e.setTime(time);
        dao.insert(e);
    }

    /**
     * setup creates, starts and resumes the host before the fragment is committed. commitNow lets
     * rv_plan be found when this returns.
     */
    private RecyclerView start() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        a = host.get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TwoMainFragment.newInstance()).commitNow();
        return a.findViewById(R.id.rv_plan);
    }

    private String time() {
        return ((TextView) a.findViewById(R.id.tv_time)).getText().toString();
    }

    /** Taps day d of month m (1..12) in the calendar's month grid (Sunday first, 100 px columns). */
    private void tap(int y, int m, int d) {
        CalendarView cv = a.findViewById(R.id.calendarView);
        // A height spec of 0 is UNSPECIFIED, so the calendar picks its own height. The width is
        // fixed at 700, so each of the seven columns is 100 px wide.
        cv.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), 0);
        cv.layout(0, 0, 700, cv.getMeasuredHeight());
        Calendar c = Calendar.getInstance();
        c.set(y, m - 1, 1);
        // DAY_OF_WEEK counts Sunday as 1, so the 1st sits in column DAY_OF_WEEK - 1 and day d sits
        // at index DAY_OF_WEEK - 2 + d. Example: in a month whose 1st is a Wednesday (4), day 15
        // is at index 17, which is column 3 and row 2, so px = 350 and py = 2.5 × 48 × density.
        int i = c.get(Calendar.DAY_OF_WEEK) - 2 + d;
        float px = i % 7 * 100 + 50, py = (i / 7 + .5f) * 48 * cv.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at one point and one time form a tap. Both go to child 1, the view
        // below the week bar.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            cv.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(t, t, action, px, py, 0));
        }
    }

    // Today and its schedules at start; a tapped day shows with its schedules; arrows page months.
    @Test
    public void showsTodayPicksDaysAndPagesMonths() throws Exception {
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        next.set(Calendar.DAY_OF_MONTH, 15);
        // Tea is today's only schedule. Trip falls on the 15th of next month, so it is not listed
        // at start.
        add("Tea", "饮食", day("yyyy/MM/dd", new Date()));
        add("Trip", "出行", day("yyyy/MM/dd", next.getTime()));
        RecyclerView rv = start();
        String today = day("yyyy年MM月dd日", new Date());
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(today, time());
        assertEquals(Collections.singletonList("Tea"), TestSupport.rowTexts(rv, R.id.tv_title));
        assertEquals(View.GONE, a.findViewById(R.id.tv_nothing).getVisibility());

        // Paging to the next month leaves the selected day and tv_time unchanged; only a tap
        // changes the selection.
        a.findViewById(R.id.ivRight).performClick();
        assertEquals(today, time());
        // The tap uses next month's grid, which ivRight has just brought into view.
        tap(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1, 15);
        assertEquals(day("yyyy年MM月dd日", next.getTime()), time());
        TestSupport.waitFor(() -> TestSupport.rowTexts(rv, R.id.tv_title).equals(Collections.singletonList("Trip")));

        a.findViewById(R.id.ivLeft).performClick();
        Calendar c = Calendar.getInstance();
        // d is never today, and Trip is in another month, so the tapped day has no schedule and
        // the empty view must show.
        int d = c.get(Calendar.DAY_OF_MONTH) == 15 ? 14 : 15;
        tap(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, d);
        c.set(Calendar.DAY_OF_MONTH, d);
        assertEquals(day("yyyy年MM月dd日", c.getTime()), time());
        TestSupport.waitFor(() -> a.findViewById(R.id.tv_nothing).getVisibility() == View.VISIBLE && rv.getVisibility() == View.GONE);
    }

    private void tapDelete(RecyclerView rv, String button) {
        // A fresh holder is created and bound for position 0 instead of reading a laid-out row, so
        // the click acts on the first schedule.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, 0);
        h.itemView.findViewById(R.id.iv_delete).performClick();
        // The dialog's buttons are found by their text.
        TestSupport.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
    }

    // Delete asks first: cancel keeps the row, confirm removes it from the database and the list.
    @Test
    public void deleteConfirmsFirst() throws Exception {
        String today = day("yyyy/MM/dd", new Date());
        add("A", "运动", today);
        add("B", "其他", today);
        RecyclerView rv = start();
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Cancel comes first: both rows must still be stored afterwards.
        tapDelete(rv, "取消");
        TestSupport.waitFor(() -> true);
        assertEquals(2, dao.findByTime(today).size());
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Confirm removes position 0, which is A. That leaves B in the table and in the list, with
        // a success toast.
        tapDelete(rv, "确定");
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("B", dao.findByTime(today).get(0).getTitle());
        assertEquals(Collections.singletonList("B"), TestSupport.rowTexts(rv, R.id.tv_title));
        assertEquals("删除成功", TestSupport.latestToast());
    }

    // No schedule today shows tv_nothing; a schedule added meanwhile shows after resume.
    @Test
    public void reloadsOnResume() throws Exception {
        RecyclerView rv = start();
        TestSupport.waitFor(() -> a.findViewById(R.id.tv_nothing).getVisibility() == View.VISIBLE);
        add("Later", "饮食", day("yyyy/MM/dd", new Date()));
        // Driving pause and then resume through the kept controller makes the same fragment
        // reload, with no new instance.
        host.pause().resume();
        TestSupport.waitFor(() -> rv.getVisibility() == View.VISIBLE);
        assertEquals(Collections.singletonList("Later"), TestSupport.rowTexts(rv, R.id.tv_title));
    }

    // Links of the tab open jobs 12, 13, 14, 15, 7 and 16 (history / tea ware).
    @Test
    public void linksOpenTheirScreens() throws Exception {
        start();
        int[] ids = {R.id.iv_add, R.id.tv_gx, R.id.tv_cy, R.id.tv_cs, R.id.tv_search, R.id.tv_ls, R.id.tv_cj};
        Class<?>[] targets = {ScheduleAddActivity.class, EffectMoreActivity.class, TeaMoreActivity.class,
                PoemsMoreActivity.class, SearchArticleActivity.class, TeaHisShowActivity.class, TeaHisShowActivity.class};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(targets[i].getName(), next.getComponent().getClassName());
            // Indices 5 and 6 both open TeaHisShowActivity and differ only in the "type" extra.
            if (i > 4) {
                assertEquals(i == 5 ? "历史" : "茶具", next.getStringExtra("type"));
            }
        }
    }

    // formatDateString turns the display form into the query key; bad text gives null.
    @Test
    public void formatDateString() {
        assertEquals("2024/03/05", TwoMainFragment.formatDateString("2024年03月05日"));
        assertNull(TwoMainFragment.formatDateString("2024-03-05"));
    }

    // ScheduleAdapter picks the row icon by category; unknown types get the "other" icon.
    @Test
    public void adapterIconsByCategory() {
        String[] types = {"饮食", "出行", "运动", "其他", "x"};
        int[] icons = {R.mipmap.icon_ys, R.mipmap.icon_cx, R.mipmap.icon_yd, R.mipmap.icon_qt, R.mipmap.icon_qt};
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        // One adapter is reused. Each pass replaces its data with a single entity of the next type
        // and binds position 0, so the icon checked belongs to that type.
        ScheduleAdapter adapter = new ScheduleAdapter(rv.getContext(), new ArrayList<>(), R.layout.rec_item_schedule);
        for (int i = 0; i < types.length; i++) {
            ScheduleEntity e = new ScheduleEntity();
            e.setType(types[i]);
            adapter.addAllAndClear(Collections.singletonList(e));
            MyRecylerViewHolder h = adapter.createViewHolder(rv, 0);
            adapter.bindViewHolder(h, 0);
            ImageView iv = h.itemView.findViewById(R.id.iv_arrow);
            // getCreatedFromResId gives the resource id the drawable was loaded from, which
            // identifies the icon.
            assertEquals(icons[i], shadowOf(iv.getDrawable()).getCreatedFromResId());
        }
    }
}
