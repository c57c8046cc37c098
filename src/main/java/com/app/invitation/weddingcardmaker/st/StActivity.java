package com.app.invitation.weddingcardmaker.st;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.app.invitation.weddingcardmaker.R;

import unnamed.StickerFragment;
import unnamed.StickerStore;

/**
 * Shows the sticker picker; Done hands the picked stickers to StickerStore for the editor.
 */
public class StActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_st);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.stickerFragment, new StickerFragment()).commitNow();
        }
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                StickerFragment fragment = (StickerFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.stickerFragment);
                StickerStore.getInstance().addStickers(fragment.getStickers());
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
