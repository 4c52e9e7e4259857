/*
 * Maps layout fragment_welcome_puzle_aminal_for_kids_4 onto a small object of typed view fields.
 * inflate builds the tree and passes its root to bind. bind resolves imageView4, then
 * linearLayout4, and uses the private constructor only when both exist. A failed lookup throws a
 * NullPointerException carrying the resource name of the missing ID.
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

public final class FragmentWelcomePuzleAminalForKids4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Private and called only from bind with views already checked as present; nothing reassigns the
   * fields afterwards.
   */
  private FragmentWelcomePuzleAminalForKids4Binding(@NonNull FrameLayout rootView,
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
  public static FragmentWelcomePuzleAminalForKids4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added afterwards, so the binding holds the FrameLayout
   * rather than parent; an attachToParent of true needs a non-null parent.
   */
  @NonNull
  public static FragmentWelcomePuzleAminalForKids4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome_puzle_aminal_for_kids_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePuzleAminalForKids4Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported below.
    int id;
    // Lookups stop at the first absent view: if neither exists, only imageView4 appears in the
    // message.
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

      // The cast assumes the layout root is a FrameLayout; another root class throws
      // ClassCastException here.
      return new FragmentWelcomePuzleAminalForKids4Binding((FrameLayout) rootView, imageView4,
          linearLayout4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
