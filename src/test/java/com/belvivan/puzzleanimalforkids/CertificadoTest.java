/*
 * Drives MainActivity's certificate flow through getShowAds with the share action. The tests check
 * the dialog form, the composed image and the share intent. Each test gets a fresh MainActivity
 * with ad state cleared before and after. The two static helpers are shared with CropTest, which
 * uses requestCertificate to open the form and storePhoto to seed a photo.
 */
package com.belvivan.puzzleanimalforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.belvivan.puzzleanimalforkids.dialog.FotoDialogFragment;
import com.belvivan.puzzleanimalforkids.preferences.PreferenceGame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CertificadoTest {

    /**
     * Fields joined by "--", passed unchanged to getShowAds and createCertificado.
     */
    static final String TEXT = "Lion--The lion lives in Africa.--Panthera leo--Fact one--Fact two--Fact three";

    private MainActivity activity;

    @Before
    public void setUp() {
        AppState.reset();
        activity = AppState.startMain(new Intent());
    }

    @After
    public void tearDown() {
        AppState.reset();
    }

    /** The page's certificate button, then the dialog that MainActivity shows for it. */
    static FotoDialogFragment requestCertificate(MainActivity activity) throws InterruptedException {
        activity.getShowAds("ACTION_COMPARTILHAR", TEXT, "1");
        // The dialog appears only after work handed over from another thread, so the main looper
        // is polled until the tag is found, at most 500 times at 10 ms apart.
        AppState.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("fragment_diploma") != null);
        // One more idle lets the committed fragment create its view and dialog before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return (FotoDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_diploma");
    }

    /** A stored player photo, as the crop would leave it. */
    static String storePhoto(MainActivity activity, String name) throws Exception {
        File file = new File(activity.getExternalFilesDir(null), "foto.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The photo is 640×480 so that CropTest can see it rewritten at 300×300.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PreferenceGame preferenceGame = new PreferenceGame(activity);
        // The form reads this path and name to choose between the form and the preview.
        preferenceGame.setFoto(file.getPath());
        preferenceGame.setNome(name);
        preferenceGame.save();
        return file.getPath();
    }

    @Test
    public void certificateIsComposedSavedAndShown() throws Exception {
        FotoDialogFragment dialog = requestCertificate(activity);
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        // animal.jpeg is already written when the dialog shows.
        assertTrue(new File(activity.getExternalFilesDir(null), "animal.jpeg").exists());
        Bitmap certificado = activity.createCertificado(TEXT, "1");
        // The certificate measures 800 by 1000 pixels for this text.
        assertEquals(800, certificado.getWidth());
        assertEquals(1000, certificado.getHeight());
    }

    @Test
    public void formRefusesAMissingNameAndAMissingPhotoButSavesTheName() throws Exception {
        FotoDialogFragment dialog = requestCertificate(activity);
        View form = dialog.getView();
        form.findViewById(R.id.buttonCompartilhar).performClick();
        // Both checks run on one click, so an empty form gives two toasts.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Please write your name."));
        assertTrue(ShadowToast.showedToast("Please add your photo."));

        ShadowToast.reset();
        ((EditText) form.findViewById(R.id.editTextTextPersonName)).setText(" Ana ");
        form.findViewById(R.id.buttonCompartilhar).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Please add your photo."));
        assertEquals("Ana", new PreferenceGame(activity).getNome());
        // Without a photo nothing is shared.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheCertificateThroughTheFileProvider() throws Exception {
        storePhoto(activity, "Ana");
        FotoDialogFragment dialog = requestCertificate(activity);
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.layoutPreview).getVisibility());
        assertNotNull(((ImageView) dialog.getView().findViewById(R.id.imageViewPreview)).getDrawable());
        dialog.getView().findViewById(R.id.buttonCompartilhar).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The expected uri is the provider authority, then the external_files path name mapped to
        // the app's external files folder, then certificado/imagem.jpg.
        assertEquals("content://com.belvivan.puzzleanimalforkids.provider/external_files/certificado/imagem.jpg", uri.toString());
        assertTrue(new File(activity.getExternalFilesDir(null), "certificado/imagem.jpg").exists());
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog dismisses itself once the main looper has run after the share.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void previewNeedsBothAStoredPhotoAndAName() throws Exception {
        // An empty name with a stored photo still shows the form, not the preview.
        storePhoto(activity, "");
        FotoDialogFragment dialog = requestCertificate(activity);
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.layoutFormulario).getVisibility());
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.layoutPreview).getVisibility());
    }

    @Test
    public void cancellingTheDialogDoesNotShare() throws Exception {
        storePhoto(activity, "Ana");
        FotoDialogFragment dialog = requestCertificate(activity);
        dialog.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the dialog starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
