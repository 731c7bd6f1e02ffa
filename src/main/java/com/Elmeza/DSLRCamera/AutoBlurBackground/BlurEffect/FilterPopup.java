/*
 * Popup menu of FilterItem entries anchored to a view, with an arrow pointing at the anchor. The
 * constructor inflates a horizontal or vertical layout depending on orientation. addItem inflates
 * one row per item and gives it an ActionItemClickListener holding the row's index. show calls
 * configure, measures the content, picks x from the screen width and places the popup above or
 * below the anchor, clipping the scroll view when the popup is too tall. An item click sets
 * dismissedByAction so that onDismiss skips the DismissCallback.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FilterPopup extends BasePopupWindow implements PopupWindow.OnDismissListener {
    public static String NAME_KEY = "l";
    private ImageView arrowUp;
    private ImageView arrowDown;
    /**
     * Next child index in itemContainer. It also counts separators, so in the horizontal layout it
     * runs ahead of itemCount.
     */
    private int insertIndex;
    private ViewGroup itemContainer;
    /**
     * Number of items added so far. Each row's click position is this value at the moment it was
     * added, which equals its index in items.
     */
    private int itemCount;
    private List<FilterItem> items;
    private int itemsPerRow;
    private int orientation;
    /**
     * Stays 0 until the first show, which stores the measured width and reuses it on later calls.
     */
    private int popupWidth;
    private View rootView;
    private ScrollView scrollView;
    /**
     * Reset by show and set by ActionItemClickListener before it dismisses, so onDismiss can tell
     * a click from other ways of closing.
     */
    boolean dismissedByAction;
    private DismissCallback dismissCallback;
    private LayoutInflater inflater;
    SelectionListener itemClickListener;

    public FilterPopup(Context context, int orientation) {
        super(context);
        this.items = new ArrayList<>();
        this.popupWidth = 0;
        this.orientation = orientation;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Orientation 0 picks the horizontal layout; any other value picks the vertical one.
        if (this.orientation == 0) {
            inflateLayout(R.layout.item_round_filter_1);
        } else {
            inflateLayout(R.layout.item_round_filter_2);
        }
        this.itemsPerRow = 5;
        this.itemCount = 0;
    }

    /**
     * Shows the arrow view whose id is arrowId and hides the other. For example, requestedX 100
     * with a 20 px arrow gives leftMargin 90. Both arrows are sized from arrowUp.
     */
    private void positionArrow(int arrowId, int requestedX) {
        View showArrow = arrowId == R.id.popimgview ? this.arrowUp : this.arrowDown;
        View hideArrow = arrowId == R.id.popimgview ? this.arrowDown : this.arrowUp;
        int arrowWidth = this.arrowUp.getMeasuredWidth();
        showArrow.setVisibility(View.VISIBLE);
        ((ViewGroup.MarginLayoutParams) showArrow.getLayoutParams()).leftMargin = requestedX - (arrowWidth / 2);
        // INVISIBLE, so the hidden arrow keeps its layout space.
        hideArrow.setVisibility(View.INVISIBLE);
    }

    public FilterItem getItem(int index) {
        return this.items.get(index);
    }

    @SuppressLint("InflateParams")
    public void addItem(FilterItem item) {
        this.items.add(item);
        String title = item.getTitle();
        Drawable icon = item.getIcon();
        View container;
        if (this.orientation == 0) {
            container = this.inflater.inflate(R.layout.action_item_horizontal, null);
        } else {
            container = this.inflater.inflate(R.layout.action_item_vertical, null);
        }
        ImageView img = (ImageView) container.findViewById(R.id.imchid);
        TextView text = (TextView) container.findViewById(R.id.texticond);
        if (icon != null) {
            img.setImageDrawable(icon);
        } else {
            // GONE, so a missing icon or title takes no space.
            img.setVisibility(View.GONE);
        }
        if (title != null) {
            text.setText(title);
        } else {
            text.setVisibility(View.GONE);
        }
        container.setOnClickListener(new ActionItemClickListener(this, this.itemCount, item.getActionId()));
        container.setFocusable(true);
        container.setClickable(true);
        // In the horizontal layout, each item after the first gets a separator before it. The
        // third item, for example, lands at child 4, after item, separator, item and separator.
        if (this.orientation == 0 && this.itemCount != 0) {
            View separator = this.inflater.inflate(R.layout.item_4, null);
            separator.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            separator.setPadding(5, 0, 5, 0);
            this.itemContainer.addView(separator, this.insertIndex);
            this.insertIndex++;
        }
        this.itemContainer.addView(container, this.insertIndex);
        this.itemCount++;
        this.insertIndex++;
    }

    public void setOnItemClickListener(SelectionListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Looks up the container, both arrows and the scroll view that addItem, positionArrow and show
     * rely on. It then sets the root as the content view so that configure passes its check.
     */
    public void inflateLayout(int layoutResId) {
        this.rootView = this.inflater.inflate(layoutResId, null);
        this.itemContainer = (ViewGroup) this.rootView.findViewById(R.id.liyerpopvis);
        this.arrowDown = (ImageView) this.rootView.findViewById(R.id.piimgdowns);
        this.arrowUp = (ImageView) this.rootView.findViewById(R.id.popimgview);
        this.scrollView = (ScrollView) this.rootView.findViewById(R.id.scaroollerbiew);
        this.rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(this.rootView);
    }

    public void show(View anchor) {
        configure();
        this.dismissedByAction = false;
        int x;
        int arrowX;
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        Rect anchorRect = new Rect(anchorLocation[0], anchorLocation[1], anchorLocation[0] + anchor.getWidth(), anchorLocation[1] + anchor.getHeight());
        this.rootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int popupHeight = this.rootView.getMeasuredHeight();
        if (this.popupWidth == 0) {
            this.popupWidth = this.rootView.getMeasuredWidth();
        }
        int screenWidth = this.windowManager.getDefaultDisplay().getWidth();
        int screenHeight = this.windowManager.getDefaultDisplay().getHeight();
        // When the popup would run past the right edge, it is shifted left so its right edge lines
        // up with the anchor's, but never below 0. With a 1080 px screen, a 600 px popup and an
        // anchor at left 700 with width 100: x = 700 - 500 = 200 and arrowX = 750 - 200 = 550.
        if (anchorRect.left + this.popupWidth > screenWidth) {
            x = anchorRect.left - (this.popupWidth - anchor.getWidth());
            if (x < 0) {
                x = 0;
            }
            arrowX = anchorRect.centerX() - x;
        } else {
            // Otherwise, an anchor wider than the popup gets the popup centred on it, and a
            // narrower one gets the popup flush with its left edge.
            if (anchor.getWidth() > this.popupWidth) {
                x = anchorRect.centerX() - (this.popupWidth / 2);
            } else {
                x = anchorRect.left;
            }
            arrowX = anchorRect.centerX() - x;
        }
        int y = anchorRect.top;
        int popupY;
        // Show above the anchor when there is more room above it than below
        boolean onTop = y > screenHeight - anchorRect.bottom;
        if (onTop) {
            // When the popup is too tall for the space above, the scroll view is capped at the
            // anchor's top minus its height and the popup sits at y 15.
            if (popupHeight > anchorRect.top) {
                this.scrollView.getLayoutParams().height = anchorRect.top - anchor.getHeight();
                popupY = 15;
            } else {
                popupY = anchorRect.top - popupHeight;
            }
        } else {
            popupY = anchorRect.bottom;
            // Below the anchor, a popup taller than the remaining screen height gets its scroll
            // view capped to that height.
            if (popupHeight > screenHeight - anchorRect.bottom) {
                this.scrollView.getLayoutParams().height = screenHeight - anchorRect.bottom;
            }
        }
        // Above the anchor the down arrow shows, and below it the up arrow. arrowX is measured
        // from the popup's left edge.
        positionArrow(onTop ? R.id.piimgdowns : R.id.popimgview, arrowX);
        // No gravity places x and popupY from the top-left.
        this.popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, popupY);
    }

    @Override
    public void onDismiss() {
        // Only a close that did not come from an item click reaches the callback, and only when
        // one is set.
        if (!this.dismissedByAction && this.dismissCallback != null) {
            this.dismissCallback.onDismissed();
        }
    }
}
