// Replacement for the image cropper library's CropImage (not served here): a(Uri) builds a crop
// request that CropImageActivity carries out, and a(Intent) reads its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CropImage {
    static final String EXTRA_SOURCE = "crop_source";
    static final String EXTRA_ASPECT_X = "crop_aspect_x";
    static final String EXTRA_ASPECT_Y = "crop_aspect_y";
    static final String EXTRA_RESULT = "crop_result";
    static final String EXTRA_ERROR = "crop_error";

    /** A crop request for the picture at the Uri. */
    public static b_2 a(Uri source) {
        return new b_2(source);
    }

    /** The result that CropImageActivity returned in the Intent. */
    public static CropImageView.b_2 a(Intent data) {
        return new CropImageView.b_2((Uri) data.getParcelableExtra(EXTRA_RESULT), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static class b_2 {
        private final Uri source;
        private int aspectX;
        private int aspectY;

        b_2(Uri source) {
            this.source = source;
        }

        /** Fixes the crop to this aspect ratio; without it the whole picture is kept. */
        public b_2 a(int aspectX, int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            return this;
        }

        /** Starts the crop; its result comes back to the activity as request 203. */
        public void a(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_ASPECT_X, aspectX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectY);
            activity.startActivityForResult(intent, 203);
        }
    }
}
