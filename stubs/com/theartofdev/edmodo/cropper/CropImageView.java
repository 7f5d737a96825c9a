// Replacement for the image cropper library's CropImageView (not served here): only its result
// type CropResult, the cropped picture's Uri or the error.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped picture. */
        public Uri getUri() {
            return uri;
        }

        /** Why the crop failed. */
        public Exception getError() {
            return error;
        }
    }
}
