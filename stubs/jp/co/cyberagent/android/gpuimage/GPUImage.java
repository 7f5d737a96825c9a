// Stand-in for the GPU image library's renderer: no GL runs here, so getBitmapWithFilterApplied()
// draws the set image unchanged into a new bitmap, whatever filter is set.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private Bitmap image;

    /**
     * Ignores context; the library throws without OpenGL ES 2.0 support.
     */
    public GPUImage(Context context) {
    }

    /** Sets the image to render. */
    public void setImage(Bitmap image) {
        this.image = image;
    }

    /** Sets the filter to render with; with no GL here, the render does not use it. */
    public void setFilter(GPUImageFilter filter) {
    }

    /** Renders the image into a new bitmap. */
    public Bitmap getBitmapWithFilterApplied() {
        Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(image, 0, 0, null);
        return result;
    }
}
