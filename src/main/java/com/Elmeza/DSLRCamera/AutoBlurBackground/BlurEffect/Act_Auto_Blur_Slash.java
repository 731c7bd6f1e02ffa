/*
 * Entry screen: records the display height, wires six buttons, and runs an interstitial and a
 * banner ad. A camera shot or gallery pick comes back through onActivityResult, where the request
 * code decides the next screen. The camera and the first gallery pick store a bitmap in the static
 * photoBitmap and open the shape screen. The second gallery pick passes only the path to the brush
 * editor. hasStoragePermission asks for both storage permissions, and onRequestPermissionsResult
 * offers an exit when any is refused.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telnonex.camerablur.brush.blur.Act_Auto_Blur_Brush;
import com.telnonex.camerablur.brush.blur.Act_Auto_Blur_Exit;
import com.telnonex.camerablur.brush.blur.BitmapLoader;
import com.telnonex.camerablur.brush.blur.BlurApplication;
import com.telnonex.camerablur.stickerview.gallery.Act_Auto_Blur_Gallery;

/**
 * Start screen: the camera, the two gallery picks, the creations, scrapbook and square editors.
 */
public class Act_Auto_Blur_Slash extends Activity {

    /** The picked or captured photo, read by the shape screen and the shape editor. */
    public static Bitmap photoBitmap;
    /** Display height, read by the text dialogs. */
    public static int screenHeight;

    /**
     * Request codes that onActivityResult and the permission request use to tell results apart.
     */
    static final int CAMERA_REQUEST = 1, PIP_REQUEST = 2, BIT_EFFECT_REQUEST = 3, PERMISSION_REQUEST = 4;
    static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private InterstitialAd interstitialAd;
    private AdView bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_auto_blur_slash);
        // Set here before any later screen reads it; it stays 0 until this runs.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        findViewById(R.id.magiccamera).setOnClickListener(new MagicCameraClickListener(this));
        findViewById(R.id.newpipstyle).setOnClickListener(new NewPipStyleClickListener(this));
        findViewById(R.id.biteffect).setOnClickListener(new BitEffectClickListener(this));
        findViewById(R.id.mycreations).setOnClickListener(new CreationsClickListener(this));
        findViewById(R.id.scrapbook).setOnClickListener(new LaunchScrapBookListener(this));
        findViewById(R.id.square).setOnClickListener(new LaunchSquareListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.adsview_interstial));
        // The listener is set before the first load, so it receives that load's events.
        interstitialAd.setAdListener(new SlashInterstitialListener(this));
        loadAd();
        bannerAd = (AdView) findViewById(R.id.banner);
        bannerAd.setAdListener(new SlashAdListener(this));
        // Without network, no banner is requested and its height is set to 0 so it takes no space.
        if (BlurApplication.isNetworkAvailable(getApplicationContext())) {
            bannerAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        } else {
            bannerAd.getLayoutParams().height = 0;
        }
    }

    /**
     * True when both storage permissions are held; otherwise asks for them and returns false.
     */
    boolean hasStoragePermission() {
        // Stops at the first missing permission and asks for both together; false means the caller
        // must wait for onRequestPermissionsResult.
        for (String permission : STORAGE_PERMISSIONS) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(STORAGE_PERMISSIONS, PERMISSION_REQUEST);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any refused permission opens the exit dialog once; an empty result array, as when the
        // request is cancelled, shows nothing.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this).setTitle("Storage permission")
                        .setMessage("Photos are read from and saved to the storage, so the app needs this permission.")
                        .setPositiveButton("Exit", new ExitConfirmListener(this))
                        .setNegativeButton("Cancel", new DialogDismissListener(this)).show();
                return;
            }
        }
    }

    void onMagicCamera(View view) {
        try {
            // Without EXTRA_OUTPUT, the camera app returns only a small bitmap in the "data"
            // extra; ActivityNotFoundException means no app handles the intent.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
        } catch (ActivityNotFoundException e) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_no_camera);
            dialog.findViewById(R.id.closecamera).setOnClickListener(new DismissDialogListener(this, dialog));
            dialog.show();
        }
    }

    void onClickNewPIPStyle(View view) {
        startActivityForResult(new Intent(this, Act_Auto_Blur_Gallery.class), PIP_REQUEST);
    }

    void onBitEffectClick(View view) {
        startActivityForResult(new Intent(this, Act_Auto_Blur_Gallery.class), BIT_EFFECT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data start nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Intent next = new Intent(this, Act_Auto_Blur_Select_Shape.class);
        if (requestCode == CAMERA_REQUEST) {
            // The camera's small bitmap; the shape screen also gets the extra "viwepips" = 1.
            photoBitmap = (Bitmap) data.getExtras().get("data");
            next.putExtra("viwepips", 1);
        } else if (requestCode == PIP_REQUEST) {
            // The picked file is decoded scaled to the display width, and the shape screen gets
            // "pipstyleviwer" = true.
            photoBitmap = new BitmapLoader(this).loadScaledBitmap(data.getStringExtra("path"),
                    getResources().getDisplayMetrics().widthPixels);
            next.putExtra("pipstyleviwer", true);
        } else if (requestCode == BIT_EFFECT_REQUEST) {
            // The brush editor loads the photo itself from the path, so photoBitmap is left as it
            // was.
            next = new Intent(this, Act_Auto_Blur_Brush.class).putExtra("path", data.getStringExtra("path"));
        } else {
            return;
        }
        startActivity(next);
    }

    /** Shows the interstitial when one is loaded, else starts loading one. */
    void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadAd();
        }
    }

    void loadAd() {
        // Skips the request when an ad is already waiting.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen and closes this one.
        startActivity(new Intent(this, Act_Auto_Blur_Exit.class));
        finish();
    }

    @Override
    protected void onPause() {
        // The banner is paused, resumed and destroyed along with the activity.
        bannerAd.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bannerAd.resume();
    }

    @Override
    protected void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
    }
}
