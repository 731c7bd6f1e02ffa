/*
 * States that a touch on a sticker can be tracked in.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

enum TouchMode {
    NONE, DRAG, ZOOM_WITH_TWO_FINGER, ZOOM_WITH_ICON, DELETE, FLIP_HORIZONTAL, CLICK
}
