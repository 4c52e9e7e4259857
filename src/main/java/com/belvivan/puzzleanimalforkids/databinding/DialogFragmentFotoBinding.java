/*
 * Gives typed access to the dialog_fragment_foto layout: three Buttons, an EditText, two
 * ImageViews, two LinearLayouts and two TextViews under a LinearLayout root. inflate produces the
 * tree and passes it to bind. bind resolves all ten child IDs in the same order as the fields and
 * stops at the first absent one with a NullPointerException naming it. The resulting fields are
 * final and never reassigned, so a binding stays tied to one view tree.
 */
package com.belvivan.puzzleanimalforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivan.puzzleanimalforkids.R;

public final class DialogFragmentFotoBinding implements ViewBinding {
  /**
   * Private, and surfaced through getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAlterarNome;

  @NonNull
  public final Button buttonCompartilhar;

  @NonNull
  public final Button buttonTirarFoto;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final ImageView imageViewFoto;

  @NonNull
  public final ImageView imageViewPreview;

  /**
   * Bound as a plain LinearLayout, so unlike an included layout no nested binding object is
   * created for it.
   */
  @NonNull
  public final LinearLayout layoutFormulario;

  @NonNull
  public final LinearLayout layoutPreview;

  @NonNull
  public final TextView textViewSeuNome;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Takes all eleven views; bind is the only caller, and it calls this only after all ten children
   * are found.
   */
  private DialogFragmentFotoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAlterarNome, @NonNull Button buttonCompartilhar,
      @NonNull Button buttonTirarFoto, @NonNull EditText editTextTextPersonName,
      @NonNull ImageView imageViewFoto, @NonNull ImageView imageViewPreview,
      @NonNull LinearLayout layoutFormulario, @NonNull LinearLayout layoutPreview,
      @NonNull TextView textViewSeuNome, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAlterarNome = buttonAlterarNome;
    this.buttonCompartilhar = buttonCompartilhar;
    this.buttonTirarFoto = buttonTirarFoto;
    this.editTextTextPersonName = editTextTextPersonName;
    this.imageViewFoto = imageViewFoto;
    this.imageViewPreview = imageViewPreview;
    this.layoutFormulario = layoutFormulario;
    this.layoutPreview = layoutPreview;
    this.textViewSeuNome = textViewSeuNome;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so the addView below is the single place where the
    // root gets attached.
    View root = inflater.inflate(R.layout.dialog_fragment_foto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFotoBinding bind(@NonNull View rootView) {
    // id carries the ID being searched; when a lookup returns null, the break jumps to the error
    // code with id still set to that ID.
    int id;
    missingId: {
      id = R.id.buttonAlterarNome;
      // Searches rootView's descendants: a view with this ID anywhere below the root counts, but
      // the root itself does not.
      Button buttonAlterarNome = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlterarNome == null) {
        break missingId;
      }

      id = R.id.buttonCompartilhar;
      Button buttonCompartilhar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompartilhar == null) {
        break missingId;
      }

      id = R.id.buttonTirarFoto;
      Button buttonTirarFoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTirarFoto == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.imageViewFoto;
      ImageView imageViewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFoto == null) {
        break missingId;
      }

      id = R.id.imageViewPreview;
      ImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.layoutFormulario;
      LinearLayout layoutFormulario = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormulario == null) {
        break missingId;
      }

      id = R.id.layoutPreview;
      LinearLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.textViewSeuNome;
      TextView textViewSeuNome = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeuNome == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; binding a tree with another root type throws
      // ClassCastException.
      return new DialogFragmentFotoBinding((LinearLayout) rootView, buttonAlterarNome,
          buttonCompartilhar, buttonTirarFoto, editTextTextPersonName, imageViewFoto,
          imageViewPreview, layoutFormulario, layoutPreview, textViewSeuNome, textViewTitle);
    }
    // For example, if buttonTirarFoto is absent, the message ends with a name of the form
    // package:id/buttonTirarFoto, and none of the views after it are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
