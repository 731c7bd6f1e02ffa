/*
 * Wraps an Android PopupWindow. A subclass sets a content view, may hook onPrepare, and calls
 * configure before showing. Touches outside the window go to OutsideTouchListener, which closes
 * it.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow {
    protected Drawable background = null;
    protected View contentView;
    protected Context context;
    protected PopupWindow popupWindow;
    protected WindowManager windowManager;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.popupWindow = new PopupWindow(context);
        this.popupWindow.setTouchInterceptor(new OutsideTouchListener(this));
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    protected void onPrepare() {
    }

    public void setContentView(View root) {
        this.contentView = root;
        this.popupWindow.setContentView(root);
    }

    /**
     * Throws IllegalStateException if setContentView was never called. onPrepare runs before the
     * background is read, so a background set there is used.
     */
    protected void configure() {
        if (this.contentView == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }
        onPrepare();
        // A background drawable is always set, and it is an empty BitmapDrawable when none was
        // given.
        if (this.background == null) {
            this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            this.popupWindow.setBackgroundDrawable(this.background);
        }
        this.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setTouchable(true);
        // Focusable and outside-touchable together let the window take focus and receive the
        // ACTION_OUTSIDE touches the interceptor checks for.
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setContentView(this.contentView);
    }

    public void dismiss() {
        this.popupWindow.dismiss();
    }

    protected void onDismiss() {
    }
}
