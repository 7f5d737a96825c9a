package com.telrabex.lovephotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.telrabex.lovephotoeditor.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: opens the editor on -Dpicture=FILE the way "edit with" does, in a phone-sized window,
 * writes a PNG of the window to -Dout (editor.png by default) and prints its path. Left out of the
 * plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartEditor {

    @Test
    public void start() throws Exception {
        // Without -Dpicture, getProperty returns null and the File constructor throws.
        Uri picture = Uri.fromFile(new File(System.getProperty("picture")).getAbsoluteFile());
        Intent intent = new Intent(Intent.ACTION_EDIT).setDataAndType(picture, "image/*");
        EditorActivity activity = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // Runs the work the editor has posted, so by the time of the check it has either finished
        // or laid out its views.
        shadowOf(Looper.getMainLooper()).idle();
        if (activity.isFinishing()) {
            System.out.println("The editor closed: the picture could not be read.");
            return;
        }
        View window = activity.getWindow().getDecorView();
        // At xhdpi one dp is 2 px, so the 360 dp wide window gives a 720 px wide shot.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        File out = new File(System.getProperty("out", "editor.png")).getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, and the quality argument is ignored for it.
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println(out);
    }
}
