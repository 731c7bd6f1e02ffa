/*
 * Lets the user choose the shape, its colour and the border before the editor opens. onCreate
 * sizes the picture with Act_Auto_Blur.fitPicture and shows the start screen's photo. It previews
 * the fill mask at selectedPosition tinted with shapeColor and fills a grid with the small shape
 * icons, and the listeners change these choices. selectedPosition and shapeColor are static, so a
 * choice stays for the next visit, and Act_Auto_Blur reads shapeColor to tint its border.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;

import com.telnonex.camerablur.brush.blur.BlurApplication;

import java.util.ArrayList;

/**
 * Shape screen: the picked photo with the chosen shape over it, tinted with the chosen colour.
 * Apply blurs the photo and opens the shape editor with the chosen frame.
 */
public class Act_Auto_Blur_Select_Shape extends Activity {
    /**
     * Static index into the BlurMasks arrays, so the preview reopens on the last shape chosen.
     */
    public static int selectedPosition = 0;
    /**
     * The picked colour; starts white, as the colour picker does.
     */
    public static int shapeColor = Color.WHITE;
    boolean pipStyleViewer;
    int viewPips;
    ImageView selectedImageView;
    ImageView borderView;

    /**
     * Returns a copy of src with every pixel in the given colour, keeping the pixel's alpha.
     */
    public static Bitmap tintBitmap(Bitmap src, int colour) {
        // The ARGB_8888 output keeps an alpha channel whatever src's config is.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_IN));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }

    void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_auto_blur_select_shape);
        pipStyleViewer = getIntent().getBooleanExtra("pipstyleviwer", false);
        viewPips = getIntent().getIntExtra("viwepips", 0);
        // photoBitmap must be set, because fitPicture divides by its width and height.
        Act_Auto_Blur.fitPicture(this, findViewById(R.id.shapePictureLayout));
        ((ImageView) findViewById(R.id.shapePhotoView)).setImageBitmap(Act_Auto_Blur_Slash.photoBitmap);
        selectedImageView = (ImageView) findViewById(R.id.shapePreviewView);
        selectedImageView.setImageBitmap(tintBitmap(BitmapFactory.decodeResource(getResources(), BlurMasks.maskFillIds[selectedPosition]), shapeColor));
        borderView = (ImageView) findViewById(R.id.shapeBorderView);
        borderView.setImageResource(BlurApplication.showBorder ? R.drawable.ib_border : R.drawable.ib_no_border);
        borderView.setOnClickListener(new BorderToggleListener(this));
        ArrayList<Integer> shapes = new ArrayList<Integer>();
        // Copies the int array into a list for the IconAdapter.
        for (int id : BlurMasks.shapeTinyIds) {
            shapes.add(id);
        }
        GridView grid = (GridView) findViewById(R.id.shapeGrid);
        grid.setAdapter(new IconAdapter(this, R.layout.item_5, shapes));
        grid.setOnItemClickListener(new ShapeItemClickListener(this));
        findViewById(R.id.shapeColorButton).setOnClickListener(new OpenColorPickerListener(this));
        findViewById(R.id.shapeApplyButton).setOnClickListener(new ShapeApplyClickListener(this));
    }
}
