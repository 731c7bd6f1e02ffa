/*
 * Keeps an ordered list of stickers, each placed by its own Matrix, and both draws and edits them
 * through that matrix. dispatchDraw paints the children, then the optional top bitmap and outline,
 * then every sticker and the selection handles. Touch handling shares state between calls:
 * ACTION_DOWN picks a mode from the handle or sticker hit and snapshots the matrix and finger
 * geometry through startTransform. Each later move rebuilds the matrix from that snapshot.
 * handlingSticker is the selection that handles, hit tests and transforms all act on.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The editors' canvas: an optional top picture (drawn through the shape mask, with the shape's
 * outline over it) and the stickers over that, the last one on top. One finger drags the
 * touched sticker, two fingers zoom and rotate it. The selected sticker has three handles at its
 * corners: delete (top left), flip (top right) and zoom (bottom right). Every gesture is reported
 * through StickerOperationListener. Locked, touches are refused and no handles are drawn (used
 * before a capture); constrained, a moved sticker is kept inside the view.
 */
public class StickerView extends FrameLayout {
    /**
     * Drawing order: index 0 is drawn first and so lies lowest, while stickerAt searches from the
     * end so the topmost sticker wins a touch.
     */
    List<Sticker> stickers = new ArrayList<Sticker>();
    /**
     * The selected sticker, or null. Set by addSticker, selectSticker, replaceSticker,
     * placeSticker and a touch on a sticker; cleared by removeSticker or a touch on empty space.
     */
    Sticker handlingSticker;
    private boolean locked;
    private boolean constrained;
    private StickerOperationListener listener;
    private Bitmap topBitmap, topMask, topBorder;
    /**
     * Chosen at ACTION_DOWN or when a second finger lands, and reset to NONE when a finger lifts
     * or the gesture is cancelled; moves and the final up act only on this mode.
     */
    private TouchMode mode = TouchMode.NONE;
    /**
     * The selected sticker's matrix as it was when the gesture began; every move copies it back
     * before applying the total change, so rounding does not build up.
     */
    private final Matrix downMatrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    /**
     * downX and downY are where the first finger went down; pivotX and pivotY the point scaled and
     * rotated about; oldDistance and oldRotation the finger line's length and angle at the start.
     */
    private float downX, downY, pivotX, pivotY, oldDistance, oldRotation;
    /**
     * Used by click to pair two quick taps on the same sticker into a double tap.
     */
    private Sticker lastClicked;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 2 this is 24 px, and handleAt accepts touches within twice that, 48 px, of a
        // handle's centre.
        handleRadius = 12 * getResources().getDisplayMetrics().density;
    }

    /**
     * Adds the sticker on top, centred (scaled down when larger than the view), and selects it.
     */
    public void addSticker(Sticker sticker) {
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        if (getWidth() > 0 && getHeight() > 0) {
            // Example: a 1000x500 sticker in an 800x800 view gives min(0.8, 1.6) = 0.8, capped by
            // 1 to 0.8; scaled to 800x400, it is translated by (0, 200) to sit centred.
            float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(),
                    (float) getHeight() / sticker.getHeight()));
            // Scale before translating: the offset is computed from the scaled size and must not
            // itself be scaled.
            matrix.postScale(scale, scale);
            matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
                    (getHeight() - sticker.getHeight() * scale) / 2);
        }
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /**
     * Adds the sticker as addSticker does, but beneath the stickers already there.
     */
    public void insertSticker(Sticker sticker) {
        // addSticker already centred, selected and invalidated it; the list is reordered before
        // the next draw, so the sticker appears at the bottom.
        addSticker(sticker);
        stickers.remove(sticker);
        stickers.add(0, sticker);
    }

    public void selectSticker(Sticker sticker) {
        // A sticker not in the list is ignored and the selection stays as it was.
        if (stickers.contains(sticker)) {
            handlingSticker = sticker;
        }
        invalidate();
    }

    /**
     * Puts the sticker in the selected one's place, with its position, size and turn.
     */
    public void replaceSticker(Sticker sticker) {
        // Nothing is swapped when there is no selection or the sticker is already the selected
        // one.
        if (handlingSticker != null && handlingSticker != sticker) {
            // The matrix maps the new sticker's own pixel size, so a replacement with different
            // width or height covers a different area than the old one did.
            sticker.getMatrix().set(handlingSticker.getMatrix());
            // Same index, so the replacement keeps the old sticker's place in the stacking order.
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
    }

    public void removeSticker(Sticker sticker) {
        // A sticker that is not in the list returns at once, with no callback and no redraw.
        if (!stickers.remove(sticker)) {
            return;
        }
        // Clearing the selection stops handles being drawn for a sticker that is gone.
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        if (listener != null) {
            listener.onStickerDeleted(sticker);
        }
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Redrawing makes the handles appear or vanish at once.
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        // Takes effect on the next move; a sticker already outside the view is not moved now.
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerOperationListener listener) {
        this.listener = listener;
    }

    public void setTopBitmap(Bitmap top) {
        topBitmap = top;
        invalidate();
    }

    /**
     * The shape the top bitmap is cut to, and the outline drawn over it (either may be null).
     */
    public void setTopMask(Bitmap mask, Bitmap border) {
        topMask = mask;
        topBorder = border;
        invalidate();
    }

    /**
     * Moves the last added sticker so that its top left corner is at offset; select makes it the
     * selected sticker.
     */
    public void placeSticker(Context context, boolean select, int[] offset) {
        // With no stickers there is nothing to place, and offset is not read.
        if (stickers.isEmpty()) {
            return;
        }
        Sticker sticker = stickers.get(stickers.size() - 1);
        // bounds is the axis-aligned box of the transformed sticker, so for a rotated sticker the
        // box corner, not the sticker's own corner, lands on offset; example: box left 100, top 50
        // and offset {20, 30} shift it by (-80, -20).
        RectF bounds = bounds(sticker);
        sticker.getMatrix().postTranslate(offset[0] - bounds.left, offset[1] - bounds.top);
        if (select) {
            handlingSticker = sticker;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so backdrop views lie under the top picture and the stickers.
        super.dispatchDraw(canvas);
        // The top bitmap, mask and border are each stretched over the whole view.
        Rect dst = new Rect(0, 0, getWidth(), getHeight());
        if (topBitmap != null && topMask != null) {
            // An offscreen layer lets SRC_IN see only the mask: the mask is drawn, and the picture
            // then keeps its colour only where the mask is opaque, scaled by the mask's alpha;
            // without the layer SRC_IN would combine with everything already drawn.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawBitmap(topMask, null, dst, null);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(topBitmap, null, dst, paint);
            // The mode is cleared because the same paint also draws the handles below.
            paint.setXfermode(null);
            canvas.restoreToCount(layer);
        } else if (topBitmap != null) {
            canvas.drawBitmap(topBitmap, null, dst, null);
        }
        if (topBorder != null) {
            canvas.drawBitmap(topBorder, null, dst, null);
        }
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        // p[0..1] is the top left corner, p[2..3] the top right and p[6..7] the bottom right; the
        // bottom left corner gets no handle.
        if (handlingSticker != null && !locked) {
            float[] p = corners(handlingSticker);
            paint.setColor(Color.RED);
            canvas.drawCircle(p[0], p[1], handleRadius, paint);
            paint.setColor(Color.BLUE);
            canvas.drawCircle(p[2], p[3], handleRadius, paint);
            paint.setColor(Color.GREEN);
            canvas.drawCircle(p[6], p[7], handleRadius, paint);
        }
    }

    // The editors' backdrop views are children drawn under the stickers; a touch that starts on a
    // sticker or a handle is taken from them.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the down event is tested; once intercepted, the rest of the gesture is delivered to
        // onTouchEvent. While locked nothing is taken, so the children keep every touch.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (handleAt(event.getX(), event.getY()) != TouchMode.NONE || stickerAt(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // Refusing the down while locked means no later events of that gesture reach this
            // view.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // Captured before ACTION_DOWN may change the selection; the other cases use it as the
        // sticker chosen at the down.
        Sticker sticker = handlingSticker;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // The current selection's handles are tested before any sticker, so a handle lying
                // over another sticker wins.
                mode = handleAt(x, y);
                if (mode == TouchMode.NONE) {
                    // A touch on empty space selects null, which hides the handles.
                    handlingSticker = stickerAt(x, y);
                    mode = handlingSticker == null ? TouchMode.NONE : TouchMode.DRAG;
                }
                if (handlingSticker != null) {
                    float[] c = corners(handlingSticker);
                    // The pivot is the midpoint of the top left and bottom right corners, which is
                    // the sticker's centre. For the zoom handle, distance and angle are then
                    // measured from that centre to the finger. Example: centre (200,200) and
                    // finger at (300,200) give oldDistance 100, so dragging to (400,200) scales by
                    // 2.
                    startTransform((c[0] + c[6]) / 2, (c[1] + c[7]) / 2, x, y);
                }
                invalidate();
                // A miss returns false, so this view receives no more events of that gesture.
                return mode != TouchMode.NONE;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch, and a third does not restart it; with no
                // selection the extra finger is ignored.
                if (sticker != null && event.getPointerCount() == 2) {
                    mode = TouchMode.ZOOM_WITH_TWO_FINGER;
                    startTransform(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    // startTransform set the pivot to the first finger; here it is moved to the
                    // midpoint between the two fingers.
                    pivotX = (event.getX(0) + event.getX(1)) / 2;
                    pivotY = (event.getY(0) + event.getY(1)) / 2;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // The drag applies downMatrix plus the total finger offset since the down;
                // example: down at (50,50) and now at (80,40) moves the sticker by (30,-10).
                if (mode == TouchMode.DRAG) {
                    sticker.getMatrix().set(downMatrix);
                    sticker.getMatrix().postTranslate(x - downX, y - downY);
                } else if (mode == TouchMode.ZOOM_WITH_TWO_FINGER && event.getPointerCount() > 1) {
                    transform(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                } else if (mode == TouchMode.ZOOM_WITH_ICON) {
                    transform(pivotX, pivotY, x, y);
                }
                // Clamping runs after every kind of move, zoom and rotate included, and does
                // nothing unless constrained.
                keepInside(sticker);
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger of a pinch ends it: mode becomes NONE, so the remaining
                // finger neither drags nor zooms until a new down.
                if (mode == TouchMode.ZOOM_WITH_TWO_FINGER && listener != null) {
                    listener.onStickerZoomFinished(sticker);
                }
                mode = TouchMode.NONE;
                return true;
            case MotionEvent.ACTION_UP:
                // Handle actions fire on release, using the mode fixed at the down, even if the
                // finger slid off the handle.
                if (mode == TouchMode.DELETE) {
                    removeSticker(sticker);
                } else if (mode == TouchMode.FLIP_HORIZONTAL) {
                    float[] c = corners(sticker);
                    // Scaling by -1 about the centre flips the sticker in place, along the view's
                    // horizontal axis, so a rotated sticker is mirrored across a vertical line,
                    // not its own axis.
                    sticker.getMatrix().postScale(-1, 1, (c[0] + c[6]) / 2, (c[1] + c[7]) / 2);
                    if (listener != null) {
                        listener.onStickerFlipped(sticker);
                    }
                } else if (mode == TouchMode.DRAG && distance(downX, downY, x, y)
                        < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // A drag shorter than the system touch slop counts as a tap and reports a
                    // click instead of a finished drag.
                    click(sticker, event.getEventTime());
                } else if (mode == TouchMode.DRAG && listener != null) {
                    listener.onStickerDragFinished(sticker);
                } else if (mode == TouchMode.ZOOM_WITH_ICON && listener != null) {
                    listener.onStickerZoomFinished(sticker);
                }
                // The mode is reset on every up, so it never carries into the next gesture.
                mode = TouchMode.NONE;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel only drops the mode: the matrix keeps what the last move left, and no
                // finish callback is sent.
                mode = TouchMode.NONE;
                return true;
        }
        return true;
    }

    /**
     * A tap reports a click; a second tap on the same sticker within the double-tap time also
     * reports a double tap.
     */
    private void click(Sticker sticker, long time) {
        // Example: with a 300 ms double-tap timeout, taps on one sticker at 1000 and 1200 ms pair
        // up, while a tap at 1400 ms instead would not.
        boolean twice = sticker == lastClicked
                && time - lastClickTime <= ViewConfiguration.getDoubleTapTimeout();
        // The sticker is forgotten after a double tap, so a third quick tap starts a new pair
        // instead of reporting another double tap.
        lastClicked = twice ? null : sticker;
        lastClickTime = time;
        if (listener != null) {
            listener.onStickerClicked(sticker);
            if (twice) {
                listener.onDoubleTapped(sticker);
            }
        }
    }

    private void startTransform(float x1, float y1, float x2, float y2) {
        // Both kinds of zoom snapshot the matrix here; it reads handlingSticker, so callers call
        // it only while a sticker is selected.
        downMatrix.set(handlingSticker.getMatrix());
        pivotX = x1;
        pivotY = y1;
        oldDistance = distance(x1, y1, x2, y2);
        oldRotation = angle(x1, y1, x2, y2);
    }

    /**
     * Scales and turns the sticker about the pivot by how far the line x1,y1 - x2,y2 has
     * stretched and turned since startTransform.
     */
    private void transform(float x1, float y1, float x2, float y2) {
        float scale = distance(x1, y1, x2, y2) / oldDistance;
        Matrix matrix = handlingSticker.getMatrix();
        // Resetting to the snapshot first makes each call set the total change rather than add to
        // the previous frame.
        matrix.set(downMatrix);
        matrix.postScale(scale, scale, pivotX, pivotY);
        // Angles wrap at ±180°: going from 170° to -170° gives -340°, which postRotate draws the
        // same as a 20° turn.
        matrix.postRotate(angle(x1, y1, x2, y2) - oldRotation, pivotX, pivotY);
    }

    private void keepInside(Sticker sticker) {
        if (!constrained || sticker == null) {
            return;
        }
        RectF b = bounds(sticker);
        // Left is checked before right, so a sticker wider than the view is aligned by its left
        // edge only; example: view width 100 and box left -20, right 60 give dx = 20. The vertical
        // check below works the same way with top and bottom.
        float dx = b.left < 0 ? -b.left : b.right > getWidth() ? getWidth() - b.right : 0;
        float dy = b.top < 0 ? -b.top : b.bottom > getHeight() ? getHeight() - b.bottom : 0;
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private TouchMode handleAt(float x, float y) {
        if (handlingSticker == null) {
            return TouchMode.NONE;
        }
        float[] p = corners(handlingSticker);
        // The hit area is twice the drawn radius. Handles are tested as delete, flip, then zoom,
        // so on a tiny sticker with overlapping handles delete wins.
        float reach = handleRadius * 2;
        if (distance(p[0], p[1], x, y) <= reach) {
            return TouchMode.DELETE;
        } else if (distance(p[2], p[3], x, y) <= reach) {
            return TouchMode.FLIP_HORIZONTAL;
        } else if (distance(p[6], p[7], x, y) <= reach) {
            return TouchMode.ZOOM_WITH_ICON;
        }
        return TouchMode.NONE;
    }

    private Sticker stickerAt(float x, float y) {
        Matrix inverse = new Matrix();
        // Searching from last to first makes the topmost sticker under the finger win.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            float[] p = {x, y};
            // Mapping the touch back into the sticker's own pixel space makes the test hold under
            // any rotation, scale or flip; points on the edges count as inside.
            sticker.getMatrix().invert(inverse);
            inverse.mapPoints(p);
            if (p[0] >= 0 && p[1] >= 0
                    && p[0] <= sticker.getWidth() && p[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    /** The sticker's corners on the view: top left, top right, bottom left, bottom right. */
    private static float[] corners(Sticker sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        // Callers read x,y at indices 0-1, 2-3 and 6-7; averaging 0-1 with 6-7 gives the centre
        // under any matrix.
        float[] p = {0, 0, w, 0, 0, h, w, h};
        sticker.getMatrix().mapPoints(p);
        return p;
    }

    private static RectF bounds(Sticker sticker) {
        RectF rect = new RectF(0, 0, sticker.getWidth(), sticker.getHeight());
        // mapRect gives the axis-aligned box around the transformed rectangle, so a rotated
        // sticker's box is larger than the sticker itself.
        sticker.getMatrix().mapRect(rect);
        return rect;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        // Degrees in -180..180 from the positive x axis; with y pointing down the screen,
        // clockwise is positive, the same direction postRotate turns.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
