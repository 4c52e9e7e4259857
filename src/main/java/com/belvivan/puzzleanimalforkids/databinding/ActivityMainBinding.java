/*
 * Wraps the activity_main layout in typed references, so callers reach its two AdViews, two
 * FrameLayouts, Button, LinearLayout, TextView and AdvancedWebView without looking them up.
 * inflate builds the view tree and hands it to bind. bind finds each required child by ID in a
 * fixed order, and it either builds the binding or throws an exception naming the first ID it
 * could not find. All fields are final, so one binding always points at the tree it was made from.
 */
package com.belvivan.puzzleanimalforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.belvivan.puzzleanimalforkids.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout adViewContainerLarge;

  @NonNull
  public final AdView adViewLarge;

  @NonNull
  public final Button buttonReload;

  @NonNull
  public final LinearLayout layoutInfoError;

  @NonNull
  public final TextView textViewInfoErro;

  @NonNull
  public final AdvancedWebView webview;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull AdView adView,
      @NonNull FrameLayout adViewContainer, @NonNull FrameLayout adViewContainerLarge,
      @NonNull AdView adViewLarge, @NonNull Button buttonReload,
      @NonNull LinearLayout layoutInfoError, @NonNull TextView textViewInfoErro,
      @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewContainer = adViewContainer;
    this.adViewContainerLarge = adViewContainerLarge;
    this.adViewLarge = adViewLarge;
    this.buttonReload = buttonReload;
    this.layoutInfoError = layoutInfoError;
    this.textViewInfoErro = textViewInfoErro;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against a container, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added by hand; passing true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the missing ID, and the
    // later views are never looked up.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ad_view_container_large;
      FrameLayout adViewContainerLarge = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerLarge == null) {
        break missingId;
      }

      id = R.id.adViewLarge;
      AdView adViewLarge = ViewBindings.findChildViewById(rootView, id);
      if (adViewLarge == null) {
        break missingId;
      }

      id = R.id.buttonReload;
      Button buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.layoutInfoError;
      LinearLayout layoutInfoError = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoError == null) {
        break missingId;
      }

      id = R.id.textViewInfoErro;
      TextView textViewInfoErro = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoErro == null) {
        break missingId;
      }

      id = R.id.webview;
      AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs bind to receive the LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, adView, adViewContainer,
          adViewContainerLarge, adViewLarge, buttonReload, layoutInfoError, textViewInfoErro,
          webview);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
