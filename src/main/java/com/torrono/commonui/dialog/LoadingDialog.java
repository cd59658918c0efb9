/*
 * Shows a loading indicator with an animated image and a message, managed through one static
 * instance. Every showLoading overload first dismisses and clears the previous instance. It then
 * builds a new dialog, whose animation starts at once, and shows it only if the activity is not
 * finishing. dismissLoading closes the current instance and always clears the reference, and the
 * dismiss override stops the animation.
 */
package com.torrono.commonui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;

import com.torrono.commonui.R;
import com.torrono.commonui.databinding.DialogLoadingBinding;

/**
 * 加载框
 */
public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {
    private AnimationDrawable animationDrawable;
    private static LoadingDialog instance;

    /**
     * The shorter overloads pass an empty message, which falls back to R.string.Loading, and
     * default to not cancelable.
     */
    public synchronized static void showLoading(Context context) {
        showLoading(context, "", false);
    }

    public synchronized static void showLoading(Context context, String message) {
        showLoading(context, message, false);
    }

    public synchronized static void showLoading(Context context, boolean isCancelable) {
        showLoading(context, "", isCancelable);
    }

    /**
     * A context that is not an Activity gets a dialog that is built and stored but never shown;
     * the next dismissLoading just drops it. Exceptions from show are printed, not thrown.
     */
    public synchronized static void showLoading(Context context, String message, boolean isCancelable) {
        dismissLoading();
        instance = new LoadingDialog(context, message, isCancelable);
        try {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    instance.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The finishing check uses the separate activity argument. There is no try block here, so
     * errors from show propagate to the caller.
     */
    public synchronized static void showLoading(Context context, Activity activity, String message, boolean isCancelable) {
        dismissLoading();
        instance = new LoadingDialog(context, message, isCancelable);
        if (!activity.isFinishing()) {
            instance.show();
        }
    }

    public synchronized static void dismissLoading() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so the reference is cleared even when dismiss throws.
            instance = null;
        }
    }


    @Override
    public void dismiss() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        // Set to null so a second dismiss does not touch the drawable again.
        animationDrawable = null;
        super.dismiss();
    }

    public LoadingDialog(Context context, String message, boolean isCancelable) {
        super(context, R.style.BaseDialog);
        // The image's background must be an AnimationDrawable, or this cast throws. The animation
        // starts at construction, before show.
        animationDrawable = (AnimationDrawable) mBinding.ivLoading.getBackground();
        animationDrawable.start();
        mBinding.tvTip.setText(TextUtils.isEmpty(message) ? context.getString(R.string.Loading) : message);
        setCancelable(isCancelable);
    }
}
