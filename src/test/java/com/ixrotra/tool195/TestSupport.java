package com.ixrotra.tool195;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.dataserver.DataServer;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.entitys.ArticleItem;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers shared by the tests: the data stand-in, the main looper, views and the database. */
public final class TestSupport {
    private static DataServer server;

    /** Starts the data stand-in on loopback (once) and points the app's HTTP at it as the proxy. */
    public static void serveData() throws Exception {
        if (server == null) {
            server = DataServer.start();
            server.useAsProxy();
        }
    }

    /** Runs the main looper, with background work going on, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /** Binds every row of the list as it would be shown and returns the text of view id in each. */
    public static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    /** Row i of the list, bound as it would be shown. */
    public static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A content block (type 0 text, other types an image URL). */
    public static ArticleItem item(int type, String ct) {
        ArticleItem item = new ArticleItem();
        item.setType(type);
        item.setCt(ct);
        return item;
    }

    /** The first view below root that shows exactly this text. */
    public static View findByText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Text of the latest toast shown through utilcodex's ToastUtils (it uses its own view). */
    public static String latestToast() {
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast().toString()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Closes and drops the database singleton, so that the next test starts on an empty one. */
    public static void resetDatabase() throws Exception {
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseManager db = (DatabaseManager) field.get(null);
        if (db != null) {
            db.close();
            field.set(null, null);
        }
    }
}
