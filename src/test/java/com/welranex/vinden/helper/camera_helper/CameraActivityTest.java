/*
 * Drives the camera screen through a capture and checks its result. A shutter tap shows the
 * preview. Confirming the picture finishes the activity with REQUEST_TAKE_PHOTO as its result code
 * and a URI to a file that is not empty.
 */
package com.welranex.vinden.helper.camera_helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The picture is decoded for its preview, which takes Robolectric's native graphics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {

    @Test
    public void thePictureTakenIsReturnedAsAFile() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Runs the work that setup queued on the main looper before the shutter is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.ivTake.performClick();
        // Drained again so that whatever the tap posted has run before the preview's visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.layPreview.getVisibility());

        activity.binding.ivSelectImage.performClick();
        assertTrue(activity.isFinishing());
        // The result code is REQUEST_TAKE_PHOTO itself, not RESULT_OK.
        assertEquals(CameraActivity.REQUEST_TAKE_PHOTO, shadowOf(activity).getResultCode());
        File picture = new File(shadowOf(activity).getResultIntent().getData().getPath());
        // A non-zero length shows that the picture was written to the path the result carries.
        assertTrue(picture.length() > 0);
    }
}
