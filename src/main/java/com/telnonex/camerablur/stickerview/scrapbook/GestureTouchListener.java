/*
 * Turns touch events into a transform of the ImageView's image matrix. ACTION_DOWN copies the
 * view's current matrix and records the finger. ACTION_POINTER_DOWN snapshots the matrix again,
 * with the two fingers' vector, length and midpoint. Each ACTION_MOVE rebuilds matrix from that
 * snapshot and writes it back with setImageMatrix. pointers records which gesture is active and
 * drops to zero when any finger lifts.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves the photo with one finger and zooms and rotates it with two, through the image matrix
 * (the view's scale type is MATRIX).
 */
class GestureTouchListener implements View.OnTouchListener {
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private final Vector2D startVector = new Vector2D();
    private float startDistance;
    private int pointers;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Starting from the view's own matrix keeps earlier transforms, so a new gesture
                // continues from where the image was left.
                matrix.set(view.getImageMatrix());
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                pointers = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                savedMatrix.set(matrix);
                startVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                startDistance = startVector.length();
                mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                pointers = 2;
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                pointers = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Every move restarts from savedMatrix and applies the total change since the
                // gesture began, so per-frame offsets are not summed.
                matrix.set(savedMatrix);
                if (pointers == 1) {
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (pointers == 2 && startDistance > 0) {
                    Vector2D vector = new Vector2D();
                    vector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    // The startDistance check avoids dividing by zero when both fingers started on
                    // one point; example: fingers 100 px apart at the start and 150 px now give
                    // scale 1.5 about the midpoint.
                    float scale = vector.length() / startDistance;
                    matrix.postScale(scale, scale, mid.x, mid.y);
                    matrix.postRotate(Vector2D.angleBetween(startVector, vector), mid.x, mid.y);
                }
                view.setImageMatrix(matrix);
                break;
        }
        // Returning true for every event keeps the later move and pointer events coming to this
        // listener.
        return true;
    }
}
