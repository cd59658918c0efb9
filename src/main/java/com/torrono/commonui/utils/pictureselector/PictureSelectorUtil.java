/*
 * Opens the PictureSelector gallery for images only, with one shared Glide-based engine, in
 * multi-pick, single-pick or pick-then-crop mode. The crop mode wraps the caller's listener: a
 * non-empty pick goes to crop, which builds the cropper intent from the first item and registers a
 * one-off callback on the activity's result registry. That callback marks the same LocalMedia as
 * cut, stores the cropped path and passes the original list on. crop casts the activity to
 * ComponentActivity, so the crop mode needs one.
 */
package com.torrono.commonui.utils.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the phone's gallery with PictureSelector; the single pick with crop then
 * hands the picture to the image cropper and returns it with its cut path.
 */
public class PictureSelectorUtil {

    /** Loads the gallery's thumbnails and previews with Glide. */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override decodes at the width and height the selector asks for instead of the view's
            // own size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };

    /** Up to maxNum pictures, starting from the ones already selected. */
    public static void selectPicMultiple(Activity activity, int maxNum, List<LocalMedia> selectionData,
                                         OnResultCallbackListener<LocalMedia> listener) {
        // Passing the earlier selection makes the gallery open with those items already ticked.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GLIDE_ENGINE)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxNum)
                .setSelectedData(selectionData)
                .forResult(listener);
    }

    /** One picture, returned as soon as it is tapped. */
    public static void selectPicSingle(Activity activity, List<LocalMedia> selectionData,
                                       OnResultCallbackListener<LocalMedia> listener) {
        // Single mode with direct return ends the pick on the first tap, with no confirm step;
        // selectionData may be null, which the crop mode passes.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GLIDE_ENGINE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setSelectedData(selectionData)
                .forResult(listener);
    }

    /**
     * One picture, then cropped (a centred square, oval when isCircle); the listener gets it
     * with isCut and its cut path, or onCancel when the crop fails or is left.
     */
    public static void selectPicSingleWithCrop(Activity activity, boolean isCircle,
                                               OnResultCallbackListener<LocalMedia> listener) {
        // The crop mode starts from an empty selection and forwards a cancel as it is; a real pick
        // is diverted into crop.
        selectPicSingle(activity, null, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    listener.onCancel();
                    return;
                }
                // The whole list is passed along, so the caller later gets the same list with its
                // first item cropped.
                crop(activity, result, isCircle, listener);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }

    private static void crop(Activity activity, ArrayList<LocalMedia> result, boolean isCircle,
                             OnResultCallbackListener<LocalMedia> listener) {
        LocalMedia media = result.get(0);
        String path = media.getPath();
        Uri source = path != null && path.startsWith("content://") ? Uri.parse(path)
                : Uri.fromFile(new File(media.getRealPath()));
        CropImageOptions options = new CropImageOptions();
        options.cropShape = isCircle ? CropImageView.CropShape.OVAL : CropImageView.CropShape.RECTANGLE;
        options.fixAspectRatio = true;
        options.aspectRatioX = 1;
        options.aspectRatioY = 1;
        Bundle bundle = new Bundle();
        // Source and options go inside one bundle under CROP_IMAGE_EXTRA_BUNDLE, where the cropper
        // activity looks for them.
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, source);
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
        Intent intent = new Intent(activity, CropImageActivity.class)
                .putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
        // Registered without a lifecycle, so it may happen after the screen started; it is
        // unregistered when the crop answers.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // A lambda cannot capture a local before it is assigned, so a one-element array holds the
        // launcher for the callback to unregister.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "pictureselector_crop", new ActivityResultContracts.StartActivityForResult(), answer -> {
                    // Unregistering first frees the fixed key for the next crop, whichever way
                    // this answer goes.
                    launcher[0].unregister();
                    // getActivityResult reads the cropper's result out of the returned intent and
                    // gives null when no data came back.
                    CropImage.ActivityResult cropResult = CropImage.getActivityResult(answer.getData());
                    // Backing out, or any result code other than OK, ends in onCancel just as a
                    // missing result does.
                    if (answer.getResultCode() != Activity.RESULT_OK || cropResult == null) {
                        listener.onCancel();
                        return;
                    }
                    // The picked item itself is changed, so the list passed on carries the flag
                    // and the cut path.
                    media.setCut(true);
                    media.setCutPath(cropResult.getUri().getPath());
                    listener.onResult(result);
                });
        launcher[0].launch(intent);
    }
}
