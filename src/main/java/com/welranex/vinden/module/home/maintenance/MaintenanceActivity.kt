/*
 * Shows a fixed maintenance screen: the activity only inflates its layout when created and has no
 * other behaviour.
 */
package com.welranex.vinden.module.home.maintenance

import android.os.Bundle

import com.welranex.vinden.R

import androidx.appcompat.app.AppCompatActivity

class MaintenanceActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)
    }
}
