/*
 * Gives typed access to the views of layout fragment_welcome_puzle_aminal_for_kids_2. Either
 * inflate overload builds the tree and hands its root to bind, which resolves imageView4 and
 * linearLayout2 in that order. The binding is built only after both are found, so its fields are
 * never null. A failed lookup raises a NullPointerException naming the resource.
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

public final class FragmentWelcomePuzleAminalForKids2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Private, so instances come only through bind after both lookups succeed; every field is final
   * and set once here.
   */
  private FragmentWelcomePuzleAminalForKids2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePuzleAminalForKids2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent separately from inflation so the binding wraps the inflated
   * FrameLayout itself; passing true with a null parent is not supported.
   */
  @NonNull
  public static FragmentWelcomePuzleAminalForKids2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_puzle_aminal_for_kids_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePuzleAminalForKids2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported below.
    int id;
    // Order matters for the report: with neither view present, the message names imageView4, the
    // first ID tried.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Reached only when both lookups return views; the layout root must be a FrameLayout for
      // this cast to pass.
      return new FragmentWelcomePuzleAminalForKids2Binding((FrameLayout) rootView, imageView4,
          linearLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
