/*
 * Shows one seat-map image from the app's assets, titled and chosen by the "title" and "imgname"
 * extras from the class list. Leaving with Back triggers a full-screen ad call and closes the
 * screen.
 */
package com.talledex.trainruninginfo.seatmap.activities;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.ActivitySeatmapShowBinding;
import com.talledex.trainruninginfo.utils.AppUtils;
import com.talledex.trainruninginfo.utils.MyCustomBaseActivity;
import com.rythm.adslib.AdUtils;

public class SeatMapShowActivityMyCustom extends MyCustomBaseActivity {
    private ActivitySeatmapShowBinding binding;
    private String imgName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_seatmap_show);
        // The binding's toolbar field is cast to Toolbar for the shared toolbar setup.
        AppUtils.getInstance().setUpToolbar(SeatMapShowActivityMyCustom.this, (Toolbar) binding.toolbar, getIntent().getStringExtra("title"), true);
        imgName = getIntent().getStringExtra("imgname");
        setImage();
    }

    @Override
    public void onBackPressed() {
        AdUtils.openOnAdDismiss(null);

        AdUtils.showFullAd(this, null, getResources().getString(R.string.fb_full_adsUnitID));

        // finish runs in this same call, after the ad call returns. super.onBackPressed is not
        // called, so this is what closes the screen.
        finish();
    }

    private void setImage() {
        // A missing "imgname" extra makes the concatenated path "seatimg/null.png".
        Bitmap bitmap = AppUtils.getInstance().loadBitmapFromAssets(this, "seatimg/" + imgName + ".png");

        // A null bitmap leaves the image view as the layout defines it.
        if (bitmap != null) {
            binding.mapIv.setImageBitmap(bitmap);
        }
    }
}
