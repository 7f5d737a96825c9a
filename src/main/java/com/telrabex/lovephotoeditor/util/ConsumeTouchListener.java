package com.telrabex.lovephotoeditor.util;

import android.view.MotionEvent;
import android.view.View;

/** Consumes every touch, so it does not reach the views below. */
public class ConsumeTouchListener implements View.OnTouchListener {
    /**
     * Returning true claims the gesture, so views underneath never get it.
     */
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
