/*
 * Starts image capture from the camera or image picking from the gallery on behalf of a caller's
 * Activity, and keeps the file that a camera photo is written to. showDialogSelectOptionImage
 * offers the choices. The camera path checks permission, creates a uniquely named JPEG with
 * createImageFile, wraps it in a FileProvider URI and launches the capture intent. The gallery
 * path launches a content chooser instead. Results come back to the passed Activity's
 * onActivityResult under REQUEST_TAKE_PHOTO or REQUEST_GALLERY_PHOTO, and mPhotoFile tells the
 * caller which file the camera filled.
 */
package com.melneto.core.transporte.helper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class CameraHelper extends AppCompatActivity {

    /**
     * Request codes the caller must match in onActivityResult: 1 is camera capture and 2 is
     * gallery pick.
     */
    public static final int REQUEST_TAKE_PHOTO = 1;
    public static final int REQUEST_GALLERY_PHOTO = 2;
    /**
     * Overwritten on each createImageFile call, so it points only at the most recently created
     * file; it stays null until the first one.
     */
    public File mPhotoFile = null;

    public File createImageFile(Activity activity) throws IOException {
        // Create an image file name
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // If getExternalFilesDir returns null, createTempFile falls back to the system temp
        // directory; random digits are added after the UUID prefix, and the name ends in ".jpg".
        mPhotoFile = File.createTempFile(
                UUID.randomUUID().toString(),  /* prefix */
                ".jpg",        /* suffix */
                storageDir      /* directory */
        );

        return mPhotoFile;
    }

    public void createIntentSelectImage(Activity activity) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, ""), REQUEST_GALLERY_PHOTO);
    }

    public void dispatchTakePictureIntent(Activity activity, String authority) {
        // When permission is denied, this only asks for it; nothing here retries the capture after
        // the user grants it.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            PermissionHelper.requestPermissionCamera(activity);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    // On IOException photoFile stays null, a toast is shown and no intent is
                    // started.
                    photoFile = createImageFile(activity);
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    ex.printStackTrace();
                    Toast.makeText(activity, "Ocurrió un error, inténtalo de nuevo más tarde.", Toast.LENGTH_SHORT).show();
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The authority becomes "<authority>.provider", for example "com.app" gives
                    // "com.app.provider"; it must match a FileProvider declared in the manifest,
                    // or getUriForFile throws IllegalArgumentException.
                    Uri photoURI = FileProvider.getUriForFile(activity,
                            String.format("%s.provider", authority),
                            photoFile);
                    // The camera app writes the full image to this URI, so the caller reads the
                    // photo from mPhotoFile rather than from the result Intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    activity.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                }
            }
        }
    }


    public void showDialogSelectOptionImage(Activity activity, CharSequence[] items, String authority) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The tapped index picks the action: 0 camera, 1 gallery, 2 close. Items must be ordered
        // that way, and any other index does nothing.
        builder.setItems(items, (dialog, item) -> {
            if (item == 0) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    PermissionHelper.requestPermissionCamera(activity);
                } else {
                    dispatchTakePictureIntent(activity, authority);
                }

            } else if (item == 1) {
                // The gallery path needs READ_EXTERNAL_STORAGE granted; otherwise it only requests
                // it.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionHelper.requestPermissionFiles(activity);
                } else {
                    createIntentSelectImage(activity);
                }
            } else if (item == 2) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
