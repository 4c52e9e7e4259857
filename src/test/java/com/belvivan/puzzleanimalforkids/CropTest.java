/*
 * Covers the player's photo from end to end in two halves. In the first, the FotoDialogFragment
 * form starts SampleActivity with the crop extras and stores the path it returns. In the second,
 * SampleActivity chains the camera or gallery into uCrop and back. The camera, gallery and uCrop
 * screens never run: each result is faked with receiveResult, and the next started intent is read
 * from the shadow.
 */
package com.belvivan.puzzleanimalforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belvivan.puzzleanimalforkids.dialog.FotoDialogFragment;
import com.belvivan.puzzleanimalforkids.picturecropnew.SampleActivity;
import com.belvivan.puzzleanimalforkids.preferences.PreferenceGame;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /**
     * Runs both before and after each test, so static ad dates and the FileProvider cache never
     * carry over between tests.
     */
    @Before
    @After
    public void reset() {
        AppState.reset();
    }

    /** Opens the photo menu of the form and picks an item; returns the intent that the form started. */
    private static Intent pickFromPhotoMenu(MainActivity activity, FotoDialogFragment dialog, int item, int items) {
        // Tapping the photo opens an AlertDialog list: camera and gallery, plus a third entry once
        // a photo is stored. The item count is checked before picking.
        dialog.getView().findViewById(R.id.imageViewFoto).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(items, list.getAdapter().getCount());
        // item serves as both position and id. The idle lets the click's work finish before the
        // started intent is read.
        list.performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void photoMenuCropsAndStoresThePlayersPhoto() throws Exception {
        MainActivity activity = AppState.startMain(new Intent());
        FotoDialogFragment dialog = CertificadoTest.requestCertificate(activity);

        Intent camera = pickFromPhotoMenu(activity, dialog, 0, 2);
        assertEquals(SampleActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("camera", camera.getStringExtra("crop"));
        // A 3:3 ratio, so the crop is square.
        assertEquals("3", camera.getStringExtra("crop_x"));
        assertEquals("3", camera.getStringExtra("crop_y"));
        assertEquals("Your photo", camera.getStringExtra("barra_titulo"));
        assertEquals("galeria", pickFromPhotoMenu(activity, dialog, 1, 2).getStringExtra("crop"));

        // Seeds a 640×480 foto.jpg, then clears the preferences, so only the result can set the
        // photo again.
        String path = CertificadoTest.storePhoto(activity, "Ana");
        new PreferenceGame(activity).clear();
        // MainActivity stores the returned path and rewrites the file at 300×300, down from the
        // seeded 640×480.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result_crop_path", path));
        assertEquals(path, new PreferenceGame(activity).getFoto());
        assertEquals(300, BitmapFactory.decodeFile(path).getWidth());
        assertEquals(300, BitmapFactory.decodeFile(path).getHeight());

        // With a photo stored, the menu has three entries. The third sends the stored file to
        // SampleActivity as data, which crops it at once.
        Intent crop = pickFromPhotoMenu(activity, dialog, 2, 3);
        assertEquals(SampleActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(path)), crop.getData());

        // A cancelled crop keeps the earlier photo.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_CANCELED, null);
        assertEquals(path, new PreferenceGame(activity).getFoto());
    }

    private static Intent sample(String crop) {
        // crop chooses the source, crop_x and crop_y are parsed as floats for the ratio, and
        // barra_titulo fills the toolbar.
        return new Intent().putExtra("crop", crop).putExtra("crop_x", "3").putExtra("crop_y", "3").putExtra("barra_titulo", "Your photo");
    }

    @Test
    public void cameraPhotoGoesThroughUCropAndBackAsAPath() {
        ActivityController<SampleActivity> controller = Robolectric.buildActivity(SampleActivity.class, sample("camera")).setup();
        SampleActivity activity = controller.get();
        assertEquals("Your photo", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // onCreate has already started the capture, since the activity is new and has no data uri.
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.belvivan.puzzleanimalforkids.provider", output.getAuthority());

        // The camera returns no data, and SampleActivity reads its own camera.jpg instead.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        Intent ucrop = shadowOf(activity).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), ucrop.getComponent().getClassName());
        assertEquals(3f, ucrop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(3f, ucrop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        assertEquals("camera.jpg", ((Uri) ucrop.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getLastPathSegment());

        Uri cropped = ucrop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The fake uCrop result carries back uCrop's own output uri, which getOutput reads.
        shadowOf(activity).receiveResult(ucrop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(cropped.getPath(), shadowOf(activity).getResultIntent().getStringExtra("result_crop_path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryPickGoesToUCropAndACancelReturnsCanceled() {
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class, sample("galeria")).setup().get();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The gallery's uri goes to uCrop unchanged as the input.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent ucrop = shadowOf(activity).getNextStartedActivity();
        assertEquals(picked, ucrop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));

        // A cancel from uCrop ends the screen as cancelled.
        shadowOf(activity).receiveResult(ucrop, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
