// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, not served),
// written from the app's calls: only the option enums the app sets are held here; the cropping
// itself is done by CropImageActivity.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines { ON }

    public enum CropShape { RECTANGLE, OVAL }

    /** RESIZE_INSIDE: scale the crop down (never up) to fit inside the requested width and height. */
    public enum RequestSizeOptions { RESIZE_INSIDE }
}
