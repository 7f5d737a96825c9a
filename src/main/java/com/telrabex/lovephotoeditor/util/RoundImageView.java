/*
 * Clips each draw of the image to a rounded rectangle whose corner radius is a sixth of the view's
 * width.
 */
package com.telrabex.lovephotoeditor.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView drawn with rounded corners. */
public class RoundImageView extends ImageView {
    /**
     * Reused across draws to avoid making a new Path for each frame.
     */
    private final Path clip = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onDraw(Canvas canvas) {
        // For example, a 120 px wide view gets 20 px corners.
        float radius = getWidth() / 6f;
        // Clears the shape from the previous draw so the rectangles do not pile up.
        clip.reset();
        clip.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // The clip is set before super.onDraw, so the image is drawn inside the rounded shape.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
