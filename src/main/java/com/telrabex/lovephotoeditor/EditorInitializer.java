package com.telrabex.lovephotoeditor;

import android.app.Activity;
import android.content.res.TypedArray;

import com.telrabex.lovephotoeditor.util.ImageUtils;

/** Fills ImageUtils.backgrounds from the frames array before the frame list is built. */
public class EditorInitializer {

    public EditorInitializer(Activity activity) {
        TypedArray frames = activity.getResources().obtainTypedArray(R.array.frames);
        ImageUtils.backgrounds = new int[frames.length()];
        for (int i = 0; i < frames.length(); i++) {
            // An entry that is not a resource reference is stored as 0, which setImageResource
            // later treats as no image.
            ImageUtils.backgrounds[i] = frames.getResourceId(i, 0);
        }
        // Recycled only after every id has been copied out, since the TypedArray cannot be read
        // once it is recycled.
        frames.recycle();
    }
}
