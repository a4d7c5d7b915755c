/*
 * Shows a fixed maintenance screen; the activity only inflates the activity_maintenance layout and
 * has no behavior or input handling of its own.
 */
package com.welranex.vinden.module.home.presentation.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welranex.vinden.R;

public class MaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
    }
}
