/*
 * Binds the activity_welcome_puzle_aminal_for_kids layout, rooted in a ConstraintLayout, to fields
 * for a Button, a ViewPager, an ImageView and a RadioGroup. A caller either inflates through one
 * of the inflate overloads or binds an existing tree. bind resolves the four IDs one after another
 * and throws a NullPointerException carrying the resource name of the first that is missing.
 */
package com.belvivan.puzzleanimalforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belvivan.puzzleanimalforkids.R;

public final class ActivityWelcomePuzleAminalForKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPular;

  @NonNull
  public final ViewPager galleryItem;

  @NonNull
  public final ImageView imageViewVoltar;

  @NonNull
  public final RadioGroup radiogroup;

  private ActivityWelcomePuzleAminalForKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPular, @NonNull ViewPager galleryItem,
      @NonNull ImageView imageViewVoltar, @NonNull RadioGroup radiogroup) {
    this.rootView = rootView;
    this.buttonPular = buttonPular;
    this.galleryItem = galleryItem;
    this.imageViewVoltar = imageViewVoltar;
    this.radiogroup = radiogroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call, typed as that class rather than as
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityWelcomePuzleAminalForKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomePuzleAminalForKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater, so layout params come from
    // parent while adding stays under this method's control.
    View root = inflater.inflate(R.layout.activity_welcome_puzle_aminal_for_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomePuzleAminalForKidsBinding bind(@NonNull View rootView) {
    int id;
    // If gallery_item is missing, id holds R.id.gallery_item at the break, and imageViewVoltar and
    // radiogroup are never searched.
    missingId: {
      id = R.id.buttonPular;
      Button buttonPular = ViewBindings.findChildViewById(rootView, id);
      if (buttonPular == null) {
        break missingId;
      }

      id = R.id.gallery_item;
      ViewPager galleryItem = ViewBindings.findChildViewById(rootView, id);
      if (galleryItem == null) {
        break missingId;
      }

      id = R.id.imageViewVoltar;
      ImageView imageViewVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVoltar == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new ActivityWelcomePuzleAminalForKidsBinding((ConstraintLayout) rootView, buttonPular,
          galleryItem, imageViewVoltar, radiogroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
