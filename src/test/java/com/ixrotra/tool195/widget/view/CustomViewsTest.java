package com.ixrotra.tool195.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.gycy.cxsj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    // CicleView draws a filled circle in its centre with the XML colour/radius, then setColor's colour.
    @Test
    public void cicleViewDrawsAttributeThenSetColour() {
        CicleView view = new CicleView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cicle_color, "#ff0000").addAttribute(R.attr.cicle_radius, "20px").build());
        view.layout(0, 0, 100, 60);
        ShadowCanvas.CirclePaintHistoryEvent circle = drawn(view);
        assertEquals(50f, circle.centerX, 0f);
        assertEquals(30f, circle.centerY, 0f);
        assertEquals(20f, circle.radius, 0f);
        assertEquals(Color.RED, circle.paint.getColor());
        view.setColor(Color.BLUE);
        assertEquals(Color.BLUE, drawn(view).paint.getColor());
        assertEquals(10f, drawn(new CicleView(activity)).radius, 0f);
    }

    // The scroll view reports scroll changes; a bitmap is applied, scaled to fill the view, at the next layout only, once;
    // one set after layout asks for that layout.
    @Test
    public void scrollListenerAndDeferredBitmap() {
        ChangeColorScrollview scroll = new ChangeColorScrollview(activity);
        TextView tall = new TextView(activity);
        tall.setHeight(1000);
        scroll.addView(tall);
        scroll.measure(100, 100);
        scroll.layout(0, 0, 100, 100);
        List<int[]> seen = new ArrayList<>();
        scroll.setScrollViewListener((v, x, y, oldx, oldy) -> seen.add(new int[] {y, oldy}));
        scroll.scrollTo(0, 40);
        assertEquals(1, seen.size());
        assertEquals(40, seen.get(0)[0]);
        assertEquals(0, seen.get(0)[1]);

        FullScreenImageView image = new FullScreenImageView(activity);
        image.setImageBitmap(Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888));
        assertNull(image.getDrawable());
        image.layout(0, 0, 200, 100);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(200, shown.getWidth());
        assertEquals(100, shown.getHeight());
        image.layout(0, 0, 300, 300);
        assertSame(shown, ((BitmapDrawable) image.getDrawable()).getBitmap());
        // a bitmap set once the view is laid out brings its own layout pass
        activity.setContentView(image);
        shadowOf(Looper.getMainLooper()).idle();
        image.setImageBitmap(Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(image.getWidth(), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        ScrollingTextView marquee = new ScrollingTextView(activity);
        assertFalse(marquee.hasFocus());
        assertTrue(marquee.isFocused());
    }

    private static ShadowCanvas.CirclePaintHistoryEvent drawn(CicleView view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas).getDrawnCircle(0);
    }
}
