/*
 * Each click shows an indeterminate progress dialog and runs ApplyShapeRunnable on a new thread,
 * using the current static selectedPosition as its frame id; the runnable dismisses the dialog
 * when it finishes or fails.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import static com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur_Select_Shape.selectedPosition;

import android.app.ProgressDialog;
import android.view.View;

class ShapeApplyClickListener implements View.OnClickListener {

    final Act_Auto_Blur_Select_Shape shapeActivity;

    ShapeApplyClickListener(Act_Auto_Blur_Select_Shape shapeActivity) {
        this.shapeActivity = shapeActivity;
    }

    @Override
    public void onClick(View view) {
        ProgressDialog uploadProgress = ProgressDialog.show(shapeActivity, "", "Please wait...", true);
        uploadProgress.show();
        new Thread(new ApplyShapeRunnable(shapeActivity, uploadProgress, selectedPosition)).start();
    }
}
