/*
 * Wraps the views of layout fragment_welcome_puzle_aminal_for_kids_1 in typed fields. inflate
 * turns the layout into a view tree and passes its root to bind. bind looks up imageView4 and then
 * linearLayout1 by ID, and calls the private constructor only when both exist; otherwise it throws
 * with the missing ID's name. Callers keep the returned object and reach the views through its
 * final fields and getRoot.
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

public final class FragmentWelcomePuzleAminalForKids1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout1;

  private FragmentWelcomePuzleAminalForKids1Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePuzleAminalForKids1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root by hand, so bind gets the layout's own root rather
   * than the parent that an attached inflate returns; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentWelcomePuzleAminalForKids1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_puzle_aminal_for_kids_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePuzleAminalForKids1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported below.
    int id;
    // imageView4 is looked up first, so if both views are absent the exception names imageView4
    // only.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new FragmentWelcomePuzleAminalForKids1Binding((FrameLayout) rootView, imageView4,
          linearLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
