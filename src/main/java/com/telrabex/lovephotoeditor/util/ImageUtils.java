package com.telrabex.lovephotoeditor.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Static state shared by the editor screens and the share screen, kept for the life of the
 * process.
 */
public class ImageUtils {

    /** Height in dp kept below the canvas for the tool panels and the tool buttons. */
    private static final int TOOLS_HEIGHT_DP = 170;

    /** The frame drawables, filled by EditorInitializer from the frames array. */
    public static int[] backgrounds;
    public static boolean shareFlag;
    public static View selectedItem;
    /** The path of the last saved picture, read by the share screen. */
    public static String savedImagePath;

    public interface BackgroundListener {
        void onBackgroundSelected(int position);
    }

    /** The display height left for the canvas above the tools, in pixels. */
    public static int getEditorHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // For example, a display 1280 px tall at density 2 leaves 1280 - 340 = 940 px. On very
        // short displays the result can be zero or negative.
        return metrics.heightPixels - (int) (TOOLS_HEIGHT_DP * metrics.density);
    }
}
