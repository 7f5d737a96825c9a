/*
 * Robolectric tests that open EditorActivity from an ACTION_EDIT intent on a generated JPEG whose
 * left half is red and right half is blue. They work it through its views and check the results by
 * reading pixels, seek bars, preferences, started activities and the static fields of ImageUtils.
 * Most tests start with open(); click() and open() then idle the main looper so that posted work
 * has run before the asserts. Colour checks on saved or rendered images go through assertColor,
 * which allows for JPEG loss.
 */
package com.telrabex.lovephotoeditor.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrabex.lovephotoeditor.R;
import com.telrabex.lovephotoeditor.util.ImageUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import filters.FilterTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 360x640 dp at xhdpi is a 720x1280 px screen; the pixel sizes and positions asserted below depend
 * on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorActivityTest {
    /**
     * The two are far apart for assertColor: |220−40| + |40−90| + |60−220| = 390, well over its
     * limit of 30.
     */
    private static final int RED = Color.rgb(220, 40, 60);
    private static final int BLUE = Color.rgb(40, 90, 220);

    /**
     * Set by open(); picture is set in setUp and may be replaced before open() is called.
     */
    private EditorActivity activity;
    private Uri picture;

    @Before
    public void setUp() throws IOException {
        // Runs any AsyncTask work at once on the calling thread, so renders the editor starts are
        // done when the call that started them returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Rewritten in the app's cache folder before each test, so every test starts from the same
        // picture.
        picture = Uri.fromFile(writePicture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.jpg")));
    }

    /** A 600x400 JPEG, its left half red and its right half blue. */
    private static File writePicture(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(RED);
        Canvas right = new Canvas(bitmap);
        // The clip limits the fill below to x from 300 to 600, the right half.
        right.clipRect(300, 0, 600, 400);
        right.drawColor(BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Even at quality 100 JPEG is lossy, which is why colours are compared with a
            // tolerance.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private void open() {
        Intent intent = new Intent(Intent.ACTION_EDIT).setDataAndType(picture, "image/*");
        // setup() takes the activity through create, start, resume and visible; the idle that
        // follows runs whatever those steps posted.
        activity = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private ImageView overlay() {
        // The first child of rel1_btn holds the photo, and its second child is the overlay image
        // whose alpha, filter, bitmap and content description the tests read.
        ViewGroup photo = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rel1_btn)).getChildAt(0);
        return (ImageView) photo.getChildAt(1);
    }

    private static Bitmap bitmapOf(ImageView view) {
        // Throws ClassCastException if the view holds anything but a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap draw(View view) {
        // Needs a laid-out view, because createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void assertColor(int expected, int actual) {
        // Sum of the absolute differences in red, green and blue, leaving alpha out. For example,
        // (220,40,60) against (215,45,58) gives 5 + 5 + 2 = 12, which passes.
        int off = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(String.format("expected #%08X, was #%08X", expected, actual), off < 30);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0 and there is no meta state; the event goes through
        // dispatchTouchEvent, so touch listeners see it before onTouchEvent does.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void opensOnThePictureScaledToTheScreenWithSoftEdges() {
        open();
        SeekBar blur = activity.findViewById(R.id.sideblur_seek_frms);
        // 600x400 on a 720 px wide screen is shown at 720x480: the bar's max is a third of 480.
        assertEquals(160, blur.getMax());
        // Starts at half of the maximum of 160.
        assertEquals(80, blur.getProgress());
        ImageView overlay = overlay();
        // The overlay's content description carries the current blur radius as text.
        assertEquals("80", overlay.getContentDescription());
        assertEquals(125, overlay.getImageAlpha());
        Bitmap shown = bitmapOf(overlay);
        assertEquals(720, shown.getWidth());
        assertEquals(480, shown.getHeight());
        // A pixel near the corner is almost fully transparent, so the edges are faded out.
        assertTrue(Color.alpha(shown.getPixel(2, 2)) < 8);
        // At 720x480, x = 180 is the middle of the red half (720 / 4) and x = 540 the middle of
        // the blue half; y = 240 is half the height.
        assertColor(RED, shown.getPixel(180, 240));
        assertColor(BLUE, shown.getPixel(540, 240));
        assertTrue(activity.findViewById(R.id.done_btn).isEnabled());
    }

    @Test
    public void backFinishesTheEditor() {
        open();
        click(R.id.back_button);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadablePictureClosesTheEditor() {
        // Nothing is written at this name, so the picture cannot be decoded and the editor
        // finishes instead of showing.
        picture = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.jpg"));
        open();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachToolShowsItsPanelAndHidesTheOthers() {
        open();
        int[] panels = {R.id.frame_list_lay, R.id.seek_adjust_lay_frms, R.id.seek_bright_lay_frms, R.id.lay_filter};
        // Each pair is a tool button and the index of the panel it should show; -1 means the
        // sticker tool leaves all four panels hidden.
        int[][] tools = {{R.id.bg_frms, 0}, {R.id.flat_opicity_frms, 1}, {R.id.btn_brightness_frms, 2},
                {R.id.btn_filter_frms, 3}, {R.id.btn_sticker_frms, -1}};
        for (int[] tool : tools) {
            click(tool[0]);
            for (int p = 0; p < panels.length; p++) {
                assertEquals(p == tool[1] ? View.VISIBLE : View.GONE, activity.findViewById(panels[p]).getVisibility());
            }
        }
    }

    @Test
    public void blurBarRedrawsTheEdgesAtItsRadius() {
        open();
        SeekBar blur = activity.findViewById(R.id.sideblur_seek_frms);
        ImageView overlay = overlay();
        blur.setProgress(0);
        // Progress 0 still gives a radius of 1, never 0.
        assertEquals("1", overlay.getContentDescription());
        assertEquals(1, activity.blurRadius);
        // (20, 200) lies near the left edge at mid-height; at radius 1 it stays almost opaque, and
        // at 40 it falls below half alpha.
        int sharpEdge = Color.alpha(bitmapOf(overlay).getPixel(20, 200));
        blur.setProgress(40);
        assertEquals("40", overlay.getContentDescription());
        assertEquals(40, activity.blurRadius);
        int softEdge = Color.alpha(bitmapOf(overlay).getPixel(20, 200));
        assertTrue(sharpEdge > 250);
        assertTrue(softEdge < 128);
    }

    @Test
    public void opacityBarSetsTheOverlaysAlpha() {
        open();
        ((SeekBar) activity.findViewById(R.id.seek_bln_frms)).setProgress(200);
        // 55 is 255 − 200.
        assertEquals(55, overlay().getImageAlpha());
    }

    @Test
    public void brightnessBarLightensTheOverlay() {
        open();
        ((SeekBar) activity.findViewById(R.id.seek_brightness_frms)).setProgress(60);
        // A 1x1 grey pixel drawn through the overlay's colour filter shows the shift: 100 + 60 =
        // 160 in each channel.
        Bitmap grey = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(100, 100, 100));
        Bitmap drawn = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(overlay().getColorFilter());
        new Canvas(drawn).drawBitmap(grey, 0, 0, paint);
        assertEquals(Color.rgb(160, 160, 160), drawn.getPixel(0, 0));
    }

    @Test
    public void afterADragTheHintsCloseOneAfterTheOther() {
        // The same steps are run once for each bar, with the editor opened again each time.
        for (int bar : new int[]{R.id.sideblur_seek_frms, R.id.seek_bln_frms}) {
            open();
            View first = activity.findViewById(R.id.tutrel_frms);
            View second = activity.findViewById(R.id.tutrel1_frms);
            // A touch before any bar has been let go leaves the first hint in place.
            touch(first, MotionEvent.ACTION_DOWN, 1, 1);
            assertEquals(View.VISIBLE, first.getVisibility());
            SeekBar seekBar = activity.findViewById(bar);
            // Calls the bar's listener directly, as if a drag had just ended.
            shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
            touch(first, MotionEvent.ACTION_DOWN, 1, 1);
            assertEquals(View.GONE, first.getVisibility());
            assertEquals(View.VISIBLE, second.getVisibility());
            touch(second, MotionEvent.ACTION_DOWN, 1, 1);
            assertEquals(View.GONE, second.getVisibility());
        }
    }

    @Test
    public void storedTutOfOneDisablesDoneAndBecomesTwo() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() writes at once, before the editor reads the value as it opens.
        preferences.edit().putInt("tut", 1).commit();
        open();
        assertFalse(activity.findViewById(R.id.done_btn).isEnabled());
        assertEquals(2, preferences.getInt("tut", 0));
    }

    @Test
    public void tappedFilterIsMarkedAndTheOverlayRenderedAgain() {
        open();
        click(R.id.btn_filter_frms);
        LinearLayout thumbnails = activity.findViewById(R.id.images_layout_frms);
        // Eighteen thumbnails, each checked to have a distinct label.
        assertEquals(18, thumbnails.getChildCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 18; i++) {
            names.add(((TextView) thumbnails.getChildAt(i).findViewById(R.id.image_tv_frms)).getText().toString());
        }
        assertEquals(18, names.size());
        assertEquals("Nashville", ((TextView) thumbnails.getChildAt(10).findViewById(R.id.image_tv_frms)).getText());
        // Nashville, then Rise, which is a filter of its own.
        int[] taps = {10, 11, 0, 0};
        Bitmap before = bitmapOf(overlay());
        for (int t = 0; t < taps.length; t++) {
            thumbnails.getChildAt(taps[t]).performClick();
            idle();
            for (int i = 0; i < 18; i++) {
                View mark = thumbnails.getChildAt(i).findViewById(R.id.filter_select_frms);
                // Only the tapped thumbnail shows its mark; the others are INVISIBLE, not GONE.
                assertEquals(i == taps[t] ? View.VISIBLE : View.INVISIBLE, mark.getVisibility());
            }
            Bitmap after = bitmapOf(overlay());
            if (t < 3) {
                // A filter of another class renders again, masked at the current radius.
                assertNotSame(before, after);
                // The new render is still faded at the edges and still keeps the colours of the
                // picture.
                assertTrue(Color.alpha(after.getPixel(2, 2)) < 8);
                assertColor(RED, after.getPixel(180, 240));
            } else {
                // The same filter again keeps the overlay.
                assertSame(before, after);
            }
            // Each tap is compared with the overlay left by the tap before it.
            before = after;
        }
        // Two quick taps on one filter: the first tap's render is still shown.
        thumbnails.getChildAt(3).performClick();
        thumbnails.getChildAt(3).performClick();
        idle();
        // The overlay after the double tap differs from the one the filter at index 0 left.
        assertNotSame(before, bitmapOf(overlay()));
    }

    @Test
    public void everyFilterTypeGivesAFilterOfItsOwnClass() {
        Set<Class<?>> classes = new HashSet<>();
        for (FilterTools.FilterType type : FilterTools.FilterType.values()) {
            classes.add(FilterTools.createFilter(RuntimeEnvironment.getApplication(), type).getClass());
        }
        // One distinct class for each constant means that no two types, not even the default
        // branch, map to the same filter class.
        assertEquals(FilterTools.FilterType.values().length, classes.size());
    }

    @Test
    public void tappedFrameShowsBehindThePhoto() {
        open();
        click(R.id.bg_frms);
        ((RecyclerView) activity.findViewById(R.id.recycler_bg_bln)).getChildAt(2).performClick();
        int frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.frm_3).getPixel(0, 0);
        assertEquals(frame, bitmapOf(activity.findViewById(R.id.image_btn)).getPixel(0, 0));
    }

    /** Taps the gallery tool, answers the pick with the Uri and gives the crop request it starts. */
    private ShadowActivity.IntentForResult pickBackground(Uri uri) {
        // The gallery tool starts an ACTION_PICK with request code 300; answering it with
        // RESULT_OK and the Uri makes the editor start the cropper.
        click(R.id.flat_backchoose_frms);
        ShadowActivity editor = shadowOf(activity);
        ShadowActivity.IntentForResult pick = editor.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(300, pick.requestCode);
        editor.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowActivity.IntentForResult crop = editor.getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        return crop;
    }

    @Test
    public void galleryPictureIsCroppedSquareAndShownBehindThePhoto() {
        open();
        ShadowActivity.IntentForResult crop = pickBackground(picture);
        // Runs the real CropImageActivity on the editor's crop intent, then hands its result code
        // and intent back to the editor.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Bitmap background = bitmapOf(activity.findViewById(R.id.image_btn));
        // 400 is the shorter side of the 600x400 picture.
        assertEquals(400, background.getWidth());
        assertEquals(400, background.getHeight());
        // The centred square of the 600x400 picture: its left half red, its right half blue.
        assertColor(RED, background.getPixel(150, 200));
        // The square starts at x = 100 in the source, so x = 150 maps to 250 (red, below 300) and
        // x = 250 maps to 350 (blue).
        assertColor(BLUE, background.getPixel(250, 200));
    }

    @Test
    public void unreadablePictureComesBackAs204AndChangesNothing() {
        open();
        ImageView backgroundView = activity.findViewById(R.id.image_btn);
        Drawable before = backgroundView.getDrawable();
        // A Uri to a file that does not exist makes the cropper fail.
        ShadowActivity.IntentForResult crop = pickBackground(Uri.fromFile(new File(activity.getCacheDir(), "missing.jpg")));
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // The cropper sets the error result code itself, and its result carries an error.
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, shadowOf(cropper).getResultCode());
        assertNotNull(CropImage.getActivityResult(shadowOf(cropper).getResultIntent()).getError());
        shadowOf(activity).receiveResult(crop.intent, CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, shadowOf(cropper).getResultIntent());
        // The very same drawable object is still shown, so the error result leaves the background
        // as it was.
        assertSame(before, backgroundView.getDrawable());
    }

    @Test
    public void pickedStickerIsDrawnAtTheBottomOfTheCanvas() {
        open();
        click(R.id.btn_sticker_frms);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's content frame holds one child, the row of sticker images.
        ViewGroup stickers = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        stickers.getChildAt(0).performClick();
        idle();
        // Picking a sticker closes the dialog.
        assertFalse(dialog.isShowing());
        StickerView view = activity.findViewById(R.id.sticker_view);
        int heart = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker_1).getPixel(48, 52);
        // Pixel (48, 52) of sticker_1 should show at the horizontal centre of the view, 96 − 52 =
        // 44 px above its bottom edge.
        assertEquals(heart, draw(view).getPixel(view.getWidth() / 2, view.getHeight() - 96 + 52));
    }

    @Test
    public void lockedStickersNeitherMoveNorShowTheBorder() {
        open();
        // Adds the sticker directly, without going through the dialog.
        activity.onStickerAdded(activity.getResources().getDrawable(R.drawable.sticker_1));
        StickerView view = activity.findViewById(R.id.sticker_view);
        int x = view.getWidth() / 2;
        int y = view.getHeight() - 96 + 52;
        int heart = draw(view).getPixel(x, y);
        // Taken as the column of the sticker's left border when it is centred in a 96 px band.
        int borderX = (view.getWidth() - 96) / 2;
        view.setLocked(true);
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x, y - 200);
        touch(view, MotionEvent.ACTION_UP, x, y - 200);
        Bitmap locked = draw(view);
        assertEquals(heart, locked.getPixel(x, y));
        // While locked, the border column matches the pixel 20 px to its left, so no border is
        // drawn.
        assertEquals(locked.getPixel(borderX - 20, y), locked.getPixel(borderX, y));
        view.setLocked(false);
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x, y - 200);
        touch(view, MotionEvent.ACTION_UP, x, y - 200);
        // Unlocked, the same drag moves the sticker up by 200 px and draws its border there.
        Bitmap moved = draw(view);
        assertEquals(heart, moved.getPixel(x, y - 200));
        assertFalse(heart == moved.getPixel(x, y));
        assertFalse(moved.getPixel(borderX - 20, y - 200) == moved.getPixel(borderX, y - 200));
    }

    @Test
    public void doneSavesTheCanvasAsJpegAndOpensTheShareScreen() {
        open();
        // No ad view is added to the container in the test run.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ad_container)).getChildCount());
        activity.onStickerAdded(activity.getResources().getDrawable(R.drawable.sticker_1));
        click(R.id.done_btn);
        File saved = new File(ImageUtils.savedImagePath);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
        assertEquals(folder, saved.getParentFile());
        // Photo, then 8 digits, an underscore and 6 digits, with a .jpg extension.
        assertTrue(saved.getName().matches("Photo\\d{8}_\\d{6}\\.jpg"));
        View canvas = activity.findViewById(R.id.rel_btn);
        // The live canvas after saving is the reference the JPEG is compared with.
        Bitmap expected = draw(canvas);
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(canvas.getWidth(), jpeg.getWidth());
        assertEquals(canvas.getHeight(), jpeg.getHeight());
        int stickerTop = canvas.getHeight() - 96;
        // A corner, a point left of the centre, the middle of the sticker and the sticker's border
        // column.
        int[][] points = {{10, 10}, {canvas.getWidth() / 2 - 100, canvas.getHeight() / 2},
                {canvas.getWidth() / 2, stickerTop + 52}, {(canvas.getWidth() - 96) / 2, stickerTop + 52}};
        for (int[] p : points) {
            assertColor(expected.getPixel(p[0], p[1]), jpeg.getPixel(p[0], p[1]));
        }
        // The saved file is passed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertEquals(ShareKaroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedSaveOpensNoShareScreen() throws IOException {
        open();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
        // Pictures must exist before a plain file can be created in place of the app's folder.
        folder.getParentFile().mkdirs();
        // A file where the app's folder belongs, so the JPEG cannot be written.
        new FileOutputStream(folder).close();
        click(R.id.done_btn);
        // A failed save leaves no saved path; this assumes the static field is still null when the
        // test starts.
        assertEquals(null, ImageUtils.savedImagePath);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheSavedPicture() throws IOException {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        // Host setup: on Android the public Pictures folder lies in the external storage folder.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().toPath());
        // The name follows the pattern of saved pictures; the share screen reads the path from
        // this static field.
        ImageUtils.savedImagePath = writePicture(new File(folder, "Photo20261212_080000.jpg")).getPath();
        ShareKaroActivity share = Robolectric.buildActivity(ShareKaroActivity.class).setup().get();
        // The preview shows the file at its full width of 600.
        assertEquals(600, bitmapOf(share.findViewById(R.id.share_image)).getWidth());
        share.findViewById(R.id.share_btn).performClick();
        // The started activity is the chooser, and the send intent sits inside it as EXTRA_INTENT.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Opening the content Uri through the resolver and reading back the height of 400 shows
        // that the Uri leads to the file that was written.
        try (InputStream in = share.getContentResolver().openInputStream(stream)) {
            assertEquals(400, BitmapFactory.decodeStream(in).getHeight());
        }
    }
}
