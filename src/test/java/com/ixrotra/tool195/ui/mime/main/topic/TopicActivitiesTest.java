/*
 * Checks the question grid and the screen for a single question. Questions are built with four
 * fixed options and a view count (see), then either stored or passed to TopicShowActivity.start.
 * The intent that start fires is captured from a host activity and used to build the screen. check
 * then compares each option's text and background and adds up the four counts shown.
 */
package com.ixrotra.tool195.ui.mime.main.topic;

import static com.ixrotra.tool195.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cxsj.R;
import com.ixrotra.tool195.TestSupport;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.entitys.QuestionEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicActivitiesTest {
    /**
     * Each option text carries a letter prefix, so a trueAnswer such as 绿茶 never equals an option
     * and only appears inside one.
     */
    private static final List<String> OPTS = Arrays.asList("A. 红茶", "B. 绿茶", "C. 白茶", "D. 黑茶");
    private static final int[] NUMS = {R.id.tv_guess_num1, R.id.tv_guess_num2, R.id.tv_guess_num3, R.id.tv_guess_num4};

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    private static QuestionEntity q(String text, int see, String trueAnswer) {
        QuestionEntity e = new QuestionEntity();
        e.setQuestion(text);
        e.setSee(see);
        e.setAnswer(OPTS);
        e.setTrueAnswer(trueAnswer);
        return e;
    }

    /**
     * start is called on a plain host, and the intent it starts is then used to build the real
     * screen.
     */
    private static Activity show(QuestionEntity e) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TopicShowActivity.start(host, e);
        return Robolectric.buildActivity(TopicShowActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Option correct is green, the others grey, and the four counts add up to see. */
    private static void check(Activity a, int correct, int see) {
        LinearLayout ll = a.findViewById(R.id.ll_content);
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            // The first four children of ll_content are the option views, in option order.
            TextView o = (TextView) ll.getChildAt(i);
            assertEquals(OPTS.get(i), o.getText().toString());
            assertEquals(i == correct ? R.drawable.shape_green_r1 : R.drawable.shape_grey_r1,
                    shadowOf(o.getBackground()).getCreatedFromResId());
            // Each count view holds a whole number. Their sum must equal see, so the screen splits
            // see across the four options.
            sum += Integer.parseInt(text(a.getWindow().getDecorView(), NUMS[i]));
        }
        assertEquals(see, sum);
    }

    // All questions in a 2-column grid with the view count text (9999 / 10000 / 12345); a tap opens one.
    @Test
    public void gridShowsAllWithCountText() throws Exception {
        int[] sees = {9999, 10000, 12345, 5000, 6000, 7000, 8000};
        for (int i = 0; i < sees.length; i++) {
            DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getQuestionDao().insert(q("q" + i, sees[i], "x"));
        }
        TopicMoreActivity a = Robolectric.buildActivity(TopicMoreActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 7);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Counts below 10000 show in full. From 10000 on they show in units of 万 with one decimal,
        // so 10000 gives 1.0 and 12345 gives 1.2.
        assertTrue(TestSupport.rowTexts(rv, R.id.tv_content).containsAll(
                Arrays.asList("9999人观看 >", "1.0万人观看 >", "1.2万人观看 >")));
        // A fresh holder is bound for position 0. The row order is not assumed, so the expected
        // question is read from that holder's tv_title.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, 0);
        h.itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TopicShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(text(h.itemView, R.id.tv_title),
                ((QuestionEntity) next.getSerializableExtra("question_entity")).getQuestion());
    }

    // The question, its options, the one holding trueAnswer green, counts adding up to see.
    @Test
    public void detailHighlightsTrueAnswer() {
        Activity a = show(q("哪种是绿茶？", 12345, "绿茶"));
        assertEquals("哪种是绿茶？", text(a.getWindow().getDecorView(), R.id.tv_guess_question));
        // Index 1 is B. 绿茶, the only option that contains the answer.
        check(a, 1, 12345);
    }

    // A trueAnswer in the last option or in none highlights the fourth option.
    @Test
    public void lastOrNoMatchHighlightsFourth() {
        check(show(q("q", 5000, "黑茶")), 3, 5000);
        // 普洱 is in no option, yet option 3 is still the green one.
        check(show(q("q", 5000, "普洱")), 3, 5000);
    }
}
