/*
 * Builds each editor grid adapter (stickers, text colours, background colours, fonts), clicks the
 * view of one cell in each, and checks that one shared listener got one callback per tap, in tap
 * order, carrying that cell's value. The listener logs each callback as a labelled string, so one
 * assertion can compare the whole sequence.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A tap on a grid cell reaches the editor's callback with that cell's value. */
@RunWith(RobolectricTestRunner.class)
public class EditorGridsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled in tap order; the final check compares its toString, so the order of taps below fixes
     * the expected string.
     */
    private final List<String> calls = new ArrayList<String>();
    private final EditorCallback listener = new EditorCallback() {
        public void onStickerSelected(int resId) { calls.add("sticker " + resId); }
        public void onTextColorSelected(int color) { calls.add("text " + color); }
        public void onFontSelected(Object fontPath) { calls.add("font " + fontPath); }
        public void onTextBackgroundSelected(int color) { calls.add("background " + color); }
    };

    private void tap(BaseAdapter adapter, int position) {
        // No recycled view is passed, and a FrameLayout parent lets the adapter inflate its item
        // layout; performClick then fires whatever click listener the adapter attached.
        adapter.getView(position, null, new FrameLayout(context)).performClick();
    }

    @Test
    public void gridTapsReportTheirValue() {
        StickerAdapter stickers = new StickerAdapter(context, R.layout.item_2, StickerResources.firstCategory, listener);
        // After setStickers the grid shows secondCategory, so position 1 must report
        // secondCategory[1], not an entry from firstCategory.
        stickers.setStickers(StickerResources.secondCategory);
        tap(stickers, 1);
        String[] colours = {"#123123", "#ff0000"};
        // Position 1 is "#ff0000", which parses to Color.RED as expected below; the background tap
        // uses position 0, "#123123".
        tap(new ColorAdapter(context, R.layout.item_2, colours, listener), 1);
        tap(new BackgroundColorAdapter(context, R.layout.item_2, colours, listener), 0);
        tap(new FontAdapter(context, R.layout.item_3, new String[]{"fonts/font_type_face1.ttf"}, listener), 0);
        assertEquals("[sticker " + StickerResources.secondCategory[1] + ", text " + Color.RED
                + ", background " + Color.parseColor("#123123") + ", font fonts/font_type_face1.ttf]", calls.toString());
    }
}
