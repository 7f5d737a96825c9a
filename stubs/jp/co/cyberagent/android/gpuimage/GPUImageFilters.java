// Stand-ins for the GPU image library's filters, one empty class for each filter that
// filters.FilterTools creates: no GL runs here, so they differ only by class.
package jp.co.cyberagent.android.gpuimage;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Each nested filter has an empty body and takes no settings, unlike the library's filters, such
 * as its contrast filter, whose shaders change the rendered image by an adjustable level.
 */
public final class GPUImageFilters {
    public static class I1977 extends GPUImageFilter {}
    public static class Amaro extends GPUImageFilter {}
    public static class Brannan extends GPUImageFilter {}
    public static class Earlybird extends GPUImageFilter {}
    public static class Hefe extends GPUImageFilter {}
    public static class Hudson extends GPUImageFilter {}
    public static class Inkwell extends GPUImageFilter {}
    public static class Lomo extends GPUImageFilter {}
    public static class LordKelvin extends GPUImageFilter {}
    public static class Nashville extends GPUImageFilter {}
    public static class Rise extends GPUImageFilter {}
    public static class Sierra extends GPUImageFilter {}
    public static class Sutro extends GPUImageFilter {}
    public static class Toaster extends GPUImageFilter {}
    public static class Valencia extends GPUImageFilter {}
    public static class Walden extends GPUImageFilter {}
    public static class XproII extends GPUImageFilter {}
    public static class Contrast extends GPUImageFilter {}
    public static class Brightness extends GPUImageFilter {}
    public static class Sepia extends GPUImageFilter {}
    public static class Vignette extends GPUImageFilter {}
    public static class ToneCurve extends GPUImageFilter {}
    public static class Lookup extends GPUImageFilter {}
}
