/*
 * Lists the filter kinds as an enum, and createFilter turns one of them into a new GPUImageFilter
 * of the matching GPUImageFilters class. FilterList keeps two parallel lists, names and types, so
 * a position picked in the UI indexes both of them at once.
 */
package filters;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilters;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterTools {

    /**
     * Each constant has its own case in createFilter, except LOOKUP_AMATORKA, which reaches the
     * default branch.
     */
    public enum FilterType {
        I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO, I_LORDKELVIN,
        I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII, CONTRAST,
        BRIGHTNESS, SEPIA, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA
    }

    /** Filter names and types in the order they were added; the index is the filter position. */
    public static class FilterList {
        /**
         * Kept the same length as filters; the only shown way to add is through addFilter, which
         * appends to both lists.
         */
        public List<String> names = new ArrayList<>();
        public List<FilterType> filters = new ArrayList<>();

        /**
         * Appending to both lists together keeps a name and its type at the same index; nothing is
         * checked for duplicates.
         */
        public void addFilter(String name, FilterType filter) {
            names.add(name);
            filters.add(filter);
        }
    }

    /** A new filter of the class that renders the given type. */
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        // A new filter is built on each call, so callers never share one instance. Switching on a
        // null type throws NullPointerException.
        switch (type) {
            case I_1977: return new GPUImageFilters.I1977();
            case I_AMARO: return new GPUImageFilters.Amaro();
            case I_BRANNAN: return new GPUImageFilters.Brannan();
            case I_EARLYBIRD: return new GPUImageFilters.Earlybird();
            case I_HEFE: return new GPUImageFilters.Hefe();
            case I_HUDSON: return new GPUImageFilters.Hudson();
            case I_INKWELL: return new GPUImageFilters.Inkwell();
            case I_LOMO: return new GPUImageFilters.Lomo();
            case I_LORDKELVIN: return new GPUImageFilters.LordKelvin();
            case I_NASHVILLE: return new GPUImageFilters.Nashville();
            case I_RISE: return new GPUImageFilters.Rise();
            case I_SIERRA: return new GPUImageFilters.Sierra();
            case I_SUTRO: return new GPUImageFilters.Sutro();
            case I_TOASTER: return new GPUImageFilters.Toaster();
            case I_VALENCIA: return new GPUImageFilters.Valencia();
            case I_WALDEN: return new GPUImageFilters.Walden();
            case I_XPROII: return new GPUImageFilters.XproII();
            case CONTRAST: return new GPUImageFilters.Contrast();
            case BRIGHTNESS: return new GPUImageFilters.Brightness();
            case SEPIA: return new GPUImageFilters.Sepia();
            case VIGNETTE: return new GPUImageFilters.Vignette();
            case TONE_CURVE: return new GPUImageFilters.ToneCurve();
            // LOOKUP_AMATORKA, and any constant that has no case above, gets a Lookup filter.
            default: return new GPUImageFilters.Lookup();
        }
    }
}
