/*
 * A text view that opens a list dialog of quota names when clicked and reports the chosen row
 * index to a registered listener. Every constructor registers the view as its own click listener,
 * so clicks work whether the view is built in code or inflated from layout XML.
 */
package com.talledex.trainruninginfo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.talledex.trainruninginfo.R;

/**
 * Quota picker: a click offers the R.array.train_quota list and hands the picked index to the
 * listener; that index also points into R.array.train_quota_code. The text is left to the
 * listener.
 */
public class SpinnerTextView extends AppCompatTextView implements View.OnClickListener {

    /**
     * Null until setListener is called; a pick made while it is null only closes the dialog.
     */
    private OnQuotaSelectedListener listener;

    public SpinnerTextView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public SpinnerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public SpinnerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public void setListener(OnQuotaSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built from the clicked view's context on each click, so every click shows
        // a new dialog.
        new AlertDialog.Builder(view.getContext())
                .setItems(R.array.train_quota, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        // which is the zero-based row of the tapped item.
                        listener.onQuotaSelected(which);
                    }
                })
                .show();
    }

    public interface OnQuotaSelectedListener {
        void onQuotaSelected(int position);
    }
}
