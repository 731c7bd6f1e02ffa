package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.graphics.drawable.Drawable;

/**
 * A popup entry. actionId defaults to -1. Title and icon may be null, and FilterPopup then hides
 * that view. Nothing here sets selected, so it stays false.
 */
public class FilterItem {
    public static String DEFAULT_NAME = "a";
    private int actionId = -1;
    private Drawable icon;
    private boolean selected;
    private String title;

    public FilterItem() {
        this(-1, null, null);
    }

    public FilterItem(int actionId, String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
        this.actionId = actionId;
    }

    public String getTitle() {
        return this.title;
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public int getActionId() {
        return this.actionId;
    }

    public boolean isSelected() {
        return this.selected;
    }
}
