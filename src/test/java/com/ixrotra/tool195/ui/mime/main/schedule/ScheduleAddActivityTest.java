/*
 * Drives the screen that adds or edits a schedule and checks what it stores. Opening it without an
 * entity shows the category dialog at once. Choosing a category sets iv_arrow's tag and icon, and
 * the date defaults to today. Save refuses a blank title and otherwise stores a new row. Opening
 * it through startActivity with an entity fills the fields from that entity, and save then updates
 * that row. Rows are read back with the DAO by their date key, and the database is reset after
 * each test.
 */
package com.ixrotra.tool195.ui.mime.main.schedule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gycy.cxsj.R;
import com.ixrotra.tool195.TestSupport;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.dao.ScheduleDao;
import com.ixrotra.tool195.entitys.ScheduleEntity;
import com.ixrotra.tool195.widget.view.CategoryPickerDialog;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleAddActivityTest {
    private final ScheduleDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getScheduleDao();

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    private static ScheduleAddActivity open(Intent intent) {
        return Robolectric.buildActivity(ScheduleAddActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the arrow's drawable came from, which tells the category icons
     * apart.
     */
    private static int icon(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.iv_arrow)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Searches depth-first for the first DatePicker in a view tree. A view that is neither a
     * DatePicker nor a ViewGroup yields null, since the loop condition fails at once.
     */
    private static DatePicker picker(View v) {
        if (v instanceof DatePicker) {
            return (DatePicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker p = picker(((ViewGroup) v).getChildAt(i));
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    // Category dialog, date picker, blank-title refusal, then a new schedule is stored.
    @Test
    public void addsNewSchedule() {
        ScheduleAddActivity a = open(new Intent(RuntimeEnvironment.getApplication(), ScheduleAddActivity.class));
        Dialog d = ShadowDialog.getLatestDialog();
        // Opening the screen with no extras shows the category dialog straight away.
        assertTrue(d instanceof CategoryPickerDialog && d.isShowing());
        d.findViewById(R.id.tv_yd).performClick();
        // Picking a category dismisses the dialog.
        assertFalse(d.isShowing());
        assertEquals("运动", a.findViewById(R.id.iv_arrow).getTag());
        assertEquals(R.mipmap.icon_yd, icon(a));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), text(a, R.id.tv_date));

        a.findViewById(R.id.tv_save).performClick();
        assertEquals("请填写所有字段", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the screen open and only shows a toast.
        assertFalse(a.isFinishing());

        a.findViewById(R.id.tv_date).performClick();
        Dialog p = ShadowDialog.getLatestDialog();
        assertTrue(p instanceof CardDatePickerDialog);
        // DatePicker months are zero-based, so 1 is February. 2024 is a leap year, so the 29th is
        // valid and shows as 2024/02/29.
        picker(p.getWindow().getDecorView()).updateDate(2024, 1, 29);
        TestSupport.findByText(p.getWindow().getDecorView(), "确定").performClick();
        assertEquals("2024/02/29", text(a, R.id.tv_date));

        ((EditText) a.findViewById(R.id.et_title)).setText(" Walk ");
        a.findViewById(R.id.tv_save).performClick();
        assertEquals("日程已添加", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The row is found under the picked date, not today's, and it keeps the type chosen in the
        // dialog.
        List<ScheduleEntity> rows = dao.findByTime("2024/02/29");
        assertEquals(1, rows.size());
        assertEquals("Walk", rows.get(0).getTitle());
        assertEquals("运动", rows.get(0).getType());
    }

    // The category dialog's close icon ends the screen.
    @Test
    public void closeIconFinishes() {
        ScheduleAddActivity a = open(new Intent(RuntimeEnvironment.getApplication(), ScheduleAddActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        assertTrue(a.isFinishing());
    }

    // startActivity(ctx, entity) edits: fields come from the entity, save updates that row only.
    @Test
    public void editsGivenSchedule() {
        ScheduleEntity e = new ScheduleEntity();
        e.setTitle("Old");
        e.setType("出行");
        e.setTime("2024/01/02");
        dao.insert(e);
        // The row is read back so that e carries the id the database assigned.
        e = dao.findByTime("2024/01/02").get(0);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ScheduleAddActivity.startActivity(from, e);
        // startActivity is called from a plain activity. Its intent is captured and used to build
        // the screen.
        ScheduleAddActivity a = open(shadowOf(from).getNextStartedActivity());
        assertEquals("Old", text(a, R.id.et_title));
        assertEquals("2024/01/02", text(a, R.id.tv_date));
        assertEquals(R.mipmap.icon_cx, icon(a));

        ((EditText) a.findViewById(R.id.et_title)).setText("New");
        a.findViewById(R.id.tv_save).performClick();
        assertEquals("日程已更新", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        List<ScheduleEntity> rows = dao.findByTime("2024/01/02");
        assertEquals(1, rows.size());
        // There is one row with the same id, so the save updated the existing row instead of
        // adding a new one. The type is carried over unchanged.
        assertEquals(e.id, rows.get(0).id);
        assertEquals("New", rows.get(0).getTitle());
        assertEquals("出行", rows.get(0).getType());
    }
}
