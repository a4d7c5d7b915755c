/*
 * Runs an in-app camera screen that shows a live viewfinder, saves a captured photo as a JPEG
 * file, and returns that file's URI to the caller. setupCamera asynchronously binds a preview and
 * an ImageCapture use case to the activity lifecycle, and takePhoto writes through the stored
 * imageCapture. A successful save stores savedUriImage and switches to the preview layout, where
 * the user can accept the photo or go back to the camera, which rebinds from scratch.
 * currentCamera is shared state that the switch button toggles and that setupCamera reads each
 * time it binds.
 */
package com.welranex.vinden.helper.camera_helper

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.databinding.ActivityCameraBinding
import com.welranex.vinden.helper.extensions.addClickOpacityEffect
import com.welranex.vinden.helper.extensions.invisible
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID

@AndroidEntryPoint
class CameraActivity : Hilt_CameraActivity<ActivityCameraBinding>() {

    /**
     * Null until the first setupCamera listener runs; takePhoto does nothing while it is null.
     */
    private var imageCapture: ImageCapture? = null
    private var currentCamera: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Set only in onImageSaved, and it is what setResultSelectImage hands back to the caller.
     */
    private var savedUriImage: Uri? = null
    /**
     * Lazy, so the directory is resolved and created on the first capture rather than at startup.
     */
    private val outputDirectory: File by lazy { getOutputDirectoryMethod() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme is applied ahead of super.onCreate, so it is in effect for anything the superclass
        // sets up there.
        AppTheme.setAppTheme(this, AppConfigurations.getEnvironment())
        super.onCreate(savedInstanceState)
    }

    override fun getViewBinding(): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        viewModeCamera()
        setupListenersButtons()
    }

    /**
     * Called on first display, on retry and on each camera switch; every call builds fresh use
     * cases and replaces the old binding.
     */
    private fun setupCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, which is why it can touch binding and show a
        // Toast directly.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().apply {
                setSurfaceProvider(binding.vFinderPreview.surfaceProvider)
            }
            imageCapture = ImageCapture.Builder().apply {
                setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            }.build()

            // A null selector means no camera exists; handleNoCameraAvailableError has already
            // reported it, so nothing is bound.
            val cameraSelector = getCameraSelector(cameraProvider) ?: return@addListener

            try {
                // Unbinding first lets a camera switch replace the previous camera's use cases
                // instead of adding to them.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            } catch (_: Exception) {
                Toast.makeText(
                    this,
                    getString(R.string.error_default_system),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun setupListenersButtons() {
        listenerButtonsCancel()
        listenersButtonsCapture()
        listenersButtonsPreview()
    }

    private fun showHiddenButtonsCapture(flag: Boolean) {
        if (flag) {
            binding.ivTake.show()
            binding.ivChangeCamera.show()
        } else {
            binding.ivTake.invisible()
            binding.ivChangeCamera.invisible()
        }
    }

    /**
     * The capture buttons are hidden while a capture is pending and shown again on both success
     * and error, which blocks overlapping captures.
     */
    private fun takePhoto() {
        showHiddenButtonsCapture(false)
        val imageCapture = imageCapture ?: return
        // A random UUID name keeps repeated captures from overwriting earlier files in the same
        // directory.
        val photoFile = File(outputDirectory, UUID.randomUUID().toString() + ".jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    showHiddenButtonsCapture(true)
                    Toast.makeText(
                        this@CameraActivity,
                        getString(R.string.error_default_system),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    showHiddenButtonsCapture(true)
                    savedUriImage = Uri.fromFile(photoFile)
                    binding.ivPreviewResult.setImageURI(savedUriImage)
                    viewModePreview()
                }

                override fun onPostviewBitmapAvailable(bitmap: Bitmap) {}
                override fun onCaptureStarted() {}
                override fun onCaptureProcessProgressed(progress: Int) {}
            }
        )
    }

    /**
     * The camera file URI becomes the result Intent's data, and REQUEST_TAKE_PHOTO (14565) is
     * passed as the result code.
     */
    private fun setResultSelectImage() {
        val dataIntent = Intent()
        dataIntent.data = savedUriImage
        setResult(REQUEST_TAKE_PHOTO, dataIntent)
        finish()
    }

    /**
     * Confirming finishes the activity without setting a result; declining only closes the dialog.
     */
    private fun invokeCancelCapturePreview() {
        AlertDialog.Builder(this).apply {
            setMessage(getString(R.string.camera_app_cancel_confirm_question))
            setPositiveButton(
                getString(R.string.camera_app_cancel_confirm_yes)
            ) { _, _ ->
                finish()
            }
            setNegativeButton(
                getString(R.string.camera_app_cancel_confirm_no),
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }.create().show()
    }

    private fun listenerButtonsCancel() {
        binding.ivCancelCapture.apply {
            addClickOpacityEffect()
            setOnClickListener { invokeCancelCapturePreview() }
        }

        binding.ivCancelPreview.apply {
            addClickOpacityEffect()
            setOnClickListener { invokeCancelCapturePreview() }
        }
    }

    private fun listenersButtonsCapture() {
        binding.ivTake.apply {
            addClickOpacityEffect()
            setOnClickListener { takePhoto() }
        }

        binding.ivChangeCamera.apply {
            addClickOpacityEffect()
            setOnClickListener { eventChangeCamera() }
        }
    }

    private fun listenersButtonsPreview() {
        binding.ivSelectImage.apply {
            addClickOpacityEffect()
            setOnClickListener { setResultSelectImage() }
        }

        binding.ivRetryCapture.apply {
            addClickOpacityEffect()
            setOnClickListener { viewModeCamera() }
        }
    }

    /**
     * Only the preference changes here; setupCamera rebinds, and getCameraSelector may still fall
     * back if the chosen camera is missing.
     */
    private fun eventChangeCamera() {
        currentCamera = if (currentCamera == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }

        setupCamera()
    }

    private fun extractFileNameFromUri(uri: Uri?): String {
        return try {
            (uri?.path ?: "").substringAfterLast('/')
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Tries the preferred camera, then back, then front. For example, if the front camera was
     * chosen but only a back camera exists, the back camera is bound while currentCamera stays
     * front.
     */
    private fun getCameraSelector(cameraProvider: ProcessCameraProvider): CameraSelector? {
        return when {
            cameraProvider.hasCamera(currentCamera) -> currentCamera
            cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) -> CameraSelector.DEFAULT_BACK_CAMERA
            cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) -> CameraSelector.DEFAULT_FRONT_CAMERA
            else -> {
                handleNoCameraAvailableError()
                null
            }
        }
    }

    /**
     * Removes the camera buttons and shows a snackbar that stays until the user taps the action,
     * which closes the screen.
     */
    private fun handleNoCameraAvailableError() {
        binding.layButtonsCamera.remove()
        val snackbar = Snackbar.make(
            binding.root,
            getString(R.string.camera_app_no_camera_available),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(R.string.option_agree) {
            snackbar.dismiss()
            finish()
        }
        snackbar.show()
    }

    /**
     * Also used by the retry button, so going back from the preview rebinds the camera.
     */
    private fun viewModeCamera() {
        binding.layCamera.show()
        binding.layPreview.remove()
        setupCamera()
    }

    private fun viewModePreview() {
        binding.layCamera.remove()
        binding.layPreview.show()
    }

    /**
     * Uses an app-named folder in the first external media directory. If no such directory is
     * available or the folder still does not exist after mkdirs, it falls back to internal
     * filesDir.
     */
    private fun getOutputDirectoryMethod(): File {
        return getExternalMediaDirs().firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }.takeIf { it?.exists() == true }
            ?: filesDir
    }

    companion object {
        const val REQUEST_TAKE_PHOTO = 14565
    }
}
