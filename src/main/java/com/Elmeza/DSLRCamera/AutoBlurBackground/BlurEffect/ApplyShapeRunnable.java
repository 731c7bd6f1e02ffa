/*
 * Prepares the background bitmap for the chosen shape and opens the blur screen.
 * ShapeApplyClickListener shows a progress dialog and runs this on a new thread. run sets
 * Act_Auto_Blur's static sharedBitmap from the static photoBitmap, dismisses the dialog and starts
 * Act_Auto_Blur with the frame id and the shape activity's pip settings as extras.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import static com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur.sharedBitmap;
import static com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur_Slash.photoBitmap;

import android.app.ProgressDialog;
import android.content.Intent;

import com.telnonex.camerablur.stickerview.scrapbook.BlurHelper;

class ApplyShapeRunnable implements Runnable {

    private final int frameId;

    private final ProgressDialog progressDialog;
    final Act_Auto_Blur_Select_Shape shapeActivity;


    ApplyShapeRunnable(Act_Auto_Blur_Select_Shape shapeActivity, ProgressDialog progressDialog, int frameId) {
        this.shapeActivity = shapeActivity;
        this.progressDialog = progressDialog;
        this.frameId = frameId;
    }

    @Override
    public void run() {
        try {
            // With pipStyleViewer set, the photo is used unblurred; every other case blurs it with
            // BlurHelper at 25.0F.
            if (shapeActivity.pipStyleViewer) {
                sharedBitmap = photoBitmap;
            } else if (shapeActivity.viewPips == 1 && !shapeActivity.pipStyleViewer) {
                sharedBitmap = BlurHelper.blur(shapeActivity, photoBitmap, 25.0F);
            } else {
                sharedBitmap = BlurHelper.blur(shapeActivity, photoBitmap, 25.0F);
            }
            progressDialog.dismiss();

            Intent intent = new Intent(shapeActivity, Act_Auto_Blur.class);
            intent.putExtra("SelectedFrame", frameId);
            intent.putExtra("pipstyleviwer", shapeActivity.pipStyleViewer);
            intent.putExtra("viwepips", shapeActivity.viewPips);
            shapeActivity.startActivity(intent);
        } catch (Exception e) {
            // On any failure the dialog is still dismissed, but no activity is started.
            progressDialog.dismiss();
        }
    }
}
