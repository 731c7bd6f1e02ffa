/*
 * Tests the square editor using ScrapBookTest's static helpers, starting each test from the start
 * screen's square button with a red/blue photo picked. The tests cover frame masks and stroke
 * colour, a tap on every top-bar control, moving, zooming and turning the photo by touches on the
 * sticker view, and the filter-screen round trip followed by a save.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import static com.telnonex.camerablur.stickerview.scrapbook.ScrapBookTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SquareTest {
    Act_Auto_Insta_Square a;
    ImageView photo;

    @Before
    public void open() throws Exception {
        a = ScrapBookTest.open(R.id.square, Act_Auto_Insta_Square.class);
        pick(a, photo(Color.RED, Color.BLUE));
        photo = a.findViewById(R.id.imgviewnamersdd);
    }

    @Test
    public void framesAndStrokeColourRedrawTheMaskAndStayForANewPhoto() throws Exception {
        // (10,10) lies in the photo's left, red half.
        assertEquals(Color.RED, shown(photo).getPixel(10, 10));
        a.findViewById(R.id.shapebuttonsd).performClick();
        ((LinearLayout) a.findViewById(R.id.linyeroutterfrmas)).getChildAt(1).performClick();
        Bitmap framed = shown(a.maskView);
        // The frame mask is 128 pixels wide, with a strong red stroke at the left edge point
        // (20,64) and a fully transparent corner at (2,2).
        assertEquals(128, framed.getWidth());
        assertTrue(Color.red(framed.getPixel(20, 64)) > 200);
        assertEquals(0, Color.alpha(framed.getPixel(2, 2)));
        ((LinearLayout) a.findViewById(R.id.colorlinyrhoriscal)).getChildAt(9).performClick();
        int stroke = shown(a.maskView).getPixel(64, 117);
        assertTrue(Color.alpha(stroke) > 0 && Color.green(stroke) > 200 && Color.red(stroke) == 0);
        a.findViewById(R.id.buttongalleryimgsd).performClick();
        // After a new blue photo, the mask keeps its 128 width and shows blue inside, so the
        // chosen frame stays.
        pick(a, photo(Color.BLUE, Color.BLUE));
        assertEquals(128, shown(a.maskView).getWidth());
        assertEquals(Color.BLUE, shown(a.maskView).getPixel(64, 64));
    }

    @Test
    public void everyTopBarViewTakesATap() throws Exception {
        LinearLayout bar = a.findViewById(R.id.topbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.photosvaerphtos)
                save(a, R.id.photosvaerphtos); // waits for the save task, so it ends within this test
            else
                bar.getChildAt(i).performClick();
        }
    }

    /**
     * Builds one pointer per (x, y) pair, with ids 0 to n-1. Callers encode any pointer index into
     * the action themselves.
     */
    static void touch(StickerView v, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void photoIsMovedByOneFingerAndZoomedAndTurnedByTwo() {
        touch(a.stickerView, MotionEvent.ACTION_DOWN, 10, 10);
        touch(a.stickerView, MotionEvent.ACTION_MOVE, 30, 40);
        touch(a.stickerView, MotionEvent.ACTION_UP, 30, 40);
        float[] m = new float[9];
        photo.getImageMatrix().getValues(m);
        // One finger moving from (10,10) to (30,40) shifts the photo by (20,30).
        assertEquals(20, m[Matrix.MTRANS_X], 0.01);
        assertEquals(30, m[Matrix.MTRANS_Y], 0.01);
        touch(a.stickerView, MotionEvent.ACTION_DOWN, 100, 100);
        // The second finger goes down at pointer index 1. The pair starts 100 apart horizontally
        // and then moves to 200 apart vertically, which is scale 2 turned 90°. That matrix is
        // [0,-2;2,0], so MSCALE_X is 0 and MSKEW_Y is 2.
        touch(a.stickerView, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        touch(a.stickerView, MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        photo.getImageMatrix().getValues(m);
        assertEquals(0, m[Matrix.MSCALE_X], 0.01);
        assertEquals(2, m[Matrix.MSKEW_Y], 0.01);
    }

    @Test
    public void filterScreensResultReloadsThePhotoAndSaveOpensTheShareScreen() throws Exception {
        a.findViewById(R.id.filtertbuttonsd).performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Item_30.class.getName(), r.intent.getComponent().getClassName());
        // The filter screen receives the square's static imagePath as "inputpath".
        assertEquals(Act_Auto_Insta_Square.imagePath, r.intent.getStringExtra("inputpath"));
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", photo(Color.GREEN, Color.GREEN)));
        // An OK result with "savepath" makes the square reload the photo from that file.
        assertEquals(Color.GREEN, shown(photo).getPixel(10, 10));
        Bitmap saved = save(a, R.id.photosvaerphtos);
        assertEquals(a.stickerView.getWidth(), saved.getWidth());
        assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // The square's saveImage is held to the same overwrite and failure rules as the
        // scrapbook's save.
        savingReplacesAndReportsFailure(b -> a.saveImage("", 100, b));
    }
}
