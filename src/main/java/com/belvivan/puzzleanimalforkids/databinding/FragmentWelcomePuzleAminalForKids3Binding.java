/*
 * Binds the views of layout fragment_welcome_puzle_aminal_for_kids_3 to fields of a single object.
 * inflate creates the view tree from the layout, then bind finds imageView4 and linearLayout3
 * under its root, in that order. Only when both are present does bind build the object; otherwise
 * it throws, naming the first missing ID. getRoot returns the same FrameLayout that was bound.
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

public final class FragmentWelcomePuzleAminalForKids3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Only bind calls this, after checking both children, so the stored references are always
   * present views.
   */
  private FragmentWelcomePuzleAminalForKids3Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePuzleAminalForKids3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false keeps the returned view as the layout root; the later addView
   * attaches it when asked, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentWelcomePuzleAminalForKids3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_puzle_aminal_for_kids_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePuzleAminalForKids3Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported below.
    int id;
    // If both IDs are missing, the first check fails and the message names imageView4;
    // linearLayout3 is never looked up.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
      // already passed.
      return new FragmentWelcomePuzleAminalForKids3Binding((FrameLayout) rootView, imageView4,
          linearLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
