/*
 * Loads the file at ImageUtils.savedImagePath into the preview image. The share button turns the
 * same File into a FileProvider content Uri and offers it to other apps as a JPEG through a
 * chooser.
 */
package com.telrabex.lovephotoeditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.telrabex.lovephotoeditor.R;
import com.telrabex.lovephotoeditor.util.ImageUtils;

import java.io.File;

/** Shows the picture saved last and sends it to another app. */
public class ShareKaroActivity extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Final so the click listener below shares the same file as the preview.
        final File file = new File(ImageUtils.savedImagePath);
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The authority must match a FileProvider that the app registers, or getUriForFile
                // throws; the receiving app gets a content Uri, not a file path.
                Uri uri = FileProvider.getUriForFile(ShareKaroActivity.this, getPackageName() + ".fileprovider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Without this grant, the app that is picked cannot open the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser wraps the send intent, so the started activity carries it as
                // EXTRA_INTENT.
                startActivity(Intent.createChooser(intent, getString(R.string.share)));
            }
        });
    }
}
