/*
 * Robolectric checks of the data-binding mapper: each listed layout inflated through
 * DataBindingUtil must yield a BindingImpl class named after the layout in CamelCase, and bad
 * tags, unknown layouts and BR ids are probed directly.
 */
package com.ixrotra.tool195;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.gycy.cxsj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * Themed with AppTheme so that layouts using theme attributes or AppCompat widgets can
     * inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    // Every listed layout inflates through DataBindingUtil to its own binding; its tag maps back.
    @Test
    public void everyLayoutBindsToItsClass() {
        int[] layouts = {R.layout.activity_add_schedule, R.layout.activity_article_show, R.layout.activity_article_type,
                R.layout.activity_essay_show, R.layout.activity_launcher, R.layout.activity_main,
                R.layout.activity_search_note, R.layout.activity_topic_show, R.layout.dialog_full_screen,
                R.layout.fra_main_01, R.layout.fra_main_02, R.layout.fra_main_03, R.layout.fra_main_my,
                R.layout.layout_title_bar, R.layout.rec_essay, R.layout.rec_item, R.layout.rec_item_schedule,
                R.layout.rec_item_topic, R.layout.rec_tea};
        for (int layout : layouts) {
            String name = context.getResources().getResourceEntryName(layout);
            StringBuilder cls = new StringBuilder();
            for (String part : name.split("_")) {
                // For example, rec_item_schedule splits into rec, item and schedule and becomes
                // RecItemSchedule, so RecItemScheduleBindingImpl is expected; an empty part would
                // make charAt(0) throw.
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Object binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
            assertEquals(cls + "BindingImpl", binding.getClass().getSimpleName());
            // The tag key is "layout/", then the name, then "_0", as in "layout/fra_main_01_0".
            assertEquals(layout, mapper.getLayoutId("layout/" + name + "_0"));
        }
    }

    // Wrong or missing root tag throws; unknown tags/ids give 0/null; BR id names.
    @Test
    public void badTagsAndUnknownIds() {
        View view = new FrameLayout(context);
        view.setTag("layout/rec_tea_0");
        // The tag names rec_tea while the requested layout is rec_item, a mismatch the mapper
        // rejects with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.rec_item));
        view.setTag(null);
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.rec_item)).getMessage());
        // item_text is not a binding layout, so null is expected instead of an exception, even
        // though the view now has no tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_text));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/item_text_0"));
        // Id 1 is BR.onClickListener.
        assertEquals("onClickListener", mapper.convertBrIdToString(1));
    }
}
