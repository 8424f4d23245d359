package com.talledex.trainruninginfo.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by Yes in the home screen's exit dialog. It closes the app by finishing itself together
 * with every screen below it in the task, MainActivity included.
 */
public class ExitActivityMyCustom extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
