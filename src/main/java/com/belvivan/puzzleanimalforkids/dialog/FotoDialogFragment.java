/*
 * Shows a full-screen dialog where the player enters a name and picks a photo, then asks the host
 * activity to share once both are set. The saved name and photo path live in PreferenceGame, which
 * is read and saved again at several points instead of being held in one field. Tapping the photo
 * or the camera button opens an options menu. Each choice starts SampleActivity for a cropped
 * image. onActivityResult shrinks and rewrites that image, stores its path and refreshes the
 * thumbnail through setFoto. The host learns of outcomes only through
 * OnFragmentInteractionListener strings.
 */
package com.belvivan.puzzleanimalforkids.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belvivan.puzzleanimalforkids.R;
import com.belvivan.puzzleanimalforkids.adapter.AlertWithIconAdapter;
import com.belvivan.puzzleanimalforkids.picturecropnew.SampleActivity;
import com.belvivan.puzzleanimalforkids.preferences.PreferenceGame;
import com.belvivan.puzzleanimalforkids.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FotoDialogFragment extends DialogFragment {

    private static final String ARG_PARAM1 = "paramento1";
    private static final String ARG_PARAM2 = "paramento2";
    private String parametro1;

    private Button buttonAlterarNome, buttonCompartilhar, buttonTirarFoto;
    private EditText editTextTextPersonName;
    private ImageView imageViewFoto;
    private LinearLayout layoutPreview, layoutFormulario;

    private String certificado = "";
    PreferenceGame preferenceGame;

    public FotoDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The second argument is a file path; onCreateView decodes it as the preview image when a name
     * and photo are already saved.
     */
    public static FotoDialogFragment newInstance(String paramento1, String paramento2) {
        FotoDialogFragment fragment = new FotoDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, paramento1);
        args.putString(ARG_PARAM2, paramento2);
        fragment.setArguments(args);
        return fragment;
    }

    private OnFragmentInteractionListener mListener;

    /**
     * Fails fast if the host cannot receive callbacks, because onCancel and the share button call
     * mListener without a null check.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement  FotoDialogFragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            parametro1 = getArguments().getString(ARG_PARAM1);

        }
    }

    /**
     * Tells the host the dialog was closed with "FECHAR" before the normal cancel handling runs.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        mListener.onFragmentInteractionDiploma("FECHAR");
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_fragment_foto, container, false);

        // The window is stripped of its title and made full screen on the dialog itself, since
        // this fragment inflates its own layout instead of building an AlertDialog.
        getDialog().setTitle("");
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This instance is kept in a field and reused by the share button and setFoto, so the name
        // typed here and the photo path end up in the same saved preferences.
        preferenceGame = new PreferenceGame(getActivity());
        buttonAlterarNome = v.findViewById(R.id.buttonAlterarNome);
        editTextTextPersonName = v.findViewById(R.id.editTextTextPersonName);
        editTextTextPersonName.setText(preferenceGame.getNome());

        imageViewFoto = v.findViewById(R.id.imageViewFoto);
        // setFoto is called before buttonAlterarNome is shown or hidden here, so that button's
        // visibility first depends on whether the saved photo file exists.
        setFoto();
        imageViewFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCertificadoEvento();
            }
        });

        buttonTirarFoto = v.findViewById(R.id.buttonTirarFoto);
        buttonTirarFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCertificadoEvento();
            }
        });

        buttonCompartilhar = v.findViewById(R.id.buttonCompartilhar);
        Utils.setBackgroundBotao(getActivity(), buttonCompartilhar, R.color.btn_action);
        buttonCompartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks run before deciding, so a player missing both the name and the photo
                // sees two toasts at once. The share action fires only when neither check fails.
                boolean possoCompartilhar = true;
                String nome = editTextTextPersonName.getText().toString().trim();
                if (!nome.equals("")) {
                    // A non-blank name is trimmed and saved at once, even if the photo check below
                    // then blocks sharing.
                    preferenceGame.setNome(nome);
                    preferenceGame.save();
                } else {
                    possoCompartilhar = false;
                    Toast.makeText(getActivity(), getString(R.string.dialog_necessario_informar_nome), Toast.LENGTH_SHORT).show();
                }

                // A fresh PreferenceGame reads the stored photo path, which onActivityResult may
                // have updated through its own instance.
                PreferenceGame preferenceGame = new PreferenceGame(getActivity());
                File file = new File(preferenceGame.getFoto());
                if (!file.exists()) {
                    possoCompartilhar = false;
                    Toast.makeText(getActivity(), getString(R.string.dialog_necessario_informar_foto), Toast.LENGTH_SHORT).show();
                }
                if (possoCompartilhar) {
                    mListener.onFragmentInteractionDiploma("ACTION_COMPARTILHAR");
                    // The dialog is dismissed only after the host was told to share. Dismissing
                    // does not go through onCancel, so "FECHAR" is not also sent.
                    dismiss();
                }
            }
        });

        ImageView imageViewPreview = v.findViewById(R.id.imageViewPreview);
        layoutPreview = v.findViewById(R.id.layoutPreview);
        layoutFormulario = v.findViewById(R.id.layoutFormulario);

        // The preview layout replaces the form only when both a photo path and a name are stored
        // and non-empty. Otherwise the player must fill in the form first.
        if (preferenceGame.getFoto() != null && !preferenceGame.getFoto().equals("") && preferenceGame.getNome() != null && !preferenceGame.getNome().equals("")) {
            layoutFormulario.setVisibility(View.GONE);
            layoutPreview.setVisibility(View.VISIBLE);
            if (getArguments() != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(getArguments().getString(ARG_PARAM2));
                if (bitmap != null) {
                    imageViewPreview.setImageBitmap(bitmap);
                }
            }
        } else {
            layoutFormulario.setVisibility(View.VISIBLE);
            layoutPreview.setVisibility(View.GONE);
        }

        buttonAlterarNome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches back from the preview to the form so the name or photo can be changed.
                // The button then hides itself, because the form is already showing.
                layoutPreview.setVisibility(View.GONE);
                layoutFormulario.setVisibility(View.VISIBLE);
                buttonAlterarNome.setVisibility(View.GONE);
            }
        });


        return v;
    }

    /**
     * Copies the photo path from a freshly loaded PreferenceGame into the field instance and saves
     * it, so later saves of the field do not overwrite the path with a stale value. It then draws
     * the thumbnail only if the file exists.
     */
    public void setFoto() {
        PreferenceGame preferenceGame = new PreferenceGame(getActivity());
        this.preferenceGame.setFoto(preferenceGame.getFoto());
        this.preferenceGame.save();

        File file = new File(preferenceGame.getFoto());
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(preferenceGame.getFoto());
            int size = (int) getActivity().getResources().getDimension(R.dimen.icone_foto);
            // The image first gets a white rounded frame and is then scaled to a square of the
            // icone_foto dimension, so the thumbnail size does not depend on the source
            // resolution.
            bitmap = Utils.getRoundedCornerBitmap(bitmap, Color.WHITE, 25, 10, getActivity());
            imageViewFoto.setImageBitmap(Utils.getResizedBitmap(bitmap, size, size));
            buttonAlterarNome.setVisibility(View.VISIBLE);
        } else {
            buttonAlterarNome.setVisibility(View.GONE);
        }
    }

    /**
     * Both the camera and the gallery request codes are handled the same way in onActivityResult.
     * Only the one passed to startActivityForResult differs.
     */
    public static final int REQ_CODE_CERTIFICADO_CAMERA = 1824;
    public static final int REQ_CODE_CERTIFICADO = 3824;
    public static final int REQ_CODE_FOTO = 1584;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // SampleActivity returns the cropped file under the "result_crop_path" extra. Cancelled or
        // failed results skip this block, but setFoto still runs below to redraw the thumbnail.
        if (resultCode == FragmentActivity.RESULT_OK && (requestCode == REQ_CODE_CERTIFICADO || requestCode == REQ_CODE_CERTIFICADO_CAMERA)) {
            String path = data.getStringExtra("result_crop_path");
            Log.i("MARONE123", "CAMINHO: " + path);

            Bitmap bitmap = BitmapFactory.decodeFile(path);
            int size = (int) getActivity().getResources().getDimension(R.dimen.icone_to_diploma);
            // The crop is scaled to a square of the icone_to_diploma dimension and written back
            // over the same path. The stored file therefore stays small no matter how large the
            // camera image was.
            bitmap = Utils.getResizedBitmap(bitmap, size, size);
            savebitmap(bitmap, path);

            // certificado is assigned only here. addCertificadoEvento's extra crop option depends
            // on a file existing at this path.
            certificado = path;

            PreferenceGame preferenceGame = new PreferenceGame(getActivity());
            preferenceGame.setFoto(certificado);
            preferenceGame.save();

        }
        setFoto();
    }

    /**
     * Compresses to JPEG at quality 60 in memory first, then writes all bytes to the file. It
     * returns null if creating or writing the file throws an IOException, otherwise the file.
     */
    public static File savebitmap(Bitmap bmp, String path) {
        File file = new File(path);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 60, bytes);

        try {
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(bytes.toByteArray());
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("MARONE123", "ERRO: " + e.getMessage());
            return null;
        }

        return file;
    }

    int arrayCertificado = R.array.opcao_fontoanimal_novo_arrays;
    Integer[] iconsCertificado;

    public void addCertificadoEvento() {
        // On KitKat and older, no menu is shown. The player goes straight to choosing from the
        // gallery with a 3 by 3 crop ratio.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {

            Intent intent = new Intent(getActivity(), SampleActivity.class);

            intent.putExtra("crop", "galeria");
            intent.putExtra("crop_x", "3");
            intent.putExtra("crop_y", "3");
            intent.putExtra("barra_titulo", getString(R.string.foto_title));
            FotoDialogFragment.this.startActivityForResult(intent, FotoDialogFragment.REQ_CODE_CERTIFICADO);
            return;
        }

        iconsCertificado = new Integer[]{R.drawable.ic_camera_grey600_24dp, R.drawable.ic_image_grey600_24dp};
        arrayCertificado = R.array.opcao_fontoanimal_novo_arrays;

        // When the current photo file exists, the longer string array and a third icon are used.
        // The menu then offers camera, gallery and re-cropping the existing image. The arrays of
        // labels and icons must keep the same order and length.
        File file = new File(certificado);
        if (file.exists()) {
            arrayCertificado = R.array.opcao_fontoanimal_alterar_arrays;
            iconsCertificado = new Integer[]{R.drawable.ic_camera_grey600_24dp, R.drawable.ic_image_grey600_24dp, R.drawable.ic_crop_rotate_grey600_24dp};
        }

        int sizeOptios = getResources().getStringArray(arrayCertificado).length;
        String[] values = new String[sizeOptios];
        for (int x = 0; x < sizeOptios; x++) {
            // The labels are copied from the resource array chosen above, so the menu index i
            // below maps to the same option as the icon at that position.
            values[x] = "" + getResources().getStringArray(arrayCertificado)[x];
        }
        AlertWithIconAdapter dataAdapter = new AlertWithIconAdapter(getActivity(), values, iconsCertificado);
        AlertDialog.Builder alerta = new AlertDialog.Builder(getActivity());
        alerta.setAdapter(dataAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                String[] arr = getResources().getStringArray(arrayCertificado);


                // Index 0 opens the camera and index 1 the gallery, both through SampleActivity
                // with a 3 by 3 crop ratio. Index 2 exists only in the longer array and re-crops
                // the current photo.
                if (i == 0) {

                    Intent intent = new Intent(getActivity(), SampleActivity.class);

                    intent.putExtra("crop", "camera");
                    intent.putExtra("crop_x", "3");
                    intent.putExtra("crop_y", "3");
                    intent.putExtra("barra_titulo", getString(R.string.foto_title));
                    FotoDialogFragment.this.startActivityForResult(intent, FotoDialogFragment.REQ_CODE_CERTIFICADO_CAMERA);

                } else if (i == 1) {

                    Intent intent = new Intent(getActivity(), SampleActivity.class);

                    intent.putExtra("crop", "galeria");
                    intent.putExtra("crop_x", "3");
                    intent.putExtra("crop_y", "3");
                    intent.putExtra("barra_titulo", getString(R.string.foto_title));
                    FotoDialogFragment.this.startActivityForResult(intent, FotoDialogFragment.REQ_CODE_CERTIFICADO);
                } else if (i == 2) {
                    sendCropCertificado();
                }
            }
        });

        AlertDialog alert = alerta.create();
        alert.show();
    }

    /**
     * Passes the current photo as the intent data instead of a "crop" extra. The result comes back
     * under REQ_CODE_CERTIFICADO, so onActivityResult shrinks and stores it just like a new
     * gallery pick.
     */
    public void sendCropCertificado() {
        Uri outputFile = Uri.fromFile(new File(certificado));
        if (outputFile == null) {
            Toast.makeText(getActivity(), "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
        }
        // SampleActivity crops the current photo straight away, for the same result as the camera.
        Intent intent = new Intent(getActivity(), SampleActivity.class);
        intent.setData(outputFile);
        intent.putExtra("crop_x", "3");
        intent.putExtra("crop_y", "3");
        intent.putExtra("barra_titulo", getString(R.string.foto_title));
        FotoDialogFragment.this.startActivityForResult(intent, FotoDialogFragment.REQ_CODE_CERTIFICADO);
    }

    /**
     * The host receives "FECHAR" when the dialog is cancelled and "ACTION_COMPARTILHAR" when a
     * valid name and photo are ready to share.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteractionDiploma(String string);
    }
}
