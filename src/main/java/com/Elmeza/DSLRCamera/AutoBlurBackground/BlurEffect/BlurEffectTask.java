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

    final Act_Auto_Blur blurActivity;
    private LoadingDialog loadingDialog;

    BlurEffectTask(Act_Auto_Blur blurActivity) {
        this.blurActivity = blurActivity;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return applyEffect(params);
    }

    // Each effect index selects one filter; ImageFilters methods are named after the index that uses them
    protected Bitmap applyEffect(String[] params) {
        Bitmap result;
        // effectIndex is set by EffectSelectionListener from the popup item's action id.
        // Indices 3 to 5 and any value not listed fall through to default and return the photo
        // unchanged.
        switch (effectIndex) {
            case 0:
                // Index 0 and index 6 go through methods on the activity rather than ImageFilters,
                // so they need the activity reference held by this task.
                result = blurActivity.applyDefaultFilter(photoBitmap);
                break;
            case 1:
                result = toSepia(photoBitmap);
                break;
            case 2:
                // Index 2 applies no filter and hands back photoBitmap itself, so the top layer
                // shows the same bitmap object as the source.
                result = photoBitmap;
                break;
            case 6:
                result = blurActivity.toSketch(photoBitmap);
                break;
            case 7:
                result = ImageFilters.filter7(photoBitmap);
                break;
            case 8:
                // The signed int argument is passed straight to the filter. Index 8 uses -70 and
                // index 9 uses +70.
                result = ImageFilters.filter8(photoBitmap, -70);
                break;
            case 9:
                result = ImageFilters.filter9(photoBitmap, 70);
                break;
            case 10:
                result = ImageFilters.filter10(photoBitmap);
                break;
            case 11:
                result = ImageFilters.filter11(photoBitmap, 5);
                break;
            case 12:
                result = ImageFilters.filter12(photoBitmap, 15);
                break;
            case 13:
                result = ImageFilters.filter13(photoBitmap, 8);
                break;
            case 14:
                result = ImageFilters.filter14(photoBitmap);
                break;
            case 15:
                result = ImageFilters.filter15(photoBitmap, 10);
                break;
            case 16:
                result = ImageFilters.filter16(photoBitmap, 30);
                break;
            case 17:
                result = ImageFilters.filter17(photoBitmap);
                break;
            case 18:
                result = ImageFilters.filter18(photoBitmap);
                break;
            case 19:
                // Indices 19 to 21 share adjustChannels and differ only in the three integer
                // offsets. For example, index 20 passes 28, 22 and -16.
                result = ImageFilters.adjustChannels(photoBitmap, 0, 0, -30);
                break;
            case 20:
                result = ImageFilters.adjustChannels(photoBitmap, 28, 22, -16);
                break;
            case 21:
                result = ImageFilters.adjustChannels(photoBitmap, -14, 24, -15);
                break;
            case 22:
                result = ImageFilters.filter22(photoBitmap, 10);
                break;
            case 23:
                result = ImageFilters.filter23(photoBitmap);
                break;
            case 24:
                result = ImageFilters.filter24(photoBitmap);
                break;
            case 25:
                result = ImageFilters.filter25(photoBitmap);
                break;
            case 26:
                result = ImageFilters.filter26(photoBitmap);
                break;
            case 27:
                result = ImageFilters.filter27(photoBitmap);
                break;
            case 28:
                result = ImageFilters.filter28(photoBitmap);
                break;
            case 29:
                result = ImageFilters.filter29(photoBitmap);
                break;
            case 30:
                result = ImageFilters.filter30(photoBitmap);
                break;
            case 31:
                result = ImageFilters.filter31(photoBitmap);
                break;

            case 32:
                result = ImageFilters.filter32(photoBitmap);
                break;
            case 33:
                result = ImageFilters.filter33(photoBitmap);
                break;

            case 34:
                result = ImageFilters.filter34(photoBitmap);
                break;
            case 35:
                result = ImageFilters.filter35(photoBitmap);
                break;
            case 36:
                result = ImageFilters.filter36(photoBitmap);
                break;
            case 37:
                result = ImageFilters.filter37(photoBitmap);
                break;
            case 38:
                result = ImageFilters.filter38(photoBitmap);
                break;
            case 39:
                result = ImageFilters.filter39(photoBitmap);
                break;
            case 40:
                result = ImageFilters.filter40(photoBitmap);
                break;
            case 41:
                result = ImageFilters.filter41(photoBitmap);
                break;
            case 42:
                result = ImageFilters.filter42(photoBitmap);
                break;
            case 43:
                result = ImageFilters.filter43(photoBitmap);
                break;
            case 44:
                result = ImageFilters.filter44(photoBitmap);
                break;
            case 45:
                result = ImageFilters.filter45(photoBitmap);
                break;
            case 46:
                result = ImageFilters.filter46(photoBitmap);
                break;
            case 47:
                result = ImageFilters.filter47(photoBitmap);
                break;

            case 48:
                result = ImageFilters.filter48(photoBitmap);
                break;
            case 49:
                result = ImageFilters.filter49(photoBitmap);
                break;
            case 50:
                result = ImageFilters.filter50(photoBitmap);
                break;
            case 51:
                result = ImageFilters.filter51(photoBitmap);
                break;
            case 52:
                result = ImageFilters.filter52(photoBitmap);
                break;
            case 53:
                result = ImageFilters.filter53(photoBitmap);
                break;
            case 54:
                // Index 54 calls filter53, so it gives the same output as index 53.
                result = ImageFilters.filter53(photoBitmap);
                break;
            case 55:
                result = ImageFilters.filter55(photoBitmap);
                break;

            case 56:
                result = ImageFilters.filter56(photoBitmap);
                break;
            case 57:
                result = ImageFilters.filter57(photoBitmap);
                break;
            case 58:
                result = ImageFilters.filter58(photoBitmap);
                break;
            case 59:
                result = ImageFilters.filter59(photoBitmap);
                break;
            case 60:
                result = ImageFilters.filter60(photoBitmap);
                break;

            case 61:
                result = ImageFilters.filter61(photoBitmap);
                break;

            case 62:
                result = ImageFilters.filter62(photoBitmap);
                break;
            case 63:
                result = ImageFilters.filter63(photoBitmap);
                break;

            case 64:
                result = ImageFilters.filter64(photoBitmap);
                break;
            case 65:
                result = ImageFilters.filter65(photoBitmap);
                break;
            case 66:
                result = ImageFilters.filter66(photoBitmap);
                break;
            case 67:
                result = ImageFilters.filter67(photoBitmap);
                break;
            case 68:
                result = ImageFilters.filter68(photoBitmap);
                break;

            case 69:
                result = ImageFilters.filter69(photoBitmap);
                break;
            case 70:
                result = ImageFilters.filter70(photoBitmap);
                break;
            case 71:
                result = ImageFilters.filter71(photoBitmap);
                break;
            case 72:
                result = ImageFilters.filter72(photoBitmap);
                break;
            case 73:
                result = ImageFilters.filter73(photoBitmap);
                break;
            case 74:
                result = ImageFilters.filter74(photoBitmap);
                break;

            // Unknown indices return the unfiltered photo instead of null, so the UI still gets a
            // bitmap to show.
            default:
                result = photoBitmap;
                break;
        }
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the UI thread, which is required because it touches stickerView.
        showResult(bitmap);
    }

    protected void showResult(Bitmap bitmap) {
        // A null result leaves the sticker view as it was, but the loading dialog is still
        // dismissed below.
        if (bitmap != null) {
            blurActivity.stickerView.setTopBitmap(bitmap);
            blurActivity.stickerView.invalidate();
        }
        // loadingDialog is only set in onPreExecute, so this guards against it being absent.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onPostExecute(bitmap);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is created here on the UI thread before the background work starts, and this
        // task owns it until onPostExecute.
        this.loadingDialog = new LoadingDialog(blurActivity);
        this.loadingDialog.setMessage("Please Wait...");
        this.loadingDialog.show();
    }
}
