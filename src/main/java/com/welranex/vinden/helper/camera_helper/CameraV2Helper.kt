/*
 * Abstract base activity that lets the user supply an image either from a camera or from the
 * system content picker, chosen in a three-item dialog. The camera path checks the CAMERA
 * permission, creates an empty temporary JPEG in the app's external pictures directory, hands the
 * camera app a FileProvider URI for it and starts capture under REQUEST_TAKE_PHOTO. The picker
 * path starts ACTION_GET_CONTENT for images under REQUEST_GALLERY_PHOTO. When a permission is
 * missing, only a request is made and nothing is launched, so the user must choose the option
 * again once it is granted. Results arrive through the activity's result callback under these
 * request codes.
 */
package com.welranex.vinden.helper.camera_helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import androidx.core.content.FileProvider

import com.welranex.vinden.R

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.welranex.vinden.common.BaseActivity

import java.io.File
import java.io.IOException
import java.util.UUID

import kotlin.jvm.JvmField

abstract class CameraV2Helper<T : ViewBinding> : BaseActivity<T>() {

    @JvmField
    var mPhotoFile: File? = null

    /**
     * The UUID prefix keeps names unique, and the file exists empty on disk once this returns. If
     * getExternalFilesDir returns null, createTempFile falls back to the default temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(activity: Activity): File {
        // Create a uniquely named image file
        val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(UUID.randomUUID().toString(), ".jpg", storageDir)
    }

    /**
     * Handles dialog position 0: it asks for the CAMERA permission when it is not granted and
     * otherwise launches the capture.
     */
    private fun onHandleSelectOptionImageCamera(activity: Activity, varName: String) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionV2Helper.requestPermissionCamera(activity)
        } else {
            dispatchTakePictureIntent(activity, varName)
        }
    }

    private fun onHandleSelectOptionImagePicker(activity: Activity) {
        // On Android 11 (API 30) and above the picker opens with no storage permission check.
        // Below that, READ_EXTERNAL_STORAGE must be granted first, or a request is made instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            createIntentSelectImage(activity)
        } else {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                PermissionV2Helper.requestPermissionFiles(activity)
            } else {
                createIntentSelectImage(activity)
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun dispatchTakePictureIntent(activity: Activity, varName: String) {

        // Rechecks the permission because this public method can be called directly and not only
        // from the dialog path.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            PermissionV2Helper.requestPermissionCamera(activity)
            return
        }

        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(activity.packageManager)?.also {
                try {
                    mPhotoFile = createImageFile(activity)
                    // The authority must match a FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    val uriPhoto: Uri = FileProvider.getUriForFile(
                        activity,
                        "${activity.packageName}.provider",
                        mPhotoFile!!
                    )
                    // "output" is the key of MediaStore.EXTRA_OUTPUT, so the camera writes the
                    // full-size photo into mPhotoFile through this URI.
                    takePictureIntent.putExtra(parameter_output, uriPhoto)
                    activity.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Clears the field so that no file which failed to be created stays
                    // referenced.
                    mPhotoFile = null
                    Toast.makeText(activity, getString(R.string.error_default_system), Toast.LENGTH_SHORT).show()
                }
            } ?: kotlin.run {
                openAlternativeCamera(activity)
            }
        }
    }

    /**
     * Fallback capture through the app's own CameraActivity under the same request code. No output
     * URI is passed, and mPhotoFile is not changed on this path.
     */
    private fun openAlternativeCamera(activity: Activity) {
        Intent(activity, CameraActivity::class.java).also { takePictureIntent ->
            takePictureIntent.resolveActivity(activity.packageManager)?.also {
                try {
                    activity.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                } catch (e: IOException) {
                    Toast.makeText(activity, getString(R.string.error_default_system), Toast.LENGTH_SHORT).show()
                }
            } ?: kotlin.run {
                Toast.makeText(activity, getString(R.string.app_camera_not_found), Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showDialogSelectOptionImage(
        activity: Activity,
        options: Array<CharSequence?>,
        varName: String
    ) {
        val builder = AlertDialog.Builder(activity)
        // Item positions map to actions, so the options array must be ordered camera, picker,
        // dismiss. Any other position does nothing.
        builder.setItems(options) { dialog: DialogInterface?, position: Int ->
            when (position) {
                0 -> {
                    onHandleSelectOptionImageCamera(activity, varName)
                }
                1 -> {
                    onHandleSelectOptionImagePicker(activity)
                }
                2 -> {
                    dialog!!.dismiss()
                }
            }
        }
        builder.show()
    }

    fun createIntentSelectImage(activity: Activity){
        val selectFileIntent = Intent(Intent.ACTION_GET_CONTENT)
        selectFileIntent.type = "image/*"
        activity.startActivityForResult(
            Intent.createChooser(selectFileIntent, ""),
            REQUEST_GALLERY_PHOTO
        )
    }

    companion object {
        /**
         * Request codes that tell camera results from picker results in the activity's result
         * callback.
         */
        const val REQUEST_TAKE_PHOTO = 1

        const val REQUEST_GALLERY_PHOTO = 2
        private const val parameter_output: String = "output"
    }

}
