package filters;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class ColorFilterUtils {

    /** A filter that adds the value to red, green and blue, leaving alpha as it is. */
    public static ColorFilter adjustBrightness(int value) {
        // The fifth column adds the value on the 0..255 scale, and results are clamped to that
        // range; e.g. 60 turns grey 100 into 160.
        ColorMatrix matrix = new ColorMatrix(new float[]{
                1, 0, 0, 0, value,
                0, 1, 0, 0, value,
                0, 0, 1, 0, value,
                0, 0, 0, 1, 0});
        return new ColorMatrixColorFilter(matrix);
    }
}
