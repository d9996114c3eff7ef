package com.ixrotra.tool195.ui.mime.main;

import static com.ixrotra.tool195.TestSupport.row;
import static com.ixrotra.tool195.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gycy.cxsj.R;
import com.ixrotra.tool195.TestSupport;
import com.ixrotra.tool195.adapter.ArticleItemAdapter;
import com.ixrotra.tool195.adapter.EssayAdapter;
import com.ixrotra.tool195.adapter.PoemsAdapter;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.entitys.ArticleEntity;
import com.ixrotra.tool195.entitys.EssayEntity;
import com.ixrotra.tool195.entitys.PoemsEntity;
import com.ixrotra.tool195.ui.mime.main.essay.EssayMoreActivity;
import com.ixrotra.tool195.ui.mime.main.poems.PoemsMoreActivity;
import com.ixrotra.tool195.ui.mime.main.tea.EffectMoreActivity;
import com.ixrotra.tool195.ui.mime.main.tea.TeaHisShowActivity;
import com.ixrotra.tool195.ui.mime.main.tea.TeaMoreActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.LongSupplier;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Fetched for each test instance, after the previous test's reset, and read by the count
     * lambdas passed to listTwiceAndTap.
     */
    private final DatabaseManager db = DatabaseManager.getInstance(app);

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabase();
    }

    private static JsonArray data(String id) throws Exception {
        // Reads the reply file for a stub id from stubs/data, relative to the working directory,
        // and parses it as a JSON array.
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/" + id + ".json")), "UTF-8")).getAsJsonArray();
    }

    private static String str(JsonObject o, String key) {
        // Gson's get returns null for a missing key, so a missing field fails here with a
        // NullPointerException.
        return o.get(key).getAsString();
    }

    /** Opens the list twice (download, then database only), taps row 1; returns the started show screen. */
    private Activity listTwiceAndTap(Class<? extends Activity> more, JsonArray items, LongSupplier count) throws Exception {
        TestSupport.serveData();
        List<String> titles = new ArrayList<>();
        // Expected titles in reply order; the list must show its rows in exactly this order.
        items.forEach(e -> titles.add(str(e.getAsJsonObject(), "title")));
        Activity a = null;
        for (int open = 0; open < 2; open++) {
            a = Robolectric.buildActivity(more).setup().get();
            RecyclerView list = a.findViewById(R.id.recycler);
            // a second download would add the rows again (new ids), so the count would double
            TestSupport.waitFor(() -> list.getAdapter().getItemCount() == titles.size());
            assertEquals(titles, TestSupport.rowTexts(list, R.id.tv_title));
            // After the first open the stored count equals the reply size, and after the second
            // open it is still the same, so reopening adds nothing.
            assertEquals(titles.size(), count.getAsLong());
        }
        // Row 1 is tapped instead of row 0, so a detail screen that always showed the first item
        // would fail checkShow.
        row(a.findViewById(R.id.recycler), 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The started class is looked up by its name and built with the intent's extras, so this
        // works for whichever show screen the list starts.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    private void checkShow(Activity show, JsonObject item) {
        // The title is read from the include_show header, and the body from the first text_view
        // anywhere under the content root.
        assertEquals(str(item, "title"), text(show.findViewById(R.id.include_show), R.id.tv_title_str));
        assertEquals(str(item, "content"), text(show.findViewById(android.R.id.content), R.id.text_view));
    }

    // Famous teas download once, list from DB, detail screen
    @Test
    public void essays() throws Exception {
        JsonArray items = data("FPNXVQAK1115014226554138624");
        checkShow(listTwiceAndTap(EssayMoreActivity.class, items, () -> db.getEssayDao().count()), items.get(1).getAsJsonObject());
    }

    // Effects
    @Test
    public void effects() throws Exception {
        JsonArray items = data("JIFTOPZH1115014191657529344");
        checkShow(listTwiceAndTap(EffectMoreActivity.class, items, () -> db.getEffectDao().count()), items.get(1).getAsJsonObject());
    }

    // Tea poems
    @Test
    public void poems() throws Exception {
        JsonArray items = data("XSJVBUEK1115014088502816768");
        checkShow(listTwiceAndTap(PoemsMoreActivity.class, items, () -> db.getPoemsDao().queryCount()), items.get(1).getAsJsonObject());
    }

    // Teas through TeaDao_Impl; detail rows title, image, seven texts, brew blocks (0 text / 1 image)
    @Test
    public void teas() throws Exception {
        // The tea detail rows are 0 title, 1 image, 2 to 8 the seven fields in the order of keys,
        // and then one row per brew block from 9; for example, 3 brew blocks give 12 rows.
        JsonArray items = data("LYGIAKCU1117872359131590656");
        Activity show = listTwiceAndTap(TeaMoreActivity.class, items, () -> db.getTeaDao().count());
        JsonObject tea = items.get(1).getAsJsonObject();
        JsonArray brew = tea.getAsJsonArray("brewMethods");
        RecyclerView rows = show.findViewById(R.id.rv_article_show);
        assertEquals(9 + brew.size(), rows.getAdapter().getItemCount());
        assertEquals(str(tea, "title"), text(row(rows, 0), R.id.title_view));
        assertNotNull(row(rows, 1).findViewById(R.id.img_view));
        String[] keys = {"content", "category", "place", "effect", "storageMeans", "appropriateCrowd", "contraindicatedGroups"};
        for (int i = 0; i < 7; i++) {
            assertEquals(str(tea, keys[i]), text(row(rows, 2 + i), R.id.text_view));
        }
        for (int i = 0; i < brew.size(); i++) {
            JsonObject b = brew.get(i).getAsJsonObject();
            View v = row(rows, 9 + i);
            // A type 0 block shows its ct as text, and any other type only needs an image view.
            if (b.get("type").getAsInt() == 0) {
                assertEquals(str(b, "ct"), text(v, R.id.text_view));
            } else {
                assertNotNull(v.findViewById(R.id.img_view));
            }
        }
    }

    // History / tea ware fetch on open and show the first article of their own reply, its cover
    // picture loaded from the data stand-in
    @Test
    public void historyAndTeaWare() throws Exception {
        TestSupport.serveData();
        // Each case holds the title passed to TeaHisShowActivity.start and the stub id of the
        // reply whose first article the screen must show.
        String[][] cases = {{"历史", "WSXAIFPG1115014134132649984"}, {"茶具", "JWHOWLOS1117810190306258944"}};
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (String[] c : cases) {
            TeaHisShowActivity.start(host, c[0]);
            Intent next = shadowOf(host).getNextStartedActivity();
            Activity a = Robolectric.buildActivity(TeaHisShowActivity.class, next).setup().get();
            RecyclerView rows = a.findViewById(R.id.rv_article_show);
            // The rows are read only after the screen's fetch has set an adapter; until then
            // getAdapter returns null.
            TestSupport.waitFor(() -> rows.getAdapter() != null);
            JsonObject first = data(c[1]).get(0).getAsJsonObject();
            assertEquals(c[0], text(a.findViewById(R.id.include_article_show), R.id.tv_title_str));
            assertEquals(str(first, "title"), text(row(rows, 0), R.id.title_view));
            // The rows are title, cover, then one per content block, so an article with 5 blocks
            // gives 7 rows.
            assertEquals(2 + first.getAsJsonArray("content").size(), rows.getAdapter().getItemCount());
            ImageView cover = (ImageView) rows.getLayoutManager().findViewByPosition(1);
            TestSupport.waitFor(() -> cover.getDrawable() instanceof BitmapDrawable);
        }
    }

    // Jobs 4, 10, 15: a recycled row bound to an item without a picture no longer shows the last item's picture
    @Test
    public void recycledRowWithoutPictureShowsNone() throws Exception {
        TestSupport.serveData();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://resource.data-host.example/files/img/longjing.png";
        ArticleEntity a = new ArticleEntity();
        a.imgUrl = url;
        EssayEntity e = new EssayEntity();
        e.imgUrl = url;
        PoemsEntity p = new PoemsEntity();
        p.imgUrl = url;
        // Each adapter gets an item with a picture at position 0 and a default-built item at
        // position 1.
        RecyclerView.Adapter[] adapters = {
                new ArticleItemAdapter(host, Arrays.asList(a, new ArticleEntity()), R.layout.rec_item),
                new EssayAdapter(host, Arrays.asList(e, new EssayEntity()), R.layout.rec_essay),
                new PoemsAdapter(host, Arrays.asList(p, new PoemsEntity()), R.layout.rec_essay)};
        for (RecyclerView.Adapter adapter : adapters) {
            // One holder is bound twice, as when a row is recycled, so the picture loaded for item
            // 0 must be cleared when item 1 binds.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(host), 0);
            ImageView image = holder.itemView.findViewById(R.id.iv_image);
            adapter.bindViewHolder(holder, 0);
            TestSupport.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
            adapter.bindViewHolder(holder, 1);
            assertNull(image.getDrawable());
        }
    }
}
