/*
 * Loads a picked photo, scales it to the editor area and shows it as an overlay whose edges fade
 * out through a blurred rectangular mask. Sliders change the fade width, the overlay's
 * transparency and its brightness, and thumbnails run photo filters on a background task that
 * redraws the same overlay. A background image, picked from a list or from the gallery and cropped
 * square, sits behind the photo, and stickers are added over it. The Done button captures the
 * whole canvas layout, writes it as a JPEG, and then opens the share screen, either at once or
 * after an interstitial ad closes. Several views and bitmaps are static fields so that the nested
 * listener classes can reach the current overlay.
 */
package com.telrabex.lovephotoeditor.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telrabex.lovephotoeditor.EditorInitializer;
import com.telrabex.lovephotoeditor.R;
import com.telrabex.lovephotoeditor.StickerMenuDialog;
import com.telrabex.lovephotoeditor.adapters.BackgroundAdapter;
import com.telrabex.lovephotoeditor.util.ConsumeTouchListener;
import com.telrabex.lovephotoeditor.util.ImageUtils;
import com.telrabex.lovephotoeditor.util.RoundImageView;
import com.telrabex.lovephotoeditor.util.StickerListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import filters.ColorFilterUtils;
import filters.FilterTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Implements the background and sticker callbacks; onCreate passes this activity to
 * BackgroundAdapter and StickerMenuDialog, which is how those callbacks can reach it.
 */
public class EditorActivity extends Activity implements ImageUtils.BackgroundListener, StickerListener {

    private BackgroundAdapter backgroundAdapter;
    private StickerView stickerView;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private InterstitialAd interstitialAd;
    private NativeBannerAd nativeBannerAd;
    private ImageView backChooseButton;
    private ImageView bgButton;
    ImageView backgroundView;
    Bitmap sourceBitmap;
    RelativeLayout canvasLayout;
    RecyclerView backgroundList;

    private ImageView opacityButton;
    ImageView brightnessButton;
    /**
     * Static view fields are assigned in onCreate and read by nested listeners; because they are
     * static they refer to the views of the most recently created editor.
     */
    public static FloatingActionButton backButton;
    public static RelativeLayout tutorialLayout;
    private LinearLayout frameListLayout;
    private LinearLayout adjustLayout;
    private LinearLayout brightnessLayout;
    private LinearLayout filterThumbnailsLayout;
    private LinearLayout filterLayout;
    private ImageView filterButton;
    SeekBar brightnessSeekBar;
    RelativeLayout photoContainer;
    public static FloatingActionButton doneButton;
    public static SeekBar sideBlurSeekBar;
    RelativeLayout adContainer;
    private ImageView stickerButton;

    public static SeekBar opacitySeekBar;

    ImageView blurOverlay;
    public static ImageView previewImage;
    public static RelativeLayout secondTutorialLayout;

    /**
     * Only a start value: setEditorImage replaces it with half the blur slider's maximum, the blur
     * slider overwrites it on each move, and ApplyFilterTask reads it when it redraws the mask.
     */
    int blurRadius = 150;
    /**
     * Set to "freebackground" when a gallery pick comes back with request 300; onActivityResult
     * then sends the crop result to the background view instead of loadImage.
     */
    private String cropType = "";
    SeekBar.OnSeekBarChangeListener blurSeekListener;
    /**
     * Unscaled second decode of the picked photo; BlurSeekBarListener builds its mask from this
     * bitmap rather than from the screen-sized working copy.
     */
    public static Bitmap originalBitmap;
    /**
     * Default shared preferences, assigned in onCreate before loadImage, which reads the "tut"
     * step from them.
     */
    public static SharedPreferences preferences;
    public static Boolean firstRunFlag;
    public static Boolean secondRunFlag;
    /**
     * Parallel to filterNames: index i in both arrays describes the same thumbnail, and
     * buildFilterList hands i to the click listener as the filter position. Both arrays hold 18
     * entries.
     */
    private int[] filterThumbnails = {R.drawable.filter_normal, R.drawable.filter_in1977, R.drawable.filter_amaro,
            R.drawable.filter_brannan, R.drawable.filter_early_bird, R.drawable.filter_hefe,
            R.drawable.filter_hudson, R.drawable.filter_inkwell, R.drawable.filter_lomofi,
            R.drawable.filter_lord_kelvin, R.drawable.filter_nashville, R.drawable.filter_rise,
            R.drawable.filter_sierra, R.drawable.filter_sutro, R.drawable.filter_toaster,
            R.drawable.filter_valencia, R.drawable.filter_walden, R.drawable.filter_xproii};
    private int[] filterNames = {R.string.text_filter_normal, R.string.text_filter_in1977, R.string.text_filter_amaro,
            R.string.text_filter_brannan, R.string.text_filter_early_bird, R.string.text_filter_hefe,
            R.string.text_filter_hudson, R.string.text_filter_inkwell, R.string.text_filter_lomofi,
            R.string.text_filter_lord_kelvin, R.string.text_filter_nashville, R.string.text_filter_rise,
            R.string.text_filter_sierra, R.string.text_filter_sutro, R.string.text_filter_toaster,
            R.string.text_filter_valencia, R.string.text_filter_walden, R.string.text_filter_xproii};

    /**
     * Decodes the image at uri, shows it through setEditorImage and advances the stored tutorial
     * step. It runs from onCreate with the launching intent's data and from onActivityResult after
     * a photo crop.
     */
    private void loadImage(Uri uri) {
        try {
            this.sourceBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A picture that cannot be read keeps the one already shown, or closes the editor when
        // there is none yet.
        if (this.sourceBitmap == null) {
            if (this.workingBitmap == null) {
                finish();
            }
            return;
        }
        // A separate decode feeds the static originalBitmap, so the blur slider works on full-size
        // pixels while workingBitmap holds the scaled copy. A failed decode leaves the previous
        // value in place.
        try {
            originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        setEditorImage(this.sourceBitmap);
        // Only a stored step of 1 disables the Done button and moves the step to 2; commit writes
        // synchronously, so the new step is on disk before the method returns. Any other value
        // changes nothing.
        if (preferences.getInt("tut", 0) == 1) {
            doneButton.setEnabled(false);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 2);
            editor.commit();
        }
    }

    /**
     * Screen-scaled image set by setEditorImage. Every filter renders from this bitmap, so
     * choosing a filter replaces the previous one rather than stacking on it.
     */
    Bitmap workingBitmap;
    /**
     * Result of the last applyFilter call; null when that call skipped rendering.
     */
    private Bitmap filteredBitmap;
    /**
     * Last filter applied; applyFilter compares filters only by their class.
     */
    private GPUImageFilter currentFilter;

    // Renders the working bitmap with the given filter unless that filter type is already applied
    private void applyFilter(GPUImageFilter gpuImageFilter) {
        // Cleared first so that a skipped call leaves null, which ApplyFilterTask reads as nothing
        // new to show.
        this.filteredBitmap = null;
        // Renders only on the first call or when a non-null filter of a different class arrives.
        // Example: tapping Normal, a plain GPUImageFilter, twice in a row skips the second render.
        // A null argument after the first call is skipped as well. GPUImage draws off-screen from
        // workingBitmap and returns a new bitmap.
        if (this.currentFilter == null || (gpuImageFilter != null && !this.currentFilter.getClass().equals(gpuImageFilter.getClass()))) {
            this.currentFilter = gpuImageFilter;
            GPUImage gpuImage = new GPUImage(this);
            gpuImage.setImage(this.workingBitmap);
            gpuImage.setFilter(gpuImageFilter);
            this.filteredBitmap = gpuImage.getBitmapWithFilterApplied();
            return;
        }
    }

    /**
     * Name-to-type list that ApplyFilterTask reads by position; it stays empty until
     * registerFilters runs.
     */
    private FilterTools.FilterList filterMap = new FilterTools.FilterList();

    /**
     * The order fixes the mapping from thumbnails: "default" fills slot 0, so thumbnail 7,
     * Inkwell, reads slot 7, I_INKWELL. Slots 18 to 23, Contrast through Lookup, have no thumbnail
     * and are never selected. The method runs on every filter-button tap.
     */
    private void registerFilters() {
        this.filterMap.addFilter("default", FilterTools.FilterType.I_1977);
        this.filterMap.addFilter("1977", FilterTools.FilterType.I_1977);
        this.filterMap.addFilter("Amaro", FilterTools.FilterType.I_AMARO);
        this.filterMap.addFilter("Brannan", FilterTools.FilterType.I_BRANNAN);
        this.filterMap.addFilter("Earlybird", FilterTools.FilterType.I_EARLYBIRD);
        this.filterMap.addFilter("Hefe", FilterTools.FilterType.I_HEFE);
        this.filterMap.addFilter("Hudson", FilterTools.FilterType.I_HUDSON);
        this.filterMap.addFilter("Inkwell", FilterTools.FilterType.I_INKWELL);
        this.filterMap.addFilter("Lomo", FilterTools.FilterType.I_LOMO);
        this.filterMap.addFilter("LordKelvin", FilterTools.FilterType.I_LORDKELVIN);
        this.filterMap.addFilter("Nashville", FilterTools.FilterType.I_NASHVILLE);
        this.filterMap.addFilter("Rise", FilterTools.FilterType.I_RISE);
        this.filterMap.addFilter("Sierra", FilterTools.FilterType.I_SIERRA);
        this.filterMap.addFilter("sutro", FilterTools.FilterType.I_SUTRO);
        this.filterMap.addFilter("Toaster", FilterTools.FilterType.I_TOASTER);
        this.filterMap.addFilter("Valencia", FilterTools.FilterType.I_VALENCIA);
        this.filterMap.addFilter("Walden", FilterTools.FilterType.I_WALDEN);
        this.filterMap.addFilter("Xproll", FilterTools.FilterType.I_XPROII);
        this.filterMap.addFilter("Contrast", FilterTools.FilterType.CONTRAST);
        this.filterMap.addFilter("Brightness", FilterTools.FilterType.BRIGHTNESS);
        this.filterMap.addFilter("Sepia", FilterTools.FilterType.SEPIA);
        this.filterMap.addFilter("Vignette", FilterTools.FilterType.VIGNETTE);
        this.filterMap.addFilter("ToneCurve", FilterTools.FilterType.TONE_CURVE);
        this.filterMap.addFilter("Lookup (Amatorka)", FilterTools.FilterType.LOOKUP_AMATORKA);
    }

    /**
     * One selection marker per thumbnail, added in build order, so list index equals filter
     * position.
     */
    private List<ImageView> selectionMarks = new ArrayList<>();

    /**
     * Runs applyFilter off the UI thread and then, on the UI thread, marks the tapped thumbnail
     * and redraws the overlay. Tasks started with execute run one after another on AsyncTask's
     * default serial executor, so two tasks never touch currentFilter or filteredBitmap at the
     * same time.
     */
    class ApplyFilterTask extends AsyncTask<Void, Void, Bitmap> {
        int filterIndex = 0;
        private ApplyFilterTask(int filterIndex) {
             this.filterIndex = filterIndex;}

        @Override
        protected Bitmap doInBackground(Void... params) {
            // Position 0 uses a plain new GPUImageFilter. Other positions index filterMap.filters, which is
            // filled only by registerFilters when the filter button is tapped. Slot 0 there is
            // "default", so positions line up with the thumbnail list.
            applyFilter(this.filterIndex == 0 ? new GPUImageFilter() : FilterTools.createFilter(EditorActivity.this, EditorActivity.this.filterMap.filters.get(this.filterIndex)));
            // Each task hands its own result on, so a later tap cannot clear or replace it.
            return filteredBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // Every marker is reset and only the one at filterIndex is shown, even when rendering
            // was skipped, so the highlight always follows the last tap.
            int f = 0;
            while (f < EditorActivity.this.selectionMarks.size()) {
                if (f == this.filterIndex) {
                    EditorActivity.this.selectionMarks.get(f).setVisibility(View.VISIBLE);
                } else {
                    EditorActivity.this.selectionMarks.get(f).setVisibility(View.INVISIBLE);
                }
                f++;
            }
            // A null result leaves the overlay as it is. Otherwise the new image is masked again
            // with the current blurRadius, so the filtered picture keeps its faded edges.
            if (result != null) {
                blurOverlay.setImageBitmap(createBlurredMask(result, blurRadius));
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Holds one thumbnail's fixed position. Each tap creates a fresh task, since an AsyncTask
     * instance can be executed only once.
     */
    public class FilterClickListener implements View.OnClickListener {
        int position;

        public FilterClickListener(int position) {
            this.position = position;
        }

        public void onClick(View view) {
            new ApplyFilterTask(this.position).execute(new Void[0]);
        }
    }

    /**
     * Inflates one item per thumbnail with its image, its name and its hidden selection marker,
     * and makes the whole item clickable.
     */
    private void buildFilterList() {
        this.filterThumbnailsLayout = (LinearLayout) findViewById(R.id.images_layout_frms);
        filterThumbnailsLayout.removeAllViews();
        for (int i = 0; i < this.filterThumbnails.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.new_item_image_fr, null);
            // The item layout's image view is expected to be a RoundImageView; any other view type
            // would make this cast throw.
            ImageView imageView = (RoundImageView) view.findViewById(R.id.image_iv_frms);
            TextView textView = (TextView) view.findViewById(R.id.image_tv_frms);
            this.selectionMarks.add((ImageView) view.findViewById(R.id.filter_select_frms));
            imageView.setImageDrawable(getResources().getDrawable(this.filterThumbnails[i]));
            textView.setText(getResources().getString(this.filterNames[i]));
            view.setOnClickListener(new FilterClickListener(i));
            this.filterThumbnailsLayout.addView(view);
        }
    }

    /**
     * Builds a new layer for the picture and adds it on top of whatever photoContainer already
     * holds, so each loaded photo stacks another layer. The hidden full image and the masked
     * overlay share one container.
     */
    public void setEditorImage(Bitmap image) {
        image = scaleToScreen(image);
        RelativeLayout relativeLayoutContainer = new RelativeLayout(getApplicationContext());
        ImageView imageView = new ImageView(getApplicationContext());
        imageView.setImageBitmap(image);
        // INVISIBLE, not GONE, so the unmasked image still takes layout space and sizes the
        // container while staying unseen.
        imageView.setVisibility(View.INVISIBLE);
        relativeLayoutContainer.addView(imageView);
        // The masked overlay is the visible layer; previewImage aliases it so the static slider
        // listeners can redraw it.
        this.blurOverlay = new ImageView(getApplicationContext());
        previewImage = this.blurOverlay;
        // The listener is detached so that setMax and setProgress below do not call
        // BlurSeekBarListener, which would redraw from originalBitmap. It is attached again after
        // setup.
        sideBlurSeekBar.setOnSeekBarChangeListener(null);
        int w = image.getWidth();
        int h = image.getHeight();
        // The slider range is a third of the shorter side and it starts halfway. Example: a
        // 1080x810 image gives h < w, max 270, progress 135 and a radius of 135.
        if (h < w) {
            sideBlurSeekBar.setMax(h / 3);
            sideBlurSeekBar.setProgress((h / 3) / 2);
            this.blurRadius = (h / 3) / 2;
        } else {
            sideBlurSeekBar.setMax(w / 3);
            sideBlurSeekBar.setProgress((w / 3) / 2);
            this.blurRadius = (w / 3) / 2;
        }
        this.workingBitmap = image;
        this.blurOverlay.setImageBitmap(createBlurredMask(image, this.blurRadius));
        // The content description carries the current radius as text, the same way
        // BlurSeekBarListener records it.
        this.blurOverlay.setContentDescription("" + this.blurRadius);
        // Alpha 125 of 255 shows the overlay at about half strength, matching the opacity slider's
        // start of 125. Older platform versions use setAlpha(int) instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            this.blurOverlay.setAlpha(125);
        } else {
            this.blurOverlay.setImageAlpha(125);
        }
        relativeLayoutContainer.addView(this.blurOverlay);
        imageView.setVisibility(View.INVISIBLE);
        sideBlurSeekBar.setOnSeekBarChangeListener(this.blurSeekListener);
        relativeLayoutContainer.setOnTouchListener(new ConsumeTouchListener());
        this.photoContainer.addView(relativeLayoutContainer);
    }

    /**
     * Resizes the image to fill the screen width, or to fill the editor height when a tall image
     * would overflow it, keeping the aspect ratio in both cases.
     */
    Bitmap scaleToScreen(Bitmap image) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float width = metrics.widthPixels;
        float height = ImageUtils.getEditorHeight(this);
        float imageWidth = image.getWidth();
        float imageHeight = image.getHeight();
        float aspectRatio = imageWidth / imageHeight;
        float imageRatio = imageHeight / imageWidth;
        // Fit to the screen width unless a tall image is limited by the editor height
        if (imageWidth > width || (!(imageHeight > height) && (aspectRatio > 0.75f || !(imageRatio > 1.5f)))) {
            height = width * imageRatio;
        } else {
            width = height * aspectRatio;
        }
        // With filter set to false the scaling uses no bilinear smoothing; the int casts drop
        // fractional pixels.
        return Bitmap.createScaledBitmap(image, (int) width, (int) height, false);
    }

    // Keeps only the part of the bitmap inside a rectangle with blurred edges of the given radius
    Bitmap createBlurredMask(Bitmap originalBitmap, int blurRadius) {
        // The output has the source's size and config and starts fully transparent; only the
        // masked pixels are drawn into it.
        Bitmap outputBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // BlurMaskFilter requires a radius greater than 0, which is why the blur slider maps
        // progress 0 to 1.
        paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        Path path = new Path();
        // The rectangle is inset by the radius on every side and the blur spreads across its edge,
        // so alpha ramps from 0 at the border to full inside. Example: 1080x810 with radius 135
        // gives a rectangle from (135,135) to (945,675).
        path.moveTo(blurRadius, blurRadius);
        path.lineTo(canvas.getWidth() - blurRadius, blurRadius);
        path.lineTo(canvas.getWidth() - blurRadius, canvas.getHeight() - blurRadius);
        path.lineTo(blurRadius, canvas.getHeight() - blurRadius);
        path.lineTo(blurRadius, blurRadius);
        path.close();
        canvas.drawPath(path, paint);
        // SRC_IN keeps bitmap pixels only where the mask already has alpha, scaled by that alpha;
        // everywhere else stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(originalBitmap, 0.0f, 0.0f, paint);
        return outputBitmap;
    }

    /**
     * Reached either straight from SaveImageTask or from the interstitial's onAdClosed;
     * ImageUtils.shareFlag is reset before the share screen starts.
     */
    public void openShareScreen() {
        Intent intent = new Intent(getApplicationContext(), ShareKaroActivity.class);
        ImageUtils.shareFlag = false;
        startActivity(intent);
    }

    @Override
    public void onBackgroundSelected(int backgroundImagePosition) {
        // The position indexes ImageUtils.backgrounds, so it must be within that array's length.
        this.backgroundView.setImageResource(ImageUtils.backgrounds[backgroundImagePosition]);
        // Transparent, so the chosen image shows through the layout.
        this.canvasLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onStickerAdded(Drawable sticker) {
        // Each sticker is wrapped in a new DrawableSticker placed at the bottom position, and the
        // view's constrained mode is set again.
        this.stickerView.addSticker(new DrawableSticker(sticker), Sticker.Position.BOTTOM);
        this.stickerView.setConstrained(true);
    }

    /**
     * Called by the Done button. Each call flips the sticker lock, so a second tap unlocks the
     * stickers again; the selected item is cleared and a save starts on every call.
     */
    public void toggleStickerLock() {
        this.stickerView.setLocked(!this.stickerView.isLocked());
        ImageUtils.selectedItem = null;
        saveImage();
    }

    /**
     * The constructor argument goes unused; the inner class reaches the activity through its
     * implicit outer instance.
     */
    class DoneClickListener implements View.OnClickListener {
        DoneClickListener(EditorActivity activity) {
        }

        public void onClick(View v) {
            toggleStickerLock();
        }
    }

    class BackClickListener implements View.OnClickListener {
        final EditorActivity activity;

        BackClickListener(EditorActivity activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            activity.finish();
        }
    }

    /**
     * Captures the canvas layout, writes it as a JPEG to the public Pictures folder, and then
     * leads to the share screen, with an interstitial ad in between when one is loaded.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public void onPreExecute() {
            super.onPreExecute();
        }

        private void saveBitmap(Bitmap bmp) {
            FileOutputStream fOut = null;
            // The folder is Pictures/<app name>; mkdirs returns false when the folder already
            // exists, and that result is not checked.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + EditorActivity.this.getResources().getString(R.string.app_name));
            file.mkdirs();
            // The name carries the time down to the second, so two saves within one second share a
            // name; that case is why an existing file is deleted first.
            File savedFile = new File(file, "Photo" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
            // The path is stored before writing and cleared again if the write fails.
            ImageUtils.savedImagePath = savedFile.getPath();
            if (savedFile.exists()) {
                savedFile.delete();
            }

            try {
                fOut = new FileOutputStream(savedFile);
                // Quality 90 of 100; JPEG keeps no alpha channel, so transparent areas of the
                // capture are not preserved as transparency.
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                fOut.flush();
                fOut.close();
            } catch (Exception e) {
                e.printStackTrace();
                ImageUtils.savedImagePath = null;
            } finally {
                if (fOut != null) {
                    try {
                        // Closing a FileOutputStream that is already closed has no effect, so the
                        // second close here is harmless after the close in the try block.
                        fOut.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Registers the new file with the media store so that gallery apps can list it; the
            // callback only logs the path and uri.
            MediaScannerConnection.scanFile(EditorActivity.this, new String[]{savedFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                    Log.i("ExternalStorage", "Scanned " + path + ":");
                    Log.i("ExternalStorage", "-> uri=" + uri);
                }
            });
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The drawing cache has to be read on the UI thread, so capture and write run there.
            // The runnable is queued before doInBackground returns, and onPostExecute is queued
            // later on the same main thread, so the save finishes first and savedImagePath is
            // already set when onPostExecute reads it.
            EditorActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    EditorActivity.this.canvasLayout.setDrawingCacheEnabled(true);
                    Bitmap b = EditorActivity.this.canvasLayout.getDrawingCache();
                    saveBitmap(b);

                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            // Turning the cache off releases the captured bitmap once the capture has been
            // written.
            EditorActivity.this.canvasLayout.setDrawingCacheEnabled(false);
            // A failed save opens neither the ad nor the share screen.
            if (ImageUtils.savedImagePath == null) {
                return;
            }
            // With no interstitial or one that is not ready, the share screen opens at once.
            // Otherwise a non-cancelable dialog is shown for 2000 ms and then the ad. In that case
            // the share screen is opened from onAdClosed(), registered in loadInterstitialAd.
            if (EditorActivity.this.adMobInterstitial == null || !EditorActivity.this.adMobInterstitial.isLoaded()) {
                openShareScreen();
                return;
            }
            EditorActivity.this.progressDialog = new ProgressDialog(EditorActivity.this);
            EditorActivity.this.progressDialog.setTitle("Loading");
            EditorActivity.this.progressDialog.setMessage("Showing Ad...");
            EditorActivity.this.progressDialog.setCancelable(false);
            EditorActivity.this.progressDialog.show();
            // The Handler is created on the main thread, where onPostExecute runs, so the dismiss
            // and the ad show also run there after 2000 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    EditorActivity.this.progressDialog.dismiss();
                    EditorActivity.this.adMobInterstitial.show();
                }
            }, 2000);
        }
    }

    /**
     * Each save creates a new task, since an AsyncTask instance runs only once.
     */
    public void saveImage() {
        new SaveImageTask().execute(new Void[0]);
    }

    private ProgressDialog progressDialog;

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is a picked photo and 300 is a picked background, and both go to the cropper,
        // whose own result comes back as CROP_IMAGE_ACTIVITY_REQUEST_CODE. Any other request code
        // is ignored.
        if (resultCode == RESULT_OK && data != null) {
            CropImage.ActivityBuilder cropBuilder;
            if (requestCode == 1) {
                cropBuilder = CropImage.activity(data.getData());
            } else {
                // Request 100 is ignored here.
                if (requestCode == 100) {
                    return;
                }
                if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    CropImageView.CropResult result = CropImage.getActivityResult(data);
                    switch (resultCode) {
                        case RESULT_OK:
                            // Background mode: the cropped image is decoded at full size into
                            // backgroundView and the canvas is made transparent; a decode failure
                            // only logs.
                            if (this.cropType.equals("freebackground")) {
                                try {
                                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), result.getUri());
                                    this.backgroundView.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
                                    this.canvasLayout.setBackgroundColor(Color.TRANSPARENT);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                            // Photo mode: the crop goes to loadImage, which adds another photo
                            // layer.
                            this.loadImage(result.getUri());
                            return;
                        case CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE:
                            result.getError();
                            break;
                        default:
                            break;

                    }
                    return;
                }
                if (requestCode != 300) {
                    return;
                }
                // Gallery picks for request 300 switch to background mode and use a square 1:1
                // crop.
                cropType = "freebackground";
                cropBuilder = CropImage.activity(data.getData());
                cropBuilder.setAspectRatio(1, 1);
            }
            // Opens the cropper for this activity; its result comes back through this same method.
            cropBuilder.start(this);
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void onDestroy() {
        // The ads are released before the activity is torn down.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        if (this.nativeBannerAd != null) {
            this.nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Redraws the overlay's faded edge whenever the blur slider moves and starts the tutorial
     * chain when a drag ends.
     */
    class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        final EditorActivity activity;

        BlurSeekBarListener(EditorActivity activity) {
            this.activity = activity;
        }

        /**
         * Progress 0 becomes radius 1, because the blur mask needs a positive radius; any other
         * value is used as it is, so progress 120 gives radius 120. The mask is built from the
         * unfiltered full-size originalBitmap, and the stored blurRadius is used by later filter
         * taps.
         */
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (previewImage != null) {
                if (progress == 0) {
                    previewImage.setImageBitmap(activity.createBlurredMask(originalBitmap, 1));
                    previewImage.setContentDescription("1");
                    activity.blurRadius = 1;
                } else {
                    previewImage.setImageBitmap(activity.createBlurredMask(originalBitmap, progress));
                    previewImage.setContentDescription("" + progress);
                    activity.blurRadius = progress;
                }
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Every drag release installs a new listener on the tutorial overlay. A touch there hides
         * it and shows the second tutorial, and a touch on that one hides it too. Both return
         * true, so the touch does not reach the views beneath.
         */
        public void onStopTrackingTouch(SeekBar seekBar) {
            tutorialLayout.setOnTouchListener(new BlurHideTutorialTouchListener(this));
        }

        class BlurHideTutorialTouchListener implements View.OnTouchListener {
            BlurHideTutorialTouchListener(BlurSeekBarListener listener) {
            }

            public boolean onTouch(View v, MotionEvent event) {
                tutorialLayout.setVisibility(View.GONE);
                secondTutorialLayout.setVisibility(View.VISIBLE);
                secondTutorialLayout.setOnTouchListener(new BlurShowTutorialTouchListener(this));
                return true;
            }

            class BlurShowTutorialTouchListener implements View.OnTouchListener {
                BlurShowTutorialTouchListener(BlurHideTutorialTouchListener blurHideTutorialTouchListener) {
                }

                public boolean onTouch(View v, MotionEvent event) {
                    secondTutorialLayout.setVisibility(View.GONE);
                    return true;
                }
            }
        }
    }

    /**
     * The opacity slider works inverted: alpha equals max minus progress, so progress 0 gives 255,
     * fully opaque, and progress 200 gives 55.
     */
    class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        AlphaSeekBarListener(EditorActivity activity) {
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int temp = opacitySeekBar.getMax() - progress;
            if (previewImage != null) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    previewImage.setAlpha(temp);
                } else {
                    previewImage.setImageAlpha(temp);
                }
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Runs the same two-step tutorial chain as the blur slider.
         */
        public void onStopTrackingTouch(SeekBar seekBar) {
            tutorialLayout.setOnTouchListener(new AlphaHideTutorialTouchListener(this));
        }

        class AlphaHideTutorialTouchListener implements View.OnTouchListener {
            AlphaHideTutorialTouchListener(AlphaSeekBarListener listener) {
            }

            public boolean onTouch(View v, MotionEvent event) {
                tutorialLayout.setVisibility(View.GONE);
                secondTutorialLayout.setVisibility(View.VISIBLE);
                secondTutorialLayout.setOnTouchListener(new AlphaShowTutorialTouchListener(this));
                return true;
            }

            class AlphaShowTutorialTouchListener implements View.OnTouchListener {
                AlphaShowTutorialTouchListener(AlphaHideTutorialTouchListener alphaHideTutorialTouchListener) {
                }

                public boolean onTouch(View v, MotionEvent event) {
                    secondTutorialLayout.setVisibility(View.GONE);
                    return true;
                }
            }
        }
    }

    /**
     * Built in onCreate with this activity as both its context and its sticker listener.
     */
    StickerMenuDialog stickerMenuDialog;

    /**
     * Fades the view to alpha 0 over 300 ms and then sets it GONE, so it stops taking space and
     * touches. A view shown again afterwards keeps alpha 0 unless that is reset.
     */
    public void fadeOut(final View v) {
        v.animate().alpha(0.0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                v.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Order matters: the content view has to be set before any findViewById. The interstitial
     * starts loading first so it may be ready by the time a save finishes.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_editor);
        loadInterstitialAd();
        new EditorInitializer(this);
        backgroundView = (ImageView) findViewById(R.id.image_btn);
        doneButton = (FloatingActionButton) findViewById(R.id.done_btn);
        backButton = (FloatingActionButton) findViewById(R.id.back_button);
        frameListLayout = (LinearLayout) findViewById(R.id.frame_list_lay);
        opacityButton = (ImageView) findViewById(R.id.flat_opicity_frms);
        brightnessButton = (ImageView) findViewById(R.id.btn_brightness_frms);
        stickerButton = (ImageView) findViewById(R.id.btn_sticker_frms);
        filterButton = (ImageView) findViewById(R.id.btn_filter_frms);
        adjustLayout = (LinearLayout) findViewById(R.id.seek_adjust_lay_frms);
        brightnessLayout = (LinearLayout) findViewById(R.id.seek_bright_lay_frms);
        filterLayout = (LinearLayout) findViewById(R.id.lay_filter);
        stickerMenuDialog = new StickerMenuDialog(this, this);
        buildFilterList();
        backgroundList = (RecyclerView) findViewById(R.id.recycler_bg_bln);
        backgroundList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        opacitySeekBar = (SeekBar) findViewById(R.id.seek_bln_frms);
        // White tints the track and the thumb.
        opacitySeekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        opacitySeekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Opacity runs from 0 to 255 and starts at 125, the same value as the overlay's first
        // alpha.
        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(125);
        sideBlurSeekBar = (SeekBar) findViewById(R.id.sideblur_seek_frms);
        sideBlurSeekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        sideBlurSeekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // These are placeholder values that setEditorImage replaces. No listener is attached yet,
        // so setting the progress here draws nothing.
        sideBlurSeekBar.setMax(255);
        sideBlurSeekBar.setProgress(this.blurRadius);
        tutorialLayout = (RelativeLayout) findViewById(R.id.tutrel_frms);
        secondTutorialLayout = (RelativeLayout) findViewById(R.id.tutrel1_frms);
        canvasLayout = (RelativeLayout) findViewById(R.id.rel_btn);
        // The canvas gets the same editor height that scaleToScreen fits tall images against.
        canvasLayout.getLayoutParams().height = ImageUtils.getEditorHeight(this);
        this.photoContainer = (RelativeLayout) findViewById(R.id.rel1_btn);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        backgroundView.setBackgroundResource(R.drawable.frm_1);
        canvasLayout.setBackgroundColor(Color.TRANSPARENT);
        opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        this.blurSeekListener = new BlurSeekBarListener(this);
        sideBlurSeekBar.setOnSeekBarChangeListener(this.blurSeekListener);
        backButton.setOnClickListener(new BackClickListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));
        backChooseButton = (ImageView) findViewById(R.id.flat_backchoose_frms);
        // loadImage needs preferences, sideBlurSeekBar, photoContainer and blurSeekListener, all
        // of which are assigned above, so moving this call earlier would hit null fields.
        loadImage(getIntent().getData());
        bgButton = (ImageView) findViewById(R.id.bg_frms);
        brightnessSeekBar = (SeekBar) findViewById(R.id.seek_brightness_frms);
        brightnessSeekBar.setProgress(0);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the masked overlay gets the brightness filter; the background and the
                // stickers are unaffected.
                blurOverlay.setColorFilter(ColorFilterUtils.adjustBrightness(progress));
            }
        });

        // Each of these buttons shows one tool panel and hides the other three.
        bgButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                frameListLayout.setVisibility(View.VISIBLE);
                adjustLayout.setVisibility(View.GONE);
               brightnessLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
            }
        });
        opacityButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                adjustLayout.setVisibility(View.VISIBLE);
                frameListLayout.setVisibility(View.GONE);
                brightnessLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
            }
        });
        this.brightnessButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                adjustLayout.setVisibility(View.GONE);
                frameListLayout.setVisibility(View.GONE);
                brightnessLayout.setVisibility(View.VISIBLE);
                filterLayout.setVisibility(View.GONE);
            }
        });
        this.filterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                adjustLayout.setVisibility(View.GONE);
                frameListLayout.setVisibility(View.GONE);
                brightnessLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.VISIBLE);
                // The filter list is filled here, so thumbnail positions above 0 can only be
                // resolved after this button has been tapped; the thumbnails live in the panel
                // this button shows.
                registerFilters();
            }


        });
        this.stickerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                adjustLayout.setVisibility(View.GONE);
                frameListLayout.setVisibility(View.GONE);
                brightnessLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                // The sticker button hides all four panels and opens the sticker dialog instead.
                stickerMenuDialog.show();
            }
        });
        this.backChooseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The gallery pick uses request 300, which onActivityResult treats as a background
                // choice.
                EditorActivity.this.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 300);
            }
        });
        // The adapter gets this activity as its listener and reports taps through
        // onBackgroundSelected.
        this.backgroundAdapter = new BackgroundAdapter(this, ImageUtils.backgrounds, this);
        this.backgroundList.setAdapter(this.backgroundAdapter);
        this.stickerView = (StickerView) findViewById(R.id.sticker_view);
        this.stickerView.configDefaultIcons();
        // All sticker events are accepted and ignored.
        this.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            public void onStickerAdded(Sticker sticker) {
            }

            public void onStickerClicked(Sticker sticker) {
            }

            public void onStickerDeleted(Sticker sticker) {
            }

            public void onStickerDragFinished(Sticker sticker) {
            }

            public void onStickerTouchedDown(Sticker sticker) {
            }

            public void onStickerFlipped(Sticker sticker) {
            }

            public void onStickerZoomFinished(Sticker sticker) {
            }
        });
        // The sticker view starts white, unlocked and constrained; toggleStickerLock later flips
        // the lock.
        this.stickerView.setBackgroundColor(Color.WHITE);
        this.stickerView.setLocked(false);
        this.stickerView.setConstrained(true);
        loadBannerAd();
    }

    /**
     * Loads a native banner and, once it has loaded, renders it into the ad container using the
     * HEIGHT_100 template. Errors are ignored, so the container stays empty when loading fails.
     */
    private void loadBannerAd() {
        this.adContainer = (RelativeLayout) findViewById(R.id.ad_container);
        this.nativeBannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        this.nativeBannerAd.setAdListener(new NativeAdListener() {
            public void onMediaDownloaded(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
            }

            public void onAdLoaded(Ad ad) {
                adContainer.addView(NativeBannerAdView.render(EditorActivity.this, EditorActivity.this.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        this.nativeBannerAd.loadAd();
    }

    /**
     * Loads the AdMob interstitial at startup. Its onAdClosed completes SaveImageTask's ad path by
     * opening the share screen; failures are ignored, so SaveImageTask finds the ad not loaded and
     * opens the share screen directly.
     */
    private void loadInterstitialAd() {
        this.adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        this.adMobInterstitial.setAdUnitId(getResources().getString(R.string.google_interestial));
        this.adMobInterstitial.loadAd(new AdRequest.Builder().build());
        this.adMobInterstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            public void onAdClosed() {
                openShareScreen();
            }

            public void onAdFailedToLoad(int i) {
            }
        });
    }

    protected void onResume() {
        super.onResume();
    }


}
