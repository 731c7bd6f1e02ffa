package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ModeIClickListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ModeIClickListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.ninthCategory);
    }
}
