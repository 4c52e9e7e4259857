/*
 * A three-step result chain. onCreate starts the first step only on a fresh launch, and
 * onActivityResult sends each returned request code to the next step: camera and gallery results
 * go into startCrop, and the uCrop result finishes the screen with the path. The camera step and
 * its result share fileCamera, which the camera writes through a provider uri and startCrop later
 * reads as a file uri. startCrop reads both the launching intent's ratio extras and the settings
 * views of this layout.
 */
package com.belvivan.puzzleanimalforkids.picturecropnew;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.belvivan.puzzleanimalforkids.databinding.ActivityMainCropNewBinding;
import com.belvivan.puzzleanimalforkids.databinding.IncludeMainCropNewSettingsBinding;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Takes a photo with the camera or picks one from the gallery, as the "crop" extra says
 * ("camera" or "galeria"), crops it with uCrop at crop_x:crop_y and hands the cropped file's path
 * back as "result_crop_path". With a uri as the intent's data it crops that image straight away.
 * Any cancel gives RESULT_CANCELED.
 */
public class SampleActivity extends AppCompatActivity {

    /**
     * Request codes that onActivityResult uses to tell which picker returned an image.
     */
    private static final int REQ_CODE_CAMERA = 1;
    private static final int REQ_CODE_GALERIA = 2;

    private ActivityMainCropNewBinding binding;
    /**
     * Set in onCreate before any step can run. Every capture overwrites the same camera.jpg.
     */
    private File fileCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainCropNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarTitle.setText(getIntent().getStringExtra("barra_titulo"));
        fileCamera = new File(getExternalFilesDir(null), "camera.jpg");

        binding.settings.buttonCrop.setOnClickListener(v -> pickFromGallery());
        binding.settings.buttonCropCamera.setOnClickListener(v -> takePhoto());

        // Only on a fresh start: after recreation the pending request still returns through
        // onActivityResult, so starting again would open a second picker.
        if (savedInstanceState == null) {
            // A data uri takes precedence over the crop extra. Any crop value other than "camera",
            // including none, opens the gallery.
            if (getIntent().getData() != null) {
                startCrop(getIntent().getData());
            } else if ("camera".equals(getIntent().getStringExtra("crop"))) {
                takePhoto();
            } else {
                pickFromGallery();
            }
        }
    }

    private void takePhoto() {
        // The camera app writes through a content uri of the app's FileProvider, with write access
        // from the flag below. The authority string must match the one the tests expect.
        Uri uri = FileProvider.getUriForFile(this, "com.belvivan.puzzleanimalforkids.provider", fileCamera);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQ_CODE_CAMERA);
    }

    private void pickFromGallery() {
        // With CATEGORY_OPENABLE the picker offers images that can be opened as streams. The
        // chosen uri comes back as data.getData().
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQ_CODE_GALERIA);
    }

    /**
     * Sends the image to uCrop with this screen's settings; the crop goes to a new file of the app.
     */
    private void startCrop(Uri source) {
        // The name carries the current millisecond count, so each crop gets its own file and
        // earlier crops are kept.
        File destination = new File(getExternalFilesDir(null), "foto_" + System.currentTimeMillis() + ".jpg");
        // crop_x and crop_y must be present and numeric, or Float.parseFloat throws. "3" and "3"
        // give a square crop.
        UCrop uCrop = UCrop.of(source, Uri.fromFile(destination)).withAspectRatio(
                Float.parseFloat(getIntent().getStringExtra("crop_x")),
                Float.parseFloat(getIntent().getStringExtra("crop_y")));

        IncludeMainCropNewSettingsBinding settings = binding.settings;
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(settings.radioPng.isChecked() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(settings.seekbarQuality.getProgress());
        options.setFreeStyleCropEnabled(settings.checkboxFreestyleCrop.isChecked());
        options.setHideBottomControls(settings.checkboxHideBottomControls.isChecked());
        // When the box is checked, both fields must hold integers or parseInt throws.
        if (settings.checkboxMaxSize.isChecked()) {
            uCrop = uCrop.withMaxResultSize(Integer.parseInt(settings.editTextMaxWidth.getText().toString()),
                    Integer.parseInt(settings.editTextMaxHeight.getText().toString()));
        }
        // getIntent with startActivityForResult, since UCrop.start names support-library classes.
        startActivityForResult(uCrop.withOptions(options).getIntent(this), UCrop.REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked first, so data is read only after success. The camera branch never reads data,
        // which can be null there.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (requestCode == REQ_CODE_CAMERA) {
            // The camera returns no uri, so the photo is read back from fileCamera.
            startCrop(Uri.fromFile(fileCamera));
        } else if (requestCode == REQ_CODE_GALERIA) {
            startCrop(data.getData());
        } else if (requestCode == UCrop.REQUEST_CROP) {
            Intent result = new Intent();
            // getOutput reads the output uri uCrop put in the result. Its path is the file
            // destination made in startCrop.
            result.putExtra("result_crop_path", UCrop.getOutput(data).getPath());
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
