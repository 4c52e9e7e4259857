/*
 * Holds typed references to the views of layout fragment_welcome_puzle_aminal_for_kids_6. Either
 * inflate overload builds the tree and hands its root to bind. bind locates imageView4 and then
 * linearLayout4 by ID, in that order. The private constructor runs only after both lookups
 * succeed, so a returned binding has no null view fields.
 */
package com.belvivan.puzzleanimalforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivan.puzzleanimalforkids.R;

public final class FragmentWelcomePuzleAminalForKids6Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Private so that bind, which has checked both views, is the only way to create a binding.
   */
  private FragmentWelcomePuzleAminalForKids6Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePuzleAminalForKids6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself, so bind sees the layout's
   * FrameLayout rather than parent; attaching requires parent to be non-null.
   */
  @NonNull
  public static FragmentWelcomePuzleAminalForKids6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_puzle_aminal_for_kids_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePuzleAminalForKids6Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported below.
    int id;
    // imageView4 is tried first; if both views are missing the message names it and linearLayout4
    // is never searched.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; otherwise ClassCastException is thrown after
      // both lookups pass.
      return new FragmentWelcomePuzleAminalForKids6Binding((FrameLayout) rootView, imageView4,
          linearLayout4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
