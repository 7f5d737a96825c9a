// Stand-ins for the GPU image library's filters, one empty class for each filter that
// filters.FilterTools creates: no GL runs here, so they differ only by class.
package jp.co.cyberagent.android.gpuimage;

public final class GPUImageFilters {
    public static class I1977 extends v_2 {}
    public static class Amaro extends v_2 {}
    public static class Brannan extends v_2 {}
    public static class Earlybird extends v_2 {}
    public static class Hefe extends v_2 {}
    public static class Hudson extends v_2 {}
    public static class Inkwell extends v_2 {}
    public static class Lomo extends v_2 {}
    public static class LordKelvin extends v_2 {}
    public static class Nashville extends v_2 {}
    public static class Rise extends v_2 {}
    public static class Sierra extends v_2 {}
    public static class Sutro extends v_2 {}
    public static class Toaster extends v_2 {}
    public static class Valencia extends v_2 {}
    public static class Walden extends v_2 {}
    public static class XproII extends v_2 {}
    public static class Contrast extends v_2 {}
    public static class Brightness extends v_2 {}
    public static class Sepia extends v_2 {}
    public static class Vignette extends v_2 {}
    public static class ToneCurve extends v_2 {}
    public static class Lookup extends v_2 {}
}
