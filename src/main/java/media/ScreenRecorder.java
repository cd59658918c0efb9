/*
 * Builds the whole recording pipeline in startScreenRecording: a prepared MediaRecorder, a
 * MediaProjection made from the consent result, and a virtual display that mirrors the screen into
 * the recorder's surface. stopScreenRecording stops the recorder, and release() then frees all
 * three. The setters are read only when a recording starts. The encoder, frame rate and bitrate
 * are used only after enableCustomSettings. The busy flag links the two calls: it is set after a
 * successful start and cleared before stopping.
 */
package media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * Records the screen into an MP4 file: the MediaProjection granted by the user's consent is shown
 * on a virtual display whose surface is a MediaRecorder's input. The listener hears of the start,
 * of the finished file (filePath) and of errors.
 */
public class ScreenRecorder {

    private final Activity activity;
    private final ScreenRecorderListener listener;
    /**
     * Read only when customSettings is on; any value other than "HEVC" gives H.264.
     */
    private String videoEncoder = "DEFAULT";
    private boolean hdVideo = true;
    private boolean audioEnabled = true;
    private boolean customSettings = false;
    private int frameRate = 30;
    /**
     * Bits per second; 40000000 is also the rate used without custom settings.
     */
    private int bitrate = 40000000;
    private String outputPath;
    private String filePath;
    private MediaProjection projection;
    private MediaRecorder recorder;
    private VirtualDisplay display;
    /**
     * True from a successful recorder.start() until stopScreenRecording; stopping does nothing
     * while it is false.
     */
    private boolean busy;

    public ScreenRecorder(Activity activity, ScreenRecorderListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setVideoEncoder(String encoder) {
        videoEncoder = encoder;
    }

    public void recordHDVideo(boolean hd) {
        hdVideo = hd;
    }

    /**
     * Sets whether the microphone is recorded, encoded as AAC, alongside the screen.
     */
    public void isAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    /** Uses the encoder, frame rate and bitrate set here instead of the defaults. */
    public void enableCustomSettings() {
        customSettings = true;
    }

    public void setVideoFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setVideoBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setOutputPath(String path) {
        outputPath = path;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isBusyRecording() {
        return busy;
    }

    /**
     * data and resultCode are the result of the screen-capture consent and go straight to
     * getMediaProjection.
     */
    public void startScreenRecording(Intent data, int resultCode) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Without hdVideo the display size is rounded down to even numbers, e.g. 1081 pixels
        // becomes 1080; with it the sizes are used as they are.
        int width = hdVideo ? metrics.widthPixels : metrics.widthPixels / 2 * 2;
        int height = hdVideo ? metrics.heightPixels : metrics.heightPixels / 2 * 2;
        String dir = outputPath != null ? outputPath : activity.getCacheDir().getPath();
        // A new name on each start, in outputPath or else the app's cache directory; getFilePath
        // returns it even when the start then fails.
        filePath = new File(dir, "trail_" + System.currentTimeMillis() + ".mp4").getPath();
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs the sources set before the output format, and the format before
            // the file, size and encoders.
            if (audioEnabled) recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(filePath);
            recorder.setVideoSize(width, height);
            recorder.setVideoEncoder(customSettings && "HEVC".equals(videoEncoder)
                    ? MediaRecorder.VideoEncoder.HEVC : MediaRecorder.VideoEncoder.H264);
            if (audioEnabled) recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncodingBitRate(customSettings ? bitrate : 40000000);
            recorder.setVideoFrameRate(customSettings ? frameRate : 30);
            // prepare must come before getSurface, whose surface the virtual display draws into.
            recorder.prepare();
            MediaProjectionManager manager =
                    (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            projection = manager.getMediaProjection(resultCode, data);
            display = projection.createVirtualDisplay("ScreenRecorder", width, height, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
            recorder.start();
            // busy and the start callback follow only a successful start, so a failed one never
            // leaves busy set.
            busy = true;
            listener.HBRecorderOnStart();
        } catch (Exception e) {
            // Any setup failure frees what was already created and reports code 100 with the
            // exception message, or the text "null" when it has none.
            release();
            listener.HBRecorderOnError(100, String.valueOf(e.getMessage()));
        }
    }

    public void stopScreenRecording() {
        if (!busy) return;
        // Cleared before stop, so a stop that throws still leaves the recorder not busy.
        busy = false;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // A failing stop reports code 101 instead of completion.
            release();
            listener.HBRecorderOnError(101, String.valueOf(e.getMessage()));
            return;
        }
        release();
        listener.HBRecorderOnComplete();
    }

    /**
     * Each field is nulled after its release, so a second call does nothing.
     */
    private void release() {
        if (display != null) display.release();
        if (recorder != null) recorder.release();
        if (projection != null) projection.stop();
        display = null;
        recorder = null;
        projection = null;
    }
}
