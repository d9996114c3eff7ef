/*
 * Checks the home tab's article and question lists, its links, and how the presenter handles a
 * failed data reply. Two tests fill the lists, either from served data or from rows inserted
 * straight into the database. They then wait until both adapters reach their expected counts,
 * rather than asserting straight after host(). tearDown resets the database after each test, so
 * rows from one test do not reach the next. The last test calls the presenter directly with a stub
 * view and uses hideLoading as the signal that the request has ended.
 */
package com.ixrotra.tool195.ui.mime.main.fra;

import static com.ixrotra.tool195.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cxsj.R;
import com.ixrotra.tool195.TestSupport;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.entitys.ArticleEntity;
import com.ixrotra.tool195.entitys.QuestionEntity;
import com.ixrotra.tool195.ui.mime.main.MainPresenterImpl;
import com.ixrotra.tool195.ui.mime.main.MainView;
import com.ixrotra.tool195.ui.mime.main.article.ArticleShowActivity;
import com.ixrotra.tool195.ui.mime.main.article.ArticleTypeActivity;
import com.ixrotra.tool195.ui.mime.main.article.SearchArticleActivity;
import com.ixrotra.tool195.ui.mime.main.essay.EssayMoreActivity;
import com.ixrotra.tool195.ui.mime.main.topic.TopicMoreActivity;
import com.ixrotra.tool195.ui.mime.main.topic.TopicShowActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    /**
     * Robolectric setup takes the activity to its resumed state before the fragment is added.
     * commitNow adds the fragment at once, so its views can be found when this returns.
     */
    private static FragmentActivity host() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, OneMainFragment.newInstance()).commitNow();
        return a;
    }

    // Downloaded questions are stored with a random see of 5000..20000.
    @Test
    public void downloadedQuestionsGetSeeInRange() throws Exception {
        TestSupport.serveData();
        FragmentActivity a = host();
        RecyclerView articles = a.findViewById(R.id.rv_article);
        RecyclerView topics = a.findViewById(R.id.rv_topic);
        // Waiting for both counts means both lists have been filled before the database is read.
        TestSupport.waitFor(() -> articles.getAdapter().getItemCount() == 5 && topics.getAdapter().getItemCount() == 6);
        int n = 0;
        // The topic list shows 6 rows while 7 questions are stored and counted below, so the list
        // holds fewer questions than the table.
        for (QuestionEntity q : DatabaseManager.getInstance(a).getQuestionDao().getAllShuffled()) {
            // Both bounds are inclusive. The assertion message is the failing value.
            assertTrue(q.getSee() + "", q.getSee() >= 5000 && q.getSee() <= 20000);
            n++;
        }
        // The count guards against a pass on an empty table, where the loop would check nothing.
        assertEquals(7, n);
    }

    // Stored rows show without a download; links and row taps open their screens.
    @Test
    public void storedRowsShownAndTapsOpenScreens() throws Exception {
        ArticleEntity art = new ArticleEntity();
        art.title = "绿茶";
        // An empty content list is enough for a stored article, since only the title is asserted
        // later.
        art.content = new ArrayList<>();
        QuestionEntity q = new QuestionEntity();
        q.setQuestion("问");
        q.setAnswer(Arrays.asList("a", "b", "c", "d"));
        q.setTrueAnswer("a");
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        db.getArticleDao().insert(Collections.singletonList(art));
        db.getQuestionDao().insert(q);
        FragmentActivity a = host();
        RecyclerView articles = a.findViewById(R.id.rv_article);
        RecyclerView topics = a.findViewById(R.id.rv_topic);
        TestSupport.waitFor(() -> articles.getAdapter().getItemCount() == 1 && topics.getAdapter().getItemCount() == 1);
        // With stored rows present, no dialog has been shown at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList("绿茶"), TestSupport.rowTexts(articles, R.id.tv_title));
        assertEquals(Arrays.asList("问"), TestSupport.rowTexts(topics, R.id.tv_title));
        // The two arrays pair up by index: the view at ids[i] must start to[i]. Each click's
        // intent is taken before the next click.
        int[] ids = {R.id.tv_more_topic, R.id.tv_more_article, R.id.tv_search, R.id.iv_sy_article};
        Class<?>[] to = {TopicMoreActivity.class, ArticleTypeActivity.class, SearchArticleActivity.class, EssayMoreActivity.class};
        for (int i = 0; i < 4; i++) {
            a.findViewById(ids[i]).performClick();
            assertEquals(to[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        row(articles, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleShowActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's entity travels as a Serializable extra, under the key "data" for an
        // article and "question_entity" for a question.
        assertEquals("绿茶", ((ArticleEntity) next.getSerializableExtra("data")).getTitle());
        row(topics, 0).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(TopicShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("问", ((QuestionEntity) next.getSerializableExtra("question_entity")).getQuestion());
    }

    // A first-step reply with code != 10000 toasts its msg and fetches nothing more.
    @Test
    public void failedReplyToastsMsg() throws Exception {
        TestSupport.serveData();
        // A boolean array lets the anonymous view set flags that the lambda given to waitFor can
        // read. seen[0] marks hideLoading and seen[1] marks a success call.
        boolean[] seen = new boolean[2];
        new MainPresenterImpl(new MainView() {
            public void queryJsonSuccess(String name, String json) {
                seen[1] = true;
            }

            public void showLoadingDialog() {
            }

            public void hideLoading() {
                seen[0] = true;
            }
        }).queryJson("http://resource.data-host.example/data/getOssUrlByDataId?dataId=NOPE");
        // hideLoading is the end signal, so the toast and the absence of a success call are
        // checked only after it.
        TestSupport.waitFor(() -> seen[0]);
        assertEquals("unknown dataId: NOPE", TestSupport.latestToast());
        assertFalse(seen[1]);
    }
}
