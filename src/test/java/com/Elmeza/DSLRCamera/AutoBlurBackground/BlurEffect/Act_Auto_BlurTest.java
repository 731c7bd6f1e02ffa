/*
 * Robolectric tests drive Act_Auto_Blur through its buttons. They cover an effect chosen from the
 * popup, the blur bar, picture and text stickers, removing a sticker by double tap and a dialog
 * answer, saving to PNG, and the effect task's passthrough cases. Each test starts from
 * openEditor, which fills the static bitmaps and effect index before the activity is created. The
 * helper idle then runs queued main-looper work, including AsyncTask results whose background part
 * the executor override has already run inline.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.telnonex.camerablur.brush.blur.BlurApplication;
import com.telnonex.camerablur.stickerview.scrapbook.Act_Auto_Share_Image;
import com.telnonex.camerablur.stickerview.scrapbook.BlurHelper;
import com.telnonex.camerablur.stickerview.scrapbook.ScrapBookTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Act_Auto_BlurTest {
    Act_Auto_Blur a;

    /** The editor as the shape screen's apply opens it from the camera path, on frame 1. */
    @Before
    public void openEditor() {
        // Background steps of AsyncTasks run on the calling thread; their results reach the
        // activity once idle() drains the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The statics are filled before buildActivity because setup() runs onCreate immediately.
        // The shared background is the photo passed through BlurHelper with 25 and a null context.
        Act_Auto_Blur_Slash.photoBitmap = Act_Auto_Blur_Select_ShapeTest.photo();
        Act_Auto_Blur.sharedBitmap = BlurHelper.blur(null, Act_Auto_Blur_Slash.photoBitmap, 25);
        Act_Auto_Blur.effectIndex = 0;
        Intent intent = new Intent().putExtra("SelectedFrame", 1).putExtra("pipstyleviwer", false).putExtra("viwepips", 1);
        a = Robolectric.buildActivity(Act_Auto_Blur.class, intent).setup().get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the sticker view's private list by reflection, so renaming that field in the view
     * breaks these tests.
     */
    List<?> stickers() {
        return ReflectionHelpers.getField(a.stickerView, "stickers");
    }

    @Test
    public void anEffectFromThePopupChangesTheTopLayer() {
        Bitmap before = Act_Auto_Blur.captureView(a.stickerView);
        a.findViewById(R.id.blurStyleButton).performClick();
        // Entries skip the unhandled effects 3 to 5: entry 3 is effect 6 (sketch).
        ViewGroup items = a.filterPopup.popupWindow.getContentView().findViewById(R.id.liyerpopvis);
        items.getChildAt(3).performClick();
        idle();
        assertEquals(6, Act_Auto_Blur.effectIndex);
        // Comparing snapshots taken before and after the click shows that the sticker view was
        // redrawn with the new effect.
        assertFalse(before.sameAs(Act_Auto_Blur.captureView(a.stickerView)));
    }

    @Test
    public void theBlurBarChangesTheBackground() {
        a.findViewById(R.id.blurScaleButton).performClick();
        assertTrue(a.blurSeekBar.isShown());
        Bitmap before = Act_Auto_Blur_Select_ShapeTest.shown(a.backgroundView);
        a.blurSeekBar.setProgress(2);
        // setProgress alone never fires onStopTrackingTouch, so the test calls the registered
        // listener itself to reach the activity's reaction.
        shadowOf(a.blurSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(a.blurSeekBar);
        Bitmap after = Act_Auto_Blur_Select_ShapeTest.shown(a.backgroundView);
        assertFalse(before.sameAs(after));
        // The new background must differ both from the earlier one and from the original photo.
        assertFalse(after.sameAs(Act_Auto_Blur_Slash.photoBitmap));
    }

    /** Opens the sticker dialog, picks the third category and its first sticker. */
    private Dialog addSticker() {
        a.findViewById(R.id.blurStickerButton).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.imgview_sticker_love).performClick();
        GridView grid = picker.findViewById(R.id.gridViewSticker);
        // Clicking the first cell's view, built straight from the adapter, selects that sticker
        // without laying out the grid.
        grid.getAdapter().getView(0, null, grid).performClick();
        return picker;
    }

    @Test
    public void aStickerAndATextStickerAreAdded() {
        // A successful pick closes the picker and adds exactly one sticker.
        assertFalse(addSticker().isShowing());
        assertEquals(1, stickers().size());

        a.findViewById(R.id.blurTextButton).performClick();
        // With the field still empty, done must only toast: the sticker count stays at one and the
        // dialog stays open.
        a.doneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stickers().size());
        assertTrue(a.textDialog.isShowing());
        a.textEditText.setText("Hello");
        a.doneButton.performClick();
        assertEquals(2, stickers().size());
        assertFalse(a.textDialog.isShowing());
    }

    private void doubleTapAndAnswer(int button) {
        // Two down/up pairs at the view centre, starting 100 ms apart with 10 ms presses, make a
        // double tap.
        float x = a.stickerView.getWidth() / 2f, y = a.stickerView.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) {
            a.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_DOWN, x, y, 0));
            a.stickerView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100 + 10, MotionEvent.ACTION_UP, x, y, 0));
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void aStickerIsRemovedAfterYesAndKeptAfterNo() {
        addSticker();
        // Answering no first must keep the sticker, so the second double tap still has one to
        // remove with yes.
        doubleTapAndAnswer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, stickers().size());
        doubleTapAndAnswer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, stickers().size());
    }

    @Test
    public void saveWritesThePngAndOpensTheShareScreen() {
        a.findViewById(R.id.blurSaveButton).performClick();
        idle();
        // Built from the same app-wide name fields as the save path. The decoded width must equal
        // pictureLayout's width, so the layout is saved at its own size.
        File png = new File(Environment.getExternalStorageDirectory() + "/dcim/" + BlurApplication.appName, BlurApplication.savedFileName + ".png");
        assertEquals(a.pictureLayout.getWidth(), android.graphics.BitmapFactory.decodeFile(png.getPath()).getWidth());
        assertEquals(2, BlurApplication.shareMode);
        assertEquals(Act_Auto_Share_Image.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Runs the shared replace-and-failure save checks against this activity's
        // saveBitmapToFile.
        ScrapBookTest.savingReplacesAndReportsFailure(b -> a.saveBitmapToFile("", 100, b));
    }

    /** Effect 2, the unlisted 3 to 5 and unknown indices hand back the photo itself. */
    @Test
    public void effectsThatLeaveThePhotoUnchanged() {
        BlurEffectTask task = new BlurEffectTask(a);
        for (int i : new int[]{2, 3, 4, 5, 75, -1}) {
            Act_Auto_Blur.effectIndex = i;
            // applyEffect is called directly rather than through execute, and assertSame demands
            // the very photo object, not an equal copy.
            assertSame(Act_Auto_Blur_Slash.photoBitmap, task.applyEffect(null));
        }
        // assertNotSame only proves a different object came back, not that its pixels differ.
        for (int i : new int[]{0, 1, 6, 7}) {
            Act_Auto_Blur.effectIndex = i;
            assertNotSame(Act_Auto_Blur_Slash.photoBitmap, task.applyEffect(null));
        }
    }
}
