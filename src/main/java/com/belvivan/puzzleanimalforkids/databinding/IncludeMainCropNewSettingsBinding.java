/*
 * Binds the include_main_crop_new_settings layout, whose root is a ScrollView, to twenty-one typed
 * child fields: buttons, check boxes, edit texts, radio buttons and groups, a seek bar, text views
 * and a wrapper linear layout. inflate builds the tree from the layout and hands its root to bind.
 * bind finds each child by ID in a fixed order and calls the private constructor only after every
 * lookup succeeds, so a binding never exists with a missing view. Callers read the public final
 * fields and getRoot; nothing here reads or changes the widgets' values.
 */
package com.belvivan.puzzleanimalforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvivan.puzzleanimalforkids.R;

public final class IncludeMainCropNewSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as ScrollView so callers get the
   * concrete root without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonCrop;

  @NonNull
  public final Button buttonCropCamera;

  @NonNull
  public final Button buttonRandomImage;

  @NonNull
  public final CheckBox checkboxFreestyleCrop;

  @NonNull
  public final CheckBox checkboxHideBottomControls;

  @NonNull
  public final CheckBox checkboxMaxSize;

  /**
   * The four EditText fields are plain view references; this class never reads or parses their
   * text.
   */
  @NonNull
  public final EditText editTextMaxHeight;

  @NonNull
  public final EditText editTextMaxWidth;

  @NonNull
  public final EditText editTextRatioX;

  @NonNull
  public final EditText editTextRatioY;

  @NonNull
  public final TextView logo;

  @NonNull
  public final RadioButton radioDynamic;

  /**
   * The two RadioGroup fields are bound apart from the radio buttons; each button is found under
   * the root by its own ID, not through its group.
   */
  @NonNull
  public final RadioGroup radioGroupAspectRatio;

  @NonNull
  public final RadioGroup radioGroupCompressionSettings;

  @NonNull
  public final RadioButton radioJpeg;

  @NonNull
  public final RadioButton radioOrigin;

  @NonNull
  public final RadioButton radioPng;

  @NonNull
  public final RadioButton radioSquare;

  @NonNull
  public final SeekBar seekbarQuality;

  @NonNull
  public final TextView textViewQuality;

  @NonNull
  public final LinearLayout wrapperSettings;

  /**
   * Private and called only from bind, with arguments in field order; adding a view means adding a
   * field, a parameter here, an assignment and a lookup in bind.
   */
  private IncludeMainCropNewSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonCrop, @NonNull Button buttonCropCamera, @NonNull Button buttonRandomImage,
      @NonNull CheckBox checkboxFreestyleCrop, @NonNull CheckBox checkboxHideBottomControls,
      @NonNull CheckBox checkboxMaxSize, @NonNull EditText editTextMaxHeight,
      @NonNull EditText editTextMaxWidth, @NonNull EditText editTextRatioX,
      @NonNull EditText editTextRatioY, @NonNull TextView logo, @NonNull RadioButton radioDynamic,
      @NonNull RadioGroup radioGroupAspectRatio, @NonNull RadioGroup radioGroupCompressionSettings,
      @NonNull RadioButton radioJpeg, @NonNull RadioButton radioOrigin, @NonNull RadioButton radioPng,
      @NonNull RadioButton radioSquare, @NonNull SeekBar seekbarQuality,
      @NonNull TextView textViewQuality, @NonNull LinearLayout wrapperSettings) {
    this.rootView = rootView;
    this.buttonCrop = buttonCrop;
    this.buttonCropCamera = buttonCropCamera;
    this.buttonRandomImage = buttonRandomImage;
    this.checkboxFreestyleCrop = checkboxFreestyleCrop;
    this.checkboxHideBottomControls = checkboxHideBottomControls;
    this.checkboxMaxSize = checkboxMaxSize;
    this.editTextMaxHeight = editTextMaxHeight;
    this.editTextMaxWidth = editTextMaxWidth;
    this.editTextRatioX = editTextRatioX;
    this.editTextRatioY = editTextRatioY;
    this.logo = logo;
    this.radioDynamic = radioDynamic;
    this.radioGroupAspectRatio = radioGroupAspectRatio;
    this.radioGroupCompressionSettings = radioGroupCompressionSettings;
    this.radioJpeg = radioJpeg;
    this.radioOrigin = radioOrigin;
    this.radioPng = radioPng;
    this.radioSquare = radioSquare;
    this.seekbarQuality = seekbarQuality;
    this.textViewQuality = textViewQuality;
    this.wrapperSettings = wrapperSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root
   * comes back without params from its layout attributes.
   */
  @NonNull
  public static IncludeMainCropNewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand, so the binding wraps the ScrollView rather than
   * the parent an attached inflate would return; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static IncludeMainCropNewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_main_crop_new_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainCropNewSettingsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported below.
    int id;
    // Lookups run in the listed order and the first null ends the block; for example, if both logo
    // and seekbar_quality were absent, only logo would be named.
    missingId: {
      id = R.id.button_crop;
      Button buttonCrop = ViewBindings.findChildViewById(rootView, id);
      if (buttonCrop == null) {
        break missingId;
      }

      id = R.id.button_crop_camera;
      Button buttonCropCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCropCamera == null) {
        break missingId;
      }

      id = R.id.button_random_image;
      Button buttonRandomImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonRandomImage == null) {
        break missingId;
      }

      id = R.id.checkbox_freestyle_crop;
      CheckBox checkboxFreestyleCrop = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFreestyleCrop == null) {
        break missingId;
      }

      id = R.id.checkbox_hide_bottom_controls;
      CheckBox checkboxHideBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHideBottomControls == null) {
        break missingId;
      }

      id = R.id.checkbox_max_size;
      CheckBox checkboxMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMaxSize == null) {
        break missingId;
      }

      id = R.id.edit_text_max_height;
      EditText editTextMaxHeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextMaxHeight == null) {
        break missingId;
      }

      id = R.id.edit_text_max_width;
      EditText editTextMaxWidth = ViewBindings.findChildViewById(rootView, id);
      if (editTextMaxWidth == null) {
        break missingId;
      }

      id = R.id.edit_text_ratio_x;
      EditText editTextRatioX = ViewBindings.findChildViewById(rootView, id);
      if (editTextRatioX == null) {
        break missingId;
      }

      id = R.id.edit_text_ratio_y;
      EditText editTextRatioY = ViewBindings.findChildViewById(rootView, id);
      if (editTextRatioY == null) {
        break missingId;
      }

      id = R.id.logo;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this ID but a different class
      // fails at the assignment with ClassCastException, not with the missing-view message.
      id = R.id.radio_dynamic;
      RadioButton radioDynamic = ViewBindings.findChildViewById(rootView, id);
      if (radioDynamic == null) {
        break missingId;
      }

      id = R.id.radio_group_aspect_ratio;
      RadioGroup radioGroupAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAspectRatio == null) {
        break missingId;
      }

      id = R.id.radio_group_compression_settings;
      RadioGroup radioGroupCompressionSettings = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCompressionSettings == null) {
        break missingId;
      }

      id = R.id.radio_jpeg;
      RadioButton radioJpeg = ViewBindings.findChildViewById(rootView, id);
      if (radioJpeg == null) {
        break missingId;
      }

      id = R.id.radio_origin;
      RadioButton radioOrigin = ViewBindings.findChildViewById(rootView, id);
      if (radioOrigin == null) {
        break missingId;
      }

      id = R.id.radio_png;
      RadioButton radioPng = ViewBindings.findChildViewById(rootView, id);
      if (radioPng == null) {
        break missingId;
      }

      id = R.id.radio_square;
      RadioButton radioSquare = ViewBindings.findChildViewById(rootView, id);
      if (radioSquare == null) {
        break missingId;
      }

      id = R.id.seekbar_quality;
      SeekBar seekbarQuality = ViewBindings.findChildViewById(rootView, id);
      if (seekbarQuality == null) {
        break missingId;
      }

      id = R.id.text_view_quality;
      TextView textViewQuality = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuality == null) {
        break missingId;
      }

      id = R.id.wrapper_settings;
      LinearLayout wrapperSettings = ViewBindings.findChildViewById(rootView, id);
      if (wrapperSettings == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast requires the layout root to be
      // a ScrollView, otherwise ClassCastException is thrown.
      return new IncludeMainCropNewSettingsBinding((ScrollView) rootView, buttonCrop, buttonCropCamera,
          buttonRandomImage, checkboxFreestyleCrop, checkboxHideBottomControls, checkboxMaxSize,
          editTextMaxHeight, editTextMaxWidth, editTextRatioX, editTextRatioY, logo, radioDynamic,
          radioGroupAspectRatio, radioGroupCompressionSettings, radioJpeg, radioOrigin, radioPng,
          radioSquare, seekbarQuality, textViewQuality, wrapperSettings);
    }
    // id is left at the failed lookup, so getResourceName gives its full name, e.g.
    // com.belvivan.puzzleanimalforkids:id/seekbar_quality for a missing quality seek bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a missing child view, not a null argument, and its message
    // ends with the full resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
