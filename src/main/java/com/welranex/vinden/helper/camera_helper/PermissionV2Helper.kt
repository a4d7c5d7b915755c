/*
 * Stateless wrapper that issues runtime permission requests through ActivityCompat, each
 * permission group under its own request code. Every call returns at once, and the user's answer
 * arrives later in the activity's onRequestPermissionsResult, where the code tells the groups
 * apart.
 */
package com.welranex.vinden.helper.camera_helper

import android.Manifest
import android.app.Activity

import androidx.core.app.ActivityCompat

class PermissionV2Helper {

    companion object{
        /**
         * Codes 10001–10004 sit apart from the camera helper's activity request codes 1 and 2.
         */
        const val REQUEST_PERMISSION_LOCATION = 10001

        const val REQUEST_PERMISSION_CAMERA = 10002

        const val REQUEST_PERMISSION_FILES = 10003

        const val REQUEST_PERMISSION_PHONE = 10004

        fun requestPermissionLocation(activity: Activity){
            // Fine and coarse location are requested together in one system prompt.
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), REQUEST_PERMISSION_LOCATION
            )
        }

        fun requestPermissionCamera(activity: Activity){
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA)
        }

        fun requestPermissionFiles(activity: Activity){
            // Read and write storage are requested together under one code.
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), REQUEST_PERMISSION_FILES
            )
        }

        fun requestPermissionPhone(activity: Activity){
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_PERMISSION_PHONE)
        }
    }


}
