/*
 * Shows a dialog holding one horizontal row with one tappable image for each entry in STICKERS. A
 * tap passes that sticker's drawable to the listener given to the constructor and then closes the
 * dialog.
 */
package com.telrabex.lovephotoeditor;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telrabex.lovephotoeditor.util.StickerListener;

/** A dialog of the stickers; a pick hands the sticker's drawable to the listener and closes it. */
public class StickerMenuDialog extends Dialog {
    private static final int[] STICKERS = {R.drawable.sticker_1, R.drawable.sticker_2,
            R.drawable.sticker_3, R.drawable.sticker_4};

    public StickerMenuDialog(Context context, final StickerListener listener) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        // 12 dp in pixels, used for both the row and each image; at xhdpi, density 2, this gives
        // 24 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        // The loop variable is final so each click listener keeps its own resource id.
        for (final int sticker : STICKERS) {
            ImageView view = new ImageView(context);
            view.setImageResource(sticker);
            view.setPadding(padding, padding, padding, padding);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The listener receives the drawable before dismiss(), so it can add the
                    // sticker while the dialog is still open.
                    listener.onStickerAdded(getContext().getResources().getDrawable(sticker));
                    dismiss();
                }
            });
            row.addView(view);
        }
        setContentView(row);
    }
}
