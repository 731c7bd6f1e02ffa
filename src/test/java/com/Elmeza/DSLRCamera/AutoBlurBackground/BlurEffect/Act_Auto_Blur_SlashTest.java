/*
 * Robolectric tests for the start screen and the screens it opens. start optionally grants
 * STORAGE_PERMISSIONS before building the activity, and click presses a button and returns
 * whatever intent that started, or null. Results from the camera, the gallery and the permission
 * request are fed back through receiveResult or onRequestPermissionsResult. The tests then check
 * the shared static photo and the next intent the screen starts. The gallery test writes real
 * image files under external storage and then runs the gallery screen on the intent the start
 * screen produced.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import com.telnonex.camerablur.brush.blur.Act_Auto_Blur_Brush;
import com.telnonex.camerablur.brush.blur.Act_Auto_Blur_Exit;
import com.telnonex.camerablur.brush.blur.BlurApplication;
import com.telnonex.camerablur.stickerview.gallery.Act_Auto_Blur_Gallery;
import com.telnonex.camerablur.stickerview.scrapbook.Act_Auto_Blur_Creation;
import com.telnonex.camerablur.stickerview.scrapbook.Act_Auto_Insta_ScrapBook;
import com.telnonex.camerablur.stickerview.scrapbook.Act_Auto_Insta_Square;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Act_Auto_Blur_SlashTest {

    /**
     * With granted false, no permission is added, so the screen starts without storage access.
     */
    private Act_Auto_Blur_Slash start(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Act_Auto_Blur_Slash.STORAGE_PERMISSIONS);
        }
        return Robolectric.buildActivity(Act_Auto_Blur_Slash.class).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each click sees only what that
     * click started.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Throws NullPointerException for implicit intents such as the camera capture, which have
        // no component.
        return intent.getComponent().getClassName();
    }

    @Test
    public void magicCameraPhotoOpensShapeScreen() {
        Act_Auto_Blur_Slash slash = start(true);
        Intent camera = click(slash, R.id.magiccamera);
        // The camera request is implicit, so it is identified by its action rather than by a
        // target class.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The result carries the photo under the "data" extra, as the capture action returns it.
        shadowOf(slash).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // assertSame requires the exact Bitmap object from the result, not an equal copy.
        assertSame(photo, Act_Auto_Blur_Slash.photoBitmap);
        Intent shape = shadowOf(slash).getNextStartedActivity();
        assertEquals(Act_Auto_Blur_Select_Shape.class.getName(), target(shape));
        // The camera entry is marked by viwepips = 1, the same extra the shape screen test sends.
        assertEquals(1, shape.getIntExtra("viwepips", 0));
    }

    @Test
    public void noCameraAppShowsClosableDialog() {
        // With activity checking on, startActivity throws ActivityNotFoundException for any intent
        // no activity resolves, so no camera app is available.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Act_Auto_Blur_Slash slash = start(true);
        // Nothing starts. The screen must show its own dialog instead.
        assertNull(click(slash, R.id.magiccamera));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.closecamera).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Writes a blank 60x40 PNG, even when the name ends in .jpg, and stamps its modification time
     * so tests control which file is newest.
     */
    private File photo(String dir, String name, long time) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), dir + "/" + name);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        file.setLastModified(time);
        return file;
    }

    @Test
    public void pipStylePicksNewestPhotoFromGallery() throws Exception {
        // Three photos with rising times. The Download one is the newest of all, yet the asserts
        // below expect it not to be listed.
        File old = photo("DCIM/Camera", "old.jpg", 1000000L);
        File newest = photo("Pictures", "new.png", 3000000L);
        photo("Download", "elsewhere.png", 4000000L);
        // A non-image file beside the newest photo, which must not become a grid item.
        new File(newest.getParentFile(), "notes.txt").createNewFile();
        Act_Auto_Blur_Slash slash = start(true);
        Intent pick = click(slash, R.id.newpipstyle);
        assertEquals(Act_Auto_Blur_Gallery.class.getName(), target(pick));

        Act_Auto_Blur_Gallery gallery = Robolectric.buildActivity(Act_Auto_Blur_Gallery.class, pick).setup().get();
        GridView grid = gallery.findViewById(R.id.gallerygrid);
        // Two items: the DCIM/Camera and Pictures photos. The Download photo and the text file are
        // left out.
        assertEquals(2, grid.getAdapter().getCount());
        // Newest first, so the older photo sits at position 1.
        assertEquals(old, grid.getAdapter().getItem(1));
        // The click passes a null view, so the gallery must act on the position alone.
        grid.performItemClick(null, 0, 0);
        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        Intent result = shadowOf(gallery).getResultIntent();
        // Position 0 is the newest file, and its path is returned under the "path" extra.
        assertEquals(newest.getAbsolutePath(), result.getStringExtra("path"));

        shadowOf(slash).receiveResult(pick, Activity.RESULT_OK, result);
        Bitmap decoded = Act_Auto_Blur_Slash.photoBitmap;
        // The source is 60x40, a ratio of 1.5. The decoded photo may be rescaled, but it must keep
        // that ratio within 0.02.
        assertEquals(1.5, decoded.getWidth() / (double) decoded.getHeight(), 0.02);
        Intent shape = shadowOf(slash).getNextStartedActivity();
        assertEquals(Act_Auto_Blur_Select_Shape.class.getName(), target(shape));
        assertTrue(shape.getBooleanExtra("pipstyleviwer", false));
    }

    @Test
    public void bitEffectOpensBrushWithPickedPath() {
        Act_Auto_Blur_Slash slash = start(true);
        Intent pick = click(slash, R.id.biteffect);
        assertEquals(Act_Auto_Blur_Gallery.class.getName(), target(pick));
        // The path is passed through unchanged, so no file has to exist at it.
        shadowOf(slash).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", "/x/y.jpg"));
        Intent brush = shadowOf(slash).getNextStartedActivity();
        assertEquals(Act_Auto_Blur_Brush.class.getName(), target(brush));
        assertEquals("/x/y.jpg", brush.getStringExtra("path"));
    }

    @Test
    public void editorButtonsOpenTheirScreens() {
        Act_Auto_Blur_Slash slash = start(true);
        assertEquals(Act_Auto_Blur_Creation.class.getName(), target(click(slash, R.id.mycreations)));
        // Cleared before each button so the non-null check proves that this click set it.
        BlurApplication.overlayBitmap = null;
        assertEquals(Act_Auto_Insta_ScrapBook.class.getName(), target(click(slash, R.id.scrapbook)));
        assertNotNull(BlurApplication.overlayBitmap);
        BlurApplication.overlayBitmap = null;
        assertEquals(Act_Auto_Insta_Square.class.getName(), target(click(slash, R.id.square)));
        assertNotNull(BlurApplication.overlayBitmap);
        // Set during setup, so it is already positive before any photo is picked.
        assertTrue(Act_Auto_Blur_Slash.screenHeight > 0);
    }

    @Test
    public void refusedPermissionExplainsAndOffersExit() {
        Act_Auto_Blur_Slash slash = start(false);
        // Only the permission request starts, neither the camera nor the scrapbook.
        assertTrue(click(slash, R.id.magiccamera).getAction().endsWith("REQUEST_PERMISSIONS"));
        // Without permission, the scrapbook button starts nothing either.
        assertNull(click(slash, R.id.scrapbook));
        // The denial is delivered with the same request code the screen used, so it is treated as
        // the answer to its own request.
        int code = shadowOf(slash).getLastRequestedPermission().requestCode;
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        slash.onRequestPermissionsResult(code, Act_Auto_Blur_Slash.STORAGE_PERMISSIONS, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the dialog; the screen stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(slash.isFinishing());
        // A second denial shows a fresh dialog. Its positive button finishes the screen.
        slash.onRequestPermissionsResult(code, Act_Auto_Blur_Slash.STORAGE_PERMISSIONS, denied);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slash.isFinishing());
    }

    @Test
    public void backOpensExitScreenWhoseButtonsWork() {
        Act_Auto_Blur_Slash slash = start(true);
        // Back both finishes the start screen and starts the exit screen.
        slash.onBackPressed();
        assertTrue(slash.isFinishing());
        Intent exitIntent = shadowOf(slash).getNextStartedActivity();
        assertEquals(Act_Auto_Blur_Exit.class.getName(), target(exitIntent));
        Act_Auto_Blur_Exit exit = Robolectric.buildActivity(Act_Auto_Blur_Exit.class, exitIntent).setup().get();
        // backapps restarts the start screen and closes the exit screen.
        assertEquals(Act_Auto_Blur_Slash.class.getName(), target(click(exit, R.id.backapps)));
        assertTrue(exit.isFinishing());
        // The first exit screen is already finishing, so a fresh one is built from the same
        // intent.
        exit = Robolectric.buildActivity(Act_Auto_Blur_Exit.class, exitIntent).setup().get();
        // overapps starts nothing but still finishes.
        assertNull(click(exit, R.id.overapps));
        assertTrue(exit.isFinishing());
    }
}
