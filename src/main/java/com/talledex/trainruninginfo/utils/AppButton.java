/*
 * A button that applies one fixed look through setBtnAttr in each of its three constructors, so
 * buttons made in code and buttons inflated from XML are styled alike.
 */
package com.talledex.trainruninginfo.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.talledex.trainruninginfo.R;

public class AppButton extends AppCompatButton {
    public AppButton(Context context) {
        super(context);

        setBtnAttr();
    }

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBtnAttr();
    }

    public AppButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBtnAttr();

    }

    /**
     * This runs after super, so it overrides any background, text size, padding, typeface or
     * gravity given in XML. The text size of 14 is in sp, while the padding of 30 is in raw
     * pixels.
     */
    private void setBtnAttr() {
        setBackgroundResource(R.drawable.btn_bg_selector);
        setTextSize(14);
        setPadding(30, 0, 30, 0);
        setTypeface(null, Typeface.BOLD);
        setGravity(Gravity.CENTER);
    }
}
