/*
 * Callback that receives the drawable of a sticker chosen for the canvas.
 */
package com.telrabex.lovephotoeditor.util;

import android.graphics.drawable.Drawable;

public interface StickerListener {
    void onStickerAdded(Drawable sticker);
}
