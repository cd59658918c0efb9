// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, not served),
// written from the app's calls. It has no draggable frame: started with the source Uri and the
// CropImageOptions in CROP_IMAGE_EXTRA_BUNDLE, it crops the largest centred area of the fixed
// aspect ratio, resizes it as the options ask, writes it as a PNG in the cache directory and
// finishes with RESULT_OK and a CropImage.ActivityResult holding the file's Uri (RESULT_CANCELED
// when the source can't be read).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle == null ? null : bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        CropImageOptions options = bundle == null ? null
                : bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        if (options == null) options = new CropImageOptions();
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) throw new IllegalArgumentException("not an image: " + source);
            Bitmap cropped = resize(crop(bitmap, options), options);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            cropped.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                fos.write(bytes.toByteArray());
            }
            Intent result = new Intent();
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(out)));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static Bitmap crop(Bitmap src, CropImageOptions o) {
        int w = src.getWidth(), h = src.getHeight();
        if (!o.fixAspectRatio || o.aspectRatioX <= 0 || o.aspectRatioY <= 0) return src;
        int cw = w, ch = h;
        if ((long) w * o.aspectRatioY > (long) h * o.aspectRatioX) {
            cw = Math.max(1, Math.round(h * (float) o.aspectRatioX / o.aspectRatioY));
        } else {
            ch = Math.max(1, Math.round(w * (float) o.aspectRatioY / o.aspectRatioX));
        }
        if (cw == w && ch == h) return src;
        return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    private static Bitmap resize(Bitmap src, CropImageOptions o) {
        if (o.outputRequestSizeOptions != CropImageView.RequestSizeOptions.RESIZE_INSIDE
                || o.outputRequestWidth <= 0 || o.outputRequestHeight <= 0) return src;
        int w = src.getWidth(), h = src.getHeight();
        if (w <= o.outputRequestWidth && h <= o.outputRequestHeight) return src;
        float scale = Math.min(o.outputRequestWidth / (float) w, o.outputRequestHeight / (float) h);
        return Bitmap.createScaledBitmap(src, Math.max(1, Math.round(w * scale)),
                Math.max(1, Math.round(h * scale)), true);
    }
}
