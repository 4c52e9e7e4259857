/*
 * Maps the activity_splashpuzleanimalforkids layout onto five final fields: the FrameLayout root,
 * a Button, a TextView, a LinearLayout and an ImageView. bind checks each child ID in field order
 * and throws on the first one absent from the tree; otherwise the private constructor stores all
 * of them. Both inflate overloads end in bind, so every binding they return holds all four child
 * views.
 */
package com.belvivan.puzzleanimalforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivan.puzzleanimalforkids.R;

public final class ActivitySplashpuzleanimalforkidsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonStartApp;

  @NonNull
  public final TextView fullscreenContent;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  @NonNull
  public final ImageView imageView;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ActivitySplashpuzleanimalforkidsBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonStartApp, @NonNull TextView fullscreenContent,
      @NonNull LinearLayout fullscreenContentControls, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonStartApp = buttonStartApp;
    this.fullscreenContent = fullscreenContent;
    this.fullscreenContentControls = fullscreenContentControls;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashpuzleanimalforkidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashpuzleanimalforkidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splashpuzleanimalforkids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashpuzleanimalforkidsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order buttonStartApp, fullscreen_content, fullscreen_content_controls,
    // imageView; if two are missing, only the first is named in the error.
    missingId: {
      id = R.id.buttonStartApp;
      Button buttonStartApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartApp == null) {
        break missingId;
      }

      id = R.id.fullscreen_content;
      TextView fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      LinearLayout fullscreenContentControls = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rootView must be this layout's FrameLayout root for the cast to succeed.
      return new ActivitySplashpuzleanimalforkidsBinding((FrameLayout) rootView, buttonStartApp,
          fullscreenContent, fullscreenContentControls, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of yielding null, so a binding that bind returns never has
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
