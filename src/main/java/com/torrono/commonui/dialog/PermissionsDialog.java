/*
 * Builds a single-button AlertDialog as a DialogFragment from three strings passed in through
 * create. The strings travel in the fragment's arguments Bundle rather than in fields. This lets
 * the framework recreate the fragment after a configuration change, and onCreateDialog reads them
 * back.
 */
package com.torrono.commonui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Explains why a permission or consent is needed: a title, the text and one button that closes
 * it.
 */
public class PermissionsDialog extends DialogFragment {

    private static final String TITLE = "title";
    private static final String CONTENT = "content";
    private static final String BUTTON = "button";

    public static PermissionsDialog create(String title, String content, String button) {
        PermissionsDialog dialog = new PermissionsDialog();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        args.putString(BUTTON, button);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without create, since no arguments
        // Bundle would then be set.
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(TITLE))
                .setMessage(args.getString(CONTENT))
                .setPositiveButton(args.getString(BUTTON), (dialog, which) -> dismiss())
                .create();
    }
}
