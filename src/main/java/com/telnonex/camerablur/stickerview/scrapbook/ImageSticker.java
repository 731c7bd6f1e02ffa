package com.telnonex.camerablur.stickerview.scrapbook;

/**
 * The sticker kind the event listeners select or replace on a click; nothing creates one.
 */
public abstract class ImageSticker extends Sticker {
}
