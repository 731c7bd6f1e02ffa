/*
 * Loads an image file as a bitmap sized to a given display width and turned upright by its EXIF
 * orientation. loadScaledBitmap runs three steps in a fixed order. readRotationDegrees fills the
 * rotation field, computeTargetSize fills targetWidth and targetHeight, and decodeScaledBitmap
 * reads all three. Calling the decoder on its own would therefore use stale or zero values.
 */
package com.telnonex.camerablur.brush.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapLoader
{
	private Context context;
	private int targetWidth, targetHeight;
	/**
	 * Degrees applied by decodeScaledBitmap's matrix; loadScaledBitmap sets it again for each
	 * load.
	 */
	float rotation;

	public BitmapLoader(Context pContext)
	{
		context = pContext;
	}

	private float readRotationDegrees(String imagePath)
	{
		float rotationDegrees = 0;
		try
		{
			ExifInterface exif = new ExifInterface(imagePath);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			// Only the three pure rotation tags map to angles; flipped or transposed orientations,
			// a missing tag and an unreadable file all leave 0.
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
			{
				rotationDegrees = 90;
			}
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
			{
				rotationDegrees = 180;
			}
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
			{
				rotationDegrees = 270;
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		return rotationDegrees;
	}

	private Bitmap decodeScaledBitmap(String fileName, int targetWidth, int targetHeight)
	{
		Bitmap bitmap = null;
		try
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;

			FileInputStream boundsStream = new FileInputStream(fileName);
			BitmapFactory.decodeStream(boundsStream, null, options);
			boundsStream.close();

			int originalWidth = options.outWidth;
			int originalHeight = options.outHeight;
			int newHeight = originalHeight;
			int newWidth = originalWidth;
			int sampleSize = 1;

			// Halves the size in powers of two while half the width still exceeds the target; only
			// the width is tested. Example: 4000x3000 with a 1080 target gives one halving, so
			// sampleSize is 2 and the size is 2000x1500.
			while (newWidth / 2 > targetWidth)
			{
				newWidth /= 2;
				newHeight /= 2;
				sampleSize *= 2;
			}

			// Continuing the example, 1080/2000 and 810/1500 both give 0.54, which takes the
			// sampled image down to the exact target.
			float scaleWidth = (float)targetWidth / newWidth;
			float scaleHeight = (float)targetHeight / newHeight;

			options.inJustDecodeBounds = false;
			options.inDither = false; // Disable Dithering mode
			options.inSampleSize = sampleSize; // Set the new sample size
			options.inScaled = false; // No density scaling
			options.inPreferredConfig = Bitmap.Config.ARGB_8888; // Default pixel format for Android

			FileInputStream imageStream = new FileInputStream(fileName);
			Bitmap regularBitmap = BitmapFactory.decodeStream(imageStream, null, options);
			imageStream.close();

			// decodeStream gives null when the data can't be decoded, and that null is passed on
			// to the caller.
			if (regularBitmap == null)
			{
				return null;
			}
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);
			// Rotation is applied after scaling, so a 90 or 270 degree photo comes out with width
			// and height swapped relative to the target.
			matrix.postRotate(rotation);
			bitmap = Bitmap.createBitmap(regularBitmap, 0, 0, regularBitmap.getWidth(), regularBitmap.getHeight(), matrix, true);
		}
		catch (FileNotFoundException e) {
			// A missing or unopenable file shows a toast and returns null; other I/O errors only
			// print a trace and also return null.
			Toast.makeText(context, "Image format not supported...please choose other image...", Toast.LENGTH_SHORT).show();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	private void computeTargetSize(String path, int width)
	{
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bitmapOptions);
		// The longer side is set to width and the other side keeps the aspect ratio. Example:
		// 4000x3000 with width 1080 gives a ratio of 1.333 and 1080x810, while 3000x4000 gives
		// 810x1080. Square images take the else branch and become width x width.
		float ratio = (float)bitmapOptions.outWidth / bitmapOptions.outHeight;
		float scaledWidth;
		float scaledHeight;
		if (ratio > 1f)
		{
			scaledWidth = width;
			scaledHeight = width / ratio;
		}
		else
		{
			scaledHeight = width;
			scaledWidth = width * ratio;
		}
		targetWidth = (int) scaledWidth;
		targetHeight = (int) scaledHeight;
	}

	public Bitmap loadScaledBitmap(String imagePath, int displayWidth)
	{
		rotation = readRotationDegrees(imagePath);
		computeTargetSize(imagePath, displayWidth);
		return decodeScaledBitmap(imagePath, targetWidth, targetHeight);
	}
}
