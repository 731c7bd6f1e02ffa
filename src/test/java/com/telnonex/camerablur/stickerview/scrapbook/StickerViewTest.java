/*
 * Drives StickerView's touch handling directly through onTouchEvent, on a 400x400 laid-out view
 * with 100x100 ShapeDrawable stickers, and records listener callbacks as strings in events. The
 * time field moves forward between gestures so separate taps are not taken as a double tap, except
 * where a 100 ms gap is meant to be one. bounds maps a sticker's 100x100 rect through its matrix
 * to check adding, dragging, zooming, flipping and constraining.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The sticker view's touch rules on a 400x400 view with 100x100 stickers (added centred). */
@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    private final List<String> events = new ArrayList<String>();
    private StickerView view;
    /**
     * Event time in milliseconds, shared by every event a test sends.
     */
    private long time;

    @Before
    public void setUp() {
        view = new StickerView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 400);
        view.setOnStickerOperationListener(new StickerOperationListener() {
            public void onStickerClicked(Sticker s) { events.add("click"); }
            public void onStickerDeleted(Sticker s) { events.add("delete"); }
            public void onStickerDragFinished(Sticker s) { events.add("drag"); }
            public void onStickerZoomFinished(Sticker s) { events.add("zoom"); }
            public void onStickerFlipped(Sticker s) { events.add("flip"); }
            public void onDoubleTapped(Sticker s) { events.add("double"); }
        });
    }

    private static Sticker sticker() {
        ShapeDrawable d = new ShapeDrawable();
        d.setIntrinsicWidth(100);
        d.setIntrinsicHeight(100);
        return new DrawableSticker(d);
    }

    private boolean touch(int action, float x, float y) {
        // The down time is always 0 and the event time is the current time; metaState is 0.
        return view.onTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    private void gesture(float x1, float y1, float x2, float y2) {
        // A 1-second jump keeps consecutive gestures too far apart to count as a double tap.
        time += 1000;
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        touch(MotionEvent.ACTION_MOVE, x2, y2);
        touch(MotionEvent.ACTION_UP, x2, y2);
    }

    private static RectF bounds(Sticker s) {
        RectF r = new RectF(0, 0, 100, 100);
        s.getMatrix().mapRect(r);
        return r;
    }

    @Test
    public void addsSelectsAndReportsTaps() {
        Sticker a = sticker();
        Sticker b = sticker();
        view.addSticker(a);
        view.addSticker(b);
        // A new sticker is centred: (400-100)/2 = 150 gives 150..250. The newest sticker becomes
        // the handling sticker.
        assertEquals(new RectF(150, 150, 250, 250), bounds(a));
        assertSame(b, view.handlingSticker);
        view.selectSticker(a);
        assertSame(a, view.handlingSticker);
        Sticker c = sticker();
        // insertSticker puts c at index 0, under a and b.
        view.insertSticker(c);
        assertSame(c, view.stickers.get(0));

        gesture(200, 200, 200, 200);
        // All three stickers cover (200,200), and the touch must pick b, which was added last and
        // is on top.
        assertSame("the top sticker is the one touched", b, view.handlingSticker);
        time += 100;
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_UP, 200, 200);
        // The first gesture is one click. The tap 100 ms later adds a click plus a double tap.
        assertEquals("[click, click, double]", events.toString());
        // Moves the handling sticker so its top-left corner sits at (10,20).
        view.placeSticker(view.getContext(), true, new int[]{10, 20});
        assertEquals(new RectF(10, 20, 110, 120), bounds(b));
    }

    @Test
    public void dragsThenDeletesThroughHandle() {
        Sticker s = sticker();
        view.addSticker(s);
        gesture(200, 200, 260, 230);
        // Dragging by (60,30) moves 150..250 to x 210..310 and y 180..280.
        assertEquals(new RectF(210, 180, 310, 280), bounds(s));
        // (210,180) is the sticker's top-left corner, where a tap deletes it.
        gesture(210, 180, 210, 180);
        assertTrue(view.stickers.isEmpty());
        assertEquals(null, view.handlingSticker);
        assertEquals("[drag, delete]", events.toString());
    }

    @Test
    public void zoomsByHandleAndTwoFingersAndFlips() {
        Sticker s = sticker();
        view.addSticker(s);
        gesture(250, 250, 300, 300);
        // Dragging the bottom-right corner from (250,250) to (300,300) doubles its distance from
        // the centre (200,200), so the sticker scales by 2 to 100..300.
        assertEquals(new RectF(100, 100, 300, 300), bounds(s));

        time += 1000;
        touch(MotionEvent.ACTION_DOWN, 180, 200);
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The fingers at 180 and 220 (40 apart) spread to 160 and 240 (80 apart) around the same
        // midpoint 200. That doubles the sticker again to 0..400.
        twoFingers(MotionEvent.ACTION_POINTER_DOWN | second, props, 180, 220);
        twoFingers(MotionEvent.ACTION_MOVE, props, 160, 240);
        twoFingers(MotionEvent.ACTION_POINTER_UP | second, props, 160, 240);
        touch(MotionEvent.ACTION_UP, 160, 200);
        assertEquals(new RectF(0, 0, 400, 400), bounds(s));

        // (400,0) is the top-right corner of the now full-size sticker. Tapping it flips the
        // sticker horizontally, so its local x = 0 maps to 400.
        gesture(400, 0, 400, 0);
        float[] p = {0, 0};
        s.getMatrix().mapPoints(p);
        assertEquals("the left edge is now on the right", 400, p[0], 0.01);
        assertEquals("[zoom, zoom, flip]", events.toString());
    }

    private void twoFingers(int action, MotionEvent.PointerProperties[] props, float x1, float x2) {
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x1;
        coords[1].x = x2;
        // Both fingers stay on y = 200, so only their horizontal spacing changes.
        coords[0].y = coords[1].y = 200;
        view.onTouchEvent(MotionEvent.obtain(0, time, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void lockedRefusesTouchesAndConstrainedKeepsInside() {
        Sticker s = sticker();
        view.addSticker(s);
        view.setLocked(true);
        // A locked view returns false for a down event, leaves the sticker where it is and reports
        // nothing.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 200, 200));
        gesture(200, 200, 300, 300);
        assertEquals(new RectF(150, 150, 250, 250), bounds(s));

        view.setLocked(false);
        view.setConstrained(true);
        // The drag by (190,-195) would move the sticker to x 340..440 and y -45..55; the
        // constraint clamps it to 300..400 and 0..100. Only this drag is reported.
        gesture(200, 200, 390, 5);
        assertEquals(new RectF(300, 0, 400, 100), bounds(s));
        assertEquals("[drag]", events.toString());
    }
}
