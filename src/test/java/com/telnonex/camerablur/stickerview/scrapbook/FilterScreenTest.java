/*
 * Drives the filter screen Item_30 the way the square editor opens it. Setup writes a gradient
 * photo to a PNG, returns its path to the square editor as an OK result, clicks the filter button,
 * and launches Item_30 from the captured intent. The tests check the thumbnail strip, the first
 * picture scaled to screen width, the full-size effect after a tap, and what done returns,
 * including the square showing the saved grey image. The static BlurApplication.overlayBitmap is
 * set before each test and cleared afterwards, so it does not carry over into other tests.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.telnonex.camerablur.brush.blur.BlurApplication;
import com.telnonex.camerablur.stickerview.scrapbook.effect2.EffectsView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/** The square's filter button opens Item_30; its strip, a tap, and done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterScreenTest {
    Act_Auto_Insta_Square square;
    Intent filterIntent;
    Item_30 screen;

    @Before
    public void openFromSquare() throws Exception {
        // An inline executor runs AsyncTask background work on the calling thread, so thumbnails
        // and effects are finished by the time setup returns.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++)
            for (int y = 0; y < 40; y++)
                photo.setPixel(x, y, 0xff000000 | x * 4 << 16 | y * 6 << 8 | (x + y) * 2);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BlurApplication.overlayBitmap = photo; // as the start screen's square button sets it
        square = Robolectric.buildActivity(Act_Auto_Insta_Square.class).setup().get();
        // The activity the square started during setup is answered as if a photo had been picked,
        // with the PNG's path in the "path" extra.
        shadowOf(square).receiveResult(shadowOf(square).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("path", file.getPath()));
        square.findViewById(R.id.filtertbuttonsd).performClick();
        filterIntent = shadowOf(square).getNextStartedActivity();
        // This checks that the filter button really targets Item_30 before the screen is built
        // from that same intent, so the screen gets the "inputpath" extra.
        assertEquals(Item_30.class.getName(), filterIntent.getComponent().getClassName());
        screen = Robolectric.buildActivity(Item_30.class, filterIntent).setup().get();
    }

    @After
    public void reset() {
        BlurApplication.overlayBitmap = null;
    }

    ViewGroup strip() {
        // The strip is child 0 of filterViewSub. Each cell in it holds the thumbnail ImageView at
        // child 0 and the name TextView at child 1.
        return (ViewGroup) ((ViewGroup) screen.findViewById(R.id.filterViewSub)).getChildAt(0);
    }

    Bitmap thumb(int i) {
        ImageView v = (ImageView) ((ViewGroup) strip().getChildAt(i)).getChildAt(0);
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    Bitmap tap(FilterType type) {
        // Cells follow FilterType ordinal order, so an ordinal is a strip index. Idling the main
        // looper lets posted work finish before the EffectsView result is read.
        strip().getChildAt(type.ordinal()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((EffectsView) screen.findViewById(R.id.filterViews)).getResultBitmap();
    }

    void done() {
        screen.findViewById(R.id.filterDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isFinishing shows that done closed the screen, whichever result it set.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void stripShowsOneThumbnailPerFilterType() {
        assertEquals(ScrapBookConfig.filterTypes.length, strip().getChildCount());
        for (int i = 0; i < strip().getChildCount(); i++) {
            TextView name = (TextView) ((ViewGroup) strip().getChildAt(i)).getChildAt(1);
            assertEquals(ScrapBookConfig.filterNames[i], name.getText().toString());
            // Each thumbnail is 100 pixels wide even though the photo is only 60 wide.
            assertEquals(100, thumb(i).getWidth());
        }
        int p = thumb(FilterType.Original.ordinal()).getPixel(50, 50);
        // Invert flips every RGB channel, with alpha masked off. An original of 0x281e1e must
        // therefore give 0xffffff - 0x281e1e = 0xd7e1e1.
        assertEquals(0xffffff - (p & 0xffffff), thumb(FilterType.Invert.ordinal()).getPixel(50, 50) & 0xffffff);
    }

    @Test
    public void opensShowingThePhotoAtScreenWidth() {
        Bitmap photo = BitmapFactory.decodeFile(filterIntent.getStringExtra("inputpath"));
        int w = screen.getResources().getDisplayMetrics().widthPixels;
        // The height keeps the aspect ratio using integer division. On a 320-pixel-wide display, a
        // 60x40 photo becomes 320 x (320*40/60) = 320 x 213.
        Bitmap scaled = Bitmap.createScaledBitmap(photo, w, w * photo.getHeight() / photo.getWidth(), true);
        assertTrue(scaled.sameAs(((EffectsView) screen.findViewById(R.id.filterViews)).getResultBitmap()));
    }

    @Test
    public void tapShowsThatEffectOnTheFullPicture() {
        Bitmap inverted = tap(FilterType.Invert);
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels, inverted.getWidth());
        // The effect is computed again at full size, and the shown bitmap must match it pixel for
        // pixel.
        assertTrue(inverted.sameAs(screen.effect.apply(FilterType.Invert)));
    }

    @Test
    public void doneWithAFilterSavesAPngAndTheSquareShowsIt() {
        Bitmap gray = tap(FilterType.Gray);
        done();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("savepath"));
        // The PNG written on done must equal the grey bitmap that was shown before done.
        assertTrue(saved.sameAs(gray));
        shadowOf(square).receiveResult(filterIntent, Activity.RESULT_OK, result);
        ImageView photo = square.findViewById(R.id.imgviewnamersdd);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        int p = shown.getPixel(shown.getWidth() / 3, shown.getHeight() / 2);
        // A grey pixel has equal red, green and blue. A nonzero blue rules out an all-black image.
        assertEquals(p >> 16 & 0xff, p & 0xff);
        assertEquals(p >> 8 & 0xff, p & 0xff);
        assertNotEquals(0, p & 0xff);
    }

    @Test
    public void doneWithoutAChoiceReturnsNothing() {
        done();
        // With no filter tapped, done leaves the Activity default result, RESULT_CANCELED, with no
        // intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertNull(shadowOf(screen).getResultIntent());
    }
}
