/*
 * Wraps the activity_result_crop_new layout, whose LinearLayout root must contain a UCropView with
 * the ID ucrop. inflate builds the tree and calls bind, which returns the binding or, when that
 * view is absent, throws a NullPointerException naming ucrop.
 */
package com.belvivan.puzzleanimalforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivan.puzzleanimalforkids.R;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityResultCropNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UCropView ucrop;

  private ActivityResultCropNewBinding(@NonNull LinearLayout rootView, @NonNull UCropView ucrop) {
    this.rootView = rootView;
    this.ucrop = ucrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultCropNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultCropNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters; the view is added to it only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_result_crop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultCropNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityResultCropNewBinding((LinearLayout) rootView, ucrop);
    }
    // Reached only through the break, so id is always R.id.ucrop at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
