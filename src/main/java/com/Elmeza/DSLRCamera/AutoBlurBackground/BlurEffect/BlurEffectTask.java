/*
 * Runs one image effect off the UI thread and shows its result. onPreExecute shows a loading
 * dialog on the UI thread. doInBackground then maps the static effectIndex of Act_Auto_Blur to a
 * filter applied to the static photoBitmap. onPostExecute passes the result to showResult, which
 * sets it on the activity's sticker view and dismisses the dialog. The loadingDialog field is the
 * only state carried from the first step to the last.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import static com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur.effectIndex;
import static com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur.toSepia;
import static com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur_Slash.photoBitmap;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.telnonex.camerablur.stickerview.filter.ImageFilters;
import com.telnonex.camerablur.stickerview.scrapbook.LoadingDialog;

/**
 * Background task that applies the effect chosen by effectIndex to the shared photoBitmap and
 * shows the result on the activity's sticker view.
 */
class BlurEffectTask extends AsyncTask<String, Void, Bitmap> {

    /**
     * Owning activity; it supplies the effects that are not in ImageFilters (applyDefaultFilter,
     * toSketch), the sticker view that receives the result and the context for the loading dialog.
     */
    final Act_Auto_Blur blurActivity;
    /**
     * Created in onPreExecute and dismissed in showResult; it is still null if showResult is
     * called before onPreExecute has run, which is why showResult checks it.
     */
    private LoadingDialog loadingDialog;

    BlurEffectTask(Act_Auto_Blur blurActivity) {
        this.blurActivity = blurActivity;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The params array is passed on, but applyEffect never reads it; the result depends only
        // on effectIndex and photoBitmap as they are when this runs on the worker thread.
        return applyEffect(params);
    }

    // Each effect index selects one filter; ImageFilters methods are named after the index that uses them
    protected Bitmap applyEffect(String[] params) {
        // Assigned on every branch of the switch, including default; it is null only if a branch
        // returns a null photoBitmap directly.
        Bitmap out_bitmap;
        // effectIndex is set by EffectSelectionListener from the popup item's action id.
        // Indices 3 to 5 and any value not listed fall through to default and return the photo
        // unchanged.
        switch (effectIndex) {
            // Indices 0 and 6 use instance methods of the activity and index 1 uses its static
            // toSepia; every other listed index calls a static ImageFilters method.
            case 0:
                out_bitmap = blurActivity.applyDefaultFilter(photoBitmap);
                break;
            case 1:
                out_bitmap = toSepia(photoBitmap);
                break;
            // Index 2 applies no filter: the result is the photoBitmap object itself, so
            // showResult places the shared source bitmap on the sticker view.
            case 2:
                out_bitmap = photoBitmap;
                break;
            case 6:
                out_bitmap = blurActivity.toSketch(photoBitmap);
                break;
            // From index 7 on, each case passes photoBitmap to ImageFilters, some with one fixed
            // int chosen for that effect, such as -70 for index 8 and 70 for index 9; changing a
            // constant affects only the index whose case holds it.
            case 7:
                out_bitmap = ImageFilters.filter7(photoBitmap);
                break;
            case 8:
                out_bitmap = ImageFilters.filter8(photoBitmap, -70);
                break;
            case 9:
                out_bitmap = ImageFilters.filter9(photoBitmap, 70);
                break;
            case 10:
                out_bitmap = ImageFilters.filter10(photoBitmap);
                break;
            case 11:
                out_bitmap = ImageFilters.filter11(photoBitmap, 5);
                break;
            case 12:
                out_bitmap = ImageFilters.filter12(photoBitmap, 15);
                break;
            case 13:
                out_bitmap = ImageFilters.filter13(photoBitmap, 8);
                break;
            case 14:
                out_bitmap = ImageFilters.filter14(photoBitmap);
                break;
            case 15:
                out_bitmap = ImageFilters.filter15(photoBitmap, 10);
                break;
            case 16:
                out_bitmap = ImageFilters.filter16(photoBitmap, 30);
                break;
            case 17:
                out_bitmap = ImageFilters.filter17(photoBitmap);
                break;
            case 18:
                out_bitmap = ImageFilters.filter18(photoBitmap);
                break;
            // Indices 19 to 21 share adjustChannels and differ only in the three signed int
            // arguments; for example, index 20 passes 28, 22 and -16, while index 19 leaves the
            // first two at 0.
            case 19:
                out_bitmap = ImageFilters.adjustChannels(photoBitmap, 0, 0, -30);
                break;
            case 20:
                out_bitmap = ImageFilters.adjustChannels(photoBitmap, 28, 22, -16);
                break;
            case 21:
                out_bitmap = ImageFilters.adjustChannels(photoBitmap, -14, 24, -15);
                break;
            case 22:
                out_bitmap = ImageFilters.filter22(photoBitmap, 10);
                break;
            case 23:
                out_bitmap = ImageFilters.filter23(photoBitmap);
                break;
            case 24:
                out_bitmap = ImageFilters.filter24(photoBitmap);
                break;
            case 25:
                out_bitmap = ImageFilters.filter25(photoBitmap);
                break;
            case 26:
                out_bitmap = ImageFilters.filter26(photoBitmap);
                break;
            case 27:
                out_bitmap = ImageFilters.filter27(photoBitmap);
                break;
            case 28:
                out_bitmap = ImageFilters.filter28(photoBitmap);
                break;
            case 29:
                out_bitmap = ImageFilters.filter29(photoBitmap);
                break;
            case 30:
                out_bitmap = ImageFilters.filter30(photoBitmap);
                break;
            case 31:
                out_bitmap = ImageFilters.filter31(photoBitmap);
                break;

            case 32:
                out_bitmap = ImageFilters.filter32(photoBitmap);
                break;
            case 33:
                out_bitmap = ImageFilters.filter33(photoBitmap);
                break;

            case 34:
                out_bitmap = ImageFilters.filter34(photoBitmap);
                break;
            case 35:
                out_bitmap = ImageFilters.filter35(photoBitmap);
                break;
            case 36:
                out_bitmap = ImageFilters.filter36(photoBitmap);
                break;
            case 37:
                out_bitmap = ImageFilters.filter37(photoBitmap);
                break;
            case 38:
                out_bitmap = ImageFilters.filter38(photoBitmap);
                break;
            case 39:
                out_bitmap = ImageFilters.filter39(photoBitmap);
                break;
            case 40:
                out_bitmap = ImageFilters.filter40(photoBitmap);
                break;
            case 41:
                out_bitmap = ImageFilters.filter41(photoBitmap);
                break;
            case 42:
                out_bitmap = ImageFilters.filter42(photoBitmap);
                break;
            case 43:
                out_bitmap = ImageFilters.filter43(photoBitmap);
                break;
            case 44:
                out_bitmap = ImageFilters.filter44(photoBitmap);
                break;
            case 45:
                out_bitmap = ImageFilters.filter45(photoBitmap);
                break;
            case 46:
                out_bitmap = ImageFilters.filter46(photoBitmap);
                break;
            case 47:
                out_bitmap = ImageFilters.filter47(photoBitmap);
                break;

            case 48:
                out_bitmap = ImageFilters.filter48(photoBitmap);
                break;
            case 49:
                out_bitmap = ImageFilters.filter49(photoBitmap);
                break;
            case 50:
                out_bitmap = ImageFilters.filter50(photoBitmap);
                break;
            case 51:
                out_bitmap = ImageFilters.filter51(photoBitmap);
                break;
            case 52:
                out_bitmap = ImageFilters.filter52(photoBitmap);
                break;
            case 53:
                out_bitmap = ImageFilters.filter53(photoBitmap);
                break;
            case 54:
                out_bitmap = ImageFilters.filter53(photoBitmap);
                break;
            case 55:
                out_bitmap = ImageFilters.filter55(photoBitmap);
                break;

            case 56:
                out_bitmap = ImageFilters.filter56(photoBitmap);
                break;
            case 57:
                out_bitmap = ImageFilters.filter57(photoBitmap);
                break;
            case 58:
                out_bitmap = ImageFilters.filter58(photoBitmap);
                break;
            case 59:
                out_bitmap = ImageFilters.filter59(photoBitmap);
                break;
            case 60:
                out_bitmap = ImageFilters.filter60(photoBitmap);
                break;

            case 61:
                out_bitmap = ImageFilters.filter61(photoBitmap);
                break;

            case 62:
                out_bitmap = ImageFilters.filter62(photoBitmap);
                break;
            case 63:
                out_bitmap = ImageFilters.filter63(photoBitmap);
                break;

            case 64:
                out_bitmap = ImageFilters.filter64(photoBitmap);
                break;
            case 65:
                out_bitmap = ImageFilters.filter65(photoBitmap);
                break;
            case 66:
                out_bitmap = ImageFilters.filter66(photoBitmap);
                break;
            case 67:
                out_bitmap = ImageFilters.filter67(photoBitmap);
                break;
            case 68:
                out_bitmap = ImageFilters.filter68(photoBitmap);
                break;

            case 69:
                out_bitmap = ImageFilters.filter69(photoBitmap);
                break;
            case 70:
                out_bitmap = ImageFilters.filter70(photoBitmap);
                break;
            case 71:
                out_bitmap = ImageFilters.filter71(photoBitmap);
                break;
            case 72:
                out_bitmap = ImageFilters.filter72(photoBitmap);
                break;
            case 73:
                out_bitmap = ImageFilters.filter73(photoBitmap);
                break;
            case 74:
                out_bitmap = ImageFilters.filter74(photoBitmap);
                break;

            // Returning photoBitmap here matches index 2, so an unknown index still refreshes the
            // view with the unfiltered photo instead of leaving out_bitmap unset.
            default:
                out_bitmap = photoBitmap;
                break;
        }
        return out_bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the UI thread, which the view update and the dialog dismissal in showResult
        // need.
        showResult(bitmap);
    }

    protected void showResult(Bitmap bitmap) {
        // A null result leaves the sticker view as it was, but the dialog is still dismissed
        // below, so the wait message goes away even when no bitmap was produced.
        if (bitmap != null) {
            blurActivity.stickerView.setTopBitmap(bitmap);
            // invalidate asks the view to redraw, so the newly set top bitmap is drawn.
            blurActivity.stickerView.invalidate();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // This calls AsyncTask's own onPostExecute, not the override above, so it does not loop
        // back into showResult.
        super.onPostExecute(bitmap);
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground starts, so the dialog is visible for the
        // whole filter run; the activity serves as the dialog's context.
        this.loadingDialog = new LoadingDialog(blurActivity);
        this.loadingDialog.setMessage("Please Wait...");
        this.loadingDialog.show();
    }
}
