// Replacement for the image cropper library's CropImageView (not served here): only its result
// type b_2, the cropped picture's Uri or the error.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    public static class b_2 {
        private final Uri uri;
        private final Exception error;

        b_2(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped picture. */
        public Uri b_5() {
            return uri;
        }

        /** Why the crop failed. */
        public Exception a_7() {
            return error;
        }
    }
}
