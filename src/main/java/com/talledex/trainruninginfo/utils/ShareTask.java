/*
 * Shares a screenshot of a view. onPreExecute shows a wait dialog, doInBackground renders the view
 * into a bitmap through AppUtils.captureScreen, and onPostExecute writes it as PNG, opens the
 * share chooser and closes the dialog. A null bitmap gives an Error toast instead. The view
 * supplies the context for the dialog, the file and the share.
 */
package com.talledex.trainruninginfo.utils;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

public class ShareTask extends AsyncTask<Void, Void, Bitmap> {
    private View v;
    private ProgressDialog pd;

    public ShareTask(View v) {
        this.v = v;
        pd = new ProgressDialog(v.getContext());
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pd.setMessage("Please wait....");
        pd.show();
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        return AppUtils.getInstance().captureScreen(v);
    }


    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            Uri bitmapUri = AppUtils.getInstance().getLocalBitmapUri(v.getContext(), bitmap);
            AppUtils.getInstance().shareImage(v.getContext(), bitmapUri);
        } else
            Toast.makeText(v.getContext(), "Error", Toast.LENGTH_SHORT).show();
        // Runs after the share has started, and only while the dialog is still up, so a dialog
        // that is already gone is not dismissed again.
        if (pd != null && pd.isShowing())
            pd.dismiss();
    }
}
