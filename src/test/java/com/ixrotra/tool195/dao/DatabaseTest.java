/*
 * Exercises the article, schedule, question and tea DAOs of the DatabaseManager singleton under
 * Robolectric by writing rows and reading them back through count, limit, keyword search, exact
 * time lookup, random pick, update and delete. Each test takes its DAO from the db field, and
 * tearDown closes and drops the singleton so that rows from one test never reach the next. Stored
 * lists, such as article and brew blocks or answer lists, are checked to come back in order with
 * their type and text intact, and a null list is checked to stay null.
 */
package com.ixrotra.tool195.dao;

import static com.ixrotra.tool195.TestSupport.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.ixrotra.tool195.TestSupport;
import com.ixrotra.tool195.entitys.ArticleEntity;
import com.ixrotra.tool195.entitys.ArticleItem;
import com.ixrotra.tool195.entitys.QuestionEntity;
import com.ixrotra.tool195.entitys.ScheduleEntity;
import com.ixrotra.tool195.entitys.TeaEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * JUnit builds a new test instance for each test, so this runs after the previous tearDown has
     * dropped the singleton and gets a newly opened database rather than the closed one.
     */
    private final DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() throws Exception {
        // Without the reset the row counts would pile up across tests; for example, articles()
        // expects exactly 3 rows.
        TestSupport.resetDatabase();
    }

    /**
     * Two blocks, a type 0 text and a type 1 image URL, so that a read can check that block order
     * and types survive storage.
     */
    private static ArticleEntity article(String title) {
        ArticleEntity a = new ArticleEntity();
        a.title = title;
        a.content = Arrays.asList(item(0, "text"), item(1, "http://x/a.png"));
        return a;
    }

    // Jobs 4-7: article count, limit, keyword search (middle of a title, none, a quote bound as a value)
    @Test
    public void articles() {
        ArticleDao dao = db.getArticleDao();
        // The titles are chosen so each search below tells them apart: the first and third share
        // one keyword, only the first holds another, and only the second holds an apostrophe.
        dao.insert(Arrays.asList(article("绿茶的冲泡要点"), article("it's tea"), article("春季宜饮绿茶")));
        assertEquals(3, dao.getCount());
        // Two of three rows come back, so the limit caps the result instead of being ignored.
        assertEquals(2, dao.queryByLimit(2).size());
        List<ArticleEntity> hits = dao.searchByKeyword("冲泡");
        assertEquals(1, hits.size());
        assertEquals("绿茶的冲泡要点", hits.get(0).getTitle());
        assertEquals(2, dao.searchByKeyword("绿茶").size());
        assertEquals(0, dao.searchByKeyword("乌龙").size());
        // A keyword holding a single quote still finds its row, which holds only if the keyword is
        // passed as a bound value and not spliced into the SQL text.
        assertEquals("it's tea", dao.searchByKeyword("'s").get(0).getTitle());
        // Block 1 is the image block from article(), so its type and URL show the list was rebuilt
        // in the order it was stored.
        List<ArticleItem> content = hits.get(0).getContent();
        assertEquals(1, content.get(1).getType());
        assertEquals("http://x/a.png", content.get(1).getCt());
    }

    private static ScheduleEntity plan(String title, String time) {
        ScheduleEntity s = new ScheduleEntity();
        s.setTitle(title);
        s.setTime(time);
        return s;
    }

    // Jobs 11/12: schedules of one day by exact time; edit and delete hit only their row
    @Test
    public void schedules() {
        ScheduleDao dao = db.getScheduleDao();
        dao.insert(Arrays.asList(plan("a", "2024/05/01"), plan("b", "2024/05/01"), plan("c", "2024/05/10")));
        // A shorter prefix of the stored time string finds nothing, so findByTime compares whole
        // strings and the shared prefix of the two days does not match.
        assertEquals(0, dao.findByTime("2024/05/1").size());
        List<ScheduleEntity> day = dao.findByTime("2024/05/01");
        assertEquals(2, day.size());
        // The first row of the day is edited, and update must target its id so the other row of
        // the same time keeps its title "b".
        ScheduleEntity a = day.get(0);
        a.setTitle("a2");
        dao.update(a);
        assertEquals(Arrays.asList("a2", "b"), Arrays.asList(dao.findByTime("2024/05/01").get(0).getTitle(),
                dao.findByTime("2024/05/01").get(1).getTitle()));
        // Deleting the edited row leaves one row on that day and leaves the row of the other day
        // untouched.
        dao.delete(a);
        assertEquals("b", dao.findByTime("2024/05/01").get(0).getTitle());
        assertEquals(1, dao.findByTime("2024/05/01").size());
        assertEquals(1, dao.findByTime("2024/05/10").size());
    }

    // Jobs 4/8/9: question count, random limit, answers round-trip through QuestionConverters (null stays null)
    @Test
    public void questions() {
        QuestionDao dao = db.getQuestionDao();
        // The number after "q" ties each row read back to what was stored, whatever order the
        // random query returns; q6 gets a null answer list.
        for (int i = 0; i < 7; i++) {
            QuestionEntity q = new QuestionEntity();
            q.setQuestion("q" + i);
            q.setAnswer(i == 6 ? null : Arrays.asList("A" + i, "B" + i, "C" + i, "D" + i));
            dao.insert(q);
        }
        assertEquals(7, dao.count());
        // Asking for 6 of 7 rows gives 6, and asking for 7 gives every row, so the loop below
        // checks all of them.
        assertEquals(6, dao.getRandomQuestions(6).size());
        for (QuestionEntity q : dao.getRandomQuestions(7)) {
            String n = q.getQuestion().substring(1);
            if (n.equals("6")) {
                assertNull(q.getAnswer());
            } else {
                assertEquals(Arrays.asList("A" + n, "B" + n, "C" + n, "D" + n), q.getAnswer());
            }
        }
    }

    // TeaDao_Impl insert (id 0 = new row), brewMethods through ArticleConverters, null kept, update, delete
    @Test
    public void teas() {
        TeaDao dao = db.getTeaDao();
        TeaEntity t = new TeaEntity();
        t.setTitle("龙井");
        t.setPlace("杭州");
        t.setBrewMethods(Arrays.asList(item(0, "80℃"), item(1, "http://x/b.png")));
        // The second tea has only a title, so its brew list is never set and must read back as
        // null.
        TeaEntity bare = new TeaEntity();
        bare.setTitle("无");
        dao.insert(t, bare);
        assertEquals(2, dao.count());
        List<TeaEntity> all = dao.getAll();
        TeaEntity got = all.get(0);
        // Both were inserted in one call with no id set, yet they must come back as two rows with
        // distinct ids.
        assertNotEquals(got.getId(), all.get(1).getId());
        assertEquals("杭州", got.getPlace());
        assertEquals(2, got.getBrewMethods().size());
        assertEquals(0, got.getBrewMethods().get(0).getType());
        assertEquals("80℃", got.getBrewMethods().get(0).getCt());
        assertEquals(1, got.getBrewMethods().get(1).getType());
        assertEquals("http://x/b.png", got.getBrewMethods().get(1).getCt());
        assertNull(all.get(1).getBrewMethods());
        got.setTitle("西湖龙井");
        // Clearing the list and updating must remove the stored blocks, not keep the old ones.
        got.setBrewMethods(null);
        dao.update(got);
        all = dao.getAll();
        assertEquals(2, all.size());
        assertEquals("西湖龙井", all.get(0).getTitle());
        assertNull(all.get(0).getBrewMethods());
        assertEquals("无", all.get(1).getTitle());
        // Deletes the entity as read back with its id, so the edited row goes and the bare one
        // remains.
        dao.delete(all.get(0));
        assertEquals(1, dao.count());
        assertEquals("无", dao.getAll().get(0).getTitle());
    }
}
