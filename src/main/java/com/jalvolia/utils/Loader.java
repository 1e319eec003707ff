package com.jalvolia.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One plain progress dialog, shown while a request runs and hidden when it ends.
 */
public class Loader {

    private static ProgressDialog progressDialog;

    public static void showLoad(Context context, boolean show) {
        if (show) {
            hide();
            // A finishing activity has no window to show a dialog in.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            hide();
        }
    }

    private static void hide() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The dialog's window already went away with its activity.
            }
            progressDialog = null;
        }
    }
}
