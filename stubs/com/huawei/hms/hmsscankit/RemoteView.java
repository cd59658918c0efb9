// Stand-in for HMS Scan Kit (com.huawei.hms:scan, not served), written from the app's calls.
// There is no camera under Robolectric, so this is a plain View: frames or bitmaps handed to
// onFrame / onPreviewFrame while it is resumed are decoded (zxing core, via ScanUtil) inside the
// bounding box, and the codes found go to the result callback the app set.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class RemoteView extends View {

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public interface OnLightVisibleCallBack {
        void onVisibleChanged(boolean visible);
    }

    private Rect boundingBox;
    private HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().create();
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightCallback;
    private boolean resumed;
    private boolean lightOn;

    public RemoteView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public RemoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public static class Builder {
        private Context context;
        private Rect boundingBox;
        private int format;
        private int[] otherFormats = new int[0];

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        /** HmsScan.*_SCAN_TYPE flags; 0 means every type. */
        public Builder setFormat(int format, int... otherFormats) {
            this.format = format;
            this.otherFormats = otherFormats;
            return this;
        }

        public RemoteView build() {
            RemoteView view = new RemoteView(context);
            view.boundingBox = boundingBox == null ? null : new Rect(boundingBox);
            view.options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(format, otherFormats).create();
            return view;
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.lightCallback = callback;
    }

    /** Nothing to restore: the view keeps no state beyond the light, which starts off. */
    public void onCreate(Bundle savedInstanceState) {
        lightOn = false;
    }

    public void onStart() {
    }

    /** Frames are analysed from here to onPause; the light button is offered when there is a flash. */
    public void onResume() {
        resumed = true;
        if (lightCallback != null) {
            lightCallback.onVisibleChanged(
                    getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH));
        }
    }

    public void onPause() {
        resumed = false;
        if (lightOn) switchLight();
    }

    public void onStop() {
    }

    public void onDestroy() {
        resumed = false;
        resultCallback = null;
        lightCallback = null;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    /** Turns the torch of the first camera on or off; returns the new state. */
    public boolean switchLight() {
        lightOn = !lightOn;
        try {
            CameraManager cm = getContext().getSystemService(CameraManager.class);
            String[] ids = cm == null ? new String[0] : cm.getCameraIdList();
            if (ids.length > 0) cm.setTorchMode(ids[0], lightOn);
        } catch (Exception ignored) {
            // no camera to drive: the state is still kept
        }
        return lightOn;
    }

    /** A camera frame as a bitmap; returns the codes found (also reported to the callback). */
    public HmsScan[] onFrame(Bitmap frame) {
        if (!resumed || frame == null) return new HmsScan[0];
        Rect box = boxWithin(frame.getWidth(), frame.getHeight());
        Bitmap region = box == null ? frame
                : Bitmap.createBitmap(frame, box.left, box.top, box.width(), box.height());
        return report(ScanUtil.decodeWithBitmap(getContext(), region, options));
    }

    /** A camera preview frame in NV21 (its first width*height bytes are the luminance). */
    public HmsScan[] onPreviewFrame(byte[] nv21, int width, int height) {
        if (!resumed || nv21 == null) return new HmsScan[0];
        Rect box = boxWithin(width, height);
        if (box == null) box = new Rect(0, 0, width, height);
        return report(ScanUtil.decode(new PlanarYUVLuminanceSource(nv21, width, height,
                box.left, box.top, box.width(), box.height(), false), options));
    }

    private Rect boxWithin(int width, int height) {
        if (boundingBox == null || boundingBox.isEmpty()) return null;
        Rect box = new Rect(boundingBox);
        return box.intersect(0, 0, width, height) ? box : null;
    }

    private HmsScan[] report(HmsScan[] result) {
        if (result.length > 0 && resultCallback != null) resultCallback.onResult(result);
        return result;
    }
}
