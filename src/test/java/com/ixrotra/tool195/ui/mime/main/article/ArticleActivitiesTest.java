/*
 * Tests the article list, detail, adapter and search screens against articles written straight
 * into the database. store() writes articles with a cover URL and two content blocks, and opened()
 * checks that a tap started ArticleShowActivity, then returns the article carried in its "data"
 * extra. tearDown drops the database singleton so titles stored by one test never appear in
 * another test's list or search.
 */
package com.ixrotra.tool195.ui.mime.main.article;

import static com.ixrotra.tool195.TestSupport.row;
import static com.ixrotra.tool195.TestSupport.text;
import static com.ixrotra.tool195.TestSupport.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cxsj.R;
import com.ixrotra.tool195.TestSupport;
import com.ixrotra.tool195.adapter.ArticleAdapter;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.entitys.ArticleEntity;
import com.ixrotra.tool195.entitys.ArticleItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivitiesTest {
    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Each article gets the same cover and image URLs and a text block made of a fixed prefix plus
     * its title, so a detail text row can be matched to its article.
     */
    private static void store(String... titles) {
        List<ArticleEntity> list = new ArrayList<>();
        for (String t : titles) {
            ArticleEntity a = new ArticleEntity();
            a.title = t;
            a.imgUrl = "http://img.example/c.png";
            a.content = Arrays.asList(item(0, "正文" + t), item(1, "http://img.example/i.png"));
            list.add(a);
        }
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getArticleDao().insert(list);
    }

    private static ArticleEntity opened(Activity a) {
        // getNextStartedActivity removes the intent from the queue, so a later call sees the next
        // start and not this one.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleShowActivity.class.getName(), next.getComponent().getClassName());
        return (ArticleEntity) next.getSerializableExtra("data");
    }

    // Jobs 5 and 6: the list shows all stored articles; a tap opens title, cover, text and image blocks.
    @Test
    public void listTapOpensDetail() throws Exception {
        store("a1", "a2", "a3", "a4", "a5", "a6", "a7");
        ArticleTypeActivity list = Robolectric.buildActivity(ArticleTypeActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 7);
        assertEquals(Arrays.asList("a1", "a2", "a3", "a4", "a5", "a6", "a7"), TestSupport.rowTexts(rv, R.id.tv_title));
        // Row 6 is the last of seven, so the tap shows that the last position opens its own
        // article.
        row(rv, 6).performClick();
        // peek leaves the intent queued for opened() on the next line and keeps a copy to build
        // the detail screen.
        Intent next = shadowOf(list).peekNextStartedActivity();
        assertEquals("a7", opened(list).getTitle());
        ArticleShowActivity show = Robolectric.buildActivity(ArticleShowActivity.class, next).setup().get();
        RecyclerView d = show.findViewById(R.id.rv_article_show);
        // Four rows: title, cover, then the two stored blocks in order, text then image.
        assertEquals(4, d.getAdapter().getItemCount());
        assertEquals("a7", text(row(d, 0), R.id.title_view));
        assertEquals(R.id.img_view, row(d, 1).getId());
        assertEquals("正文a7", text(row(d, 2), R.id.text_view));
        assertEquals(R.id.img_view, row(d, 3).getId());
    }

    // Null title/URL entries take the -1 type, get item_img and bind nothing.
    @Test
    public void nullEntriesBindNothing() {
        ArticleEntity a = new ArticleEntity();
        // No title and no cover, and one block of a type other than 0 or 1, so all three positions
        // (title, cover, block) fall to the null case.
        a.content = Arrays.asList(item(2, "http://img.example/i.png"));
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(new ArticleAdapter(a));
        assertEquals(-1, rv.getAdapter().getItemViewType(0));
        for (int i = 0; i < 3; i++) {
            assertEquals(R.id.img_view, row(rv, i).getId());
        }
        assertNull(((ImageView) row(rv, 0)).getDrawable());
        assertNull(((ImageView) row(rv, 1)).getDrawable());
    }

    // Blank input, no hits, hits by the keyboard action, a row tap, then no hits empty the list.
    @Test
    public void searchRules() throws Exception {
        store("绿茶的冲泡要点", "红茶知识", "春季宜饮绿茶");
        SearchArticleActivity s = Robolectric.buildActivity(SearchArticleActivity.class).setup().get();
        EditText et = s.findViewById(R.id.et_search);
        View go = s.findViewById(R.id.iv_search);
        View warn = s.findViewById(R.id.tv_warn);
        RecyclerView rv = s.findViewById(R.id.recycler_search_idiom);
        // Whitespace only counts as blank, so this shows the prompt toast and runs no search.
        et.setText("  ");
        go.performClick();
        assertEquals("请先输入内容", TestSupport.latestToast());
        et.setText("普洱");
        go.performClick();
        // A keyword with no match shows tv_warn, and the later search with hits must hide it
        // again.
        assertEquals(View.VISIBLE, warn.getVisibility());
        assertEquals("未搜索到相关内容.", TestSupport.latestToast());
        et.setText("绿茶");
        // The keyboard search action must run the same search as the button.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Hits keep their stored order, and the middle article, which lacks the keyword, is left
        // out.
        assertEquals(Arrays.asList("绿茶的冲泡要点", "春季宜饮绿茶"), TestSupport.rowTexts(rv, R.id.tv_title));
        assertEquals(View.GONE, warn.getVisibility());
        row(rv, 1).performClick();
        assertEquals("春季宜饮绿茶", opened(s).getTitle());
        // A later search with no match must empty the list instead of leaving the previous hits in
        // the adapter.
        et.setText("普洱");
        go.performClick();
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
