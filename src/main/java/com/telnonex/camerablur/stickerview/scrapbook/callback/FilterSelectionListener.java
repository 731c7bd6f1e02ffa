package com.telnonex.camerablur.stickerview.scrapbook.callback;

/**
 * Told which entry of the filter strip was tapped.
 */
public interface FilterSelectionListener {
    /**
     * position is the tapped entry's index in the FilterType array given to setupItems.
     */
    void onFilterSelected(int position);
}
