/*
 * Gives typed access to the three flash-mode buttons of the view_flash_menu layout. inflate
 * requires a parent and inflates the layout straight into it. It then binds against the parent
 * itself, so the binding's root is the caller's ViewGroup and the buttons are found among its
 * descendants.
 */
package com.ixlanex.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixlanex.capture.R;
import com.google.android.material.button.MaterialButton;

public final class ViewFlashMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton flashModeAuto;

  @NonNull
  public final MaterialButton flashModeOff;

  @NonNull
  public final MaterialButton flashModeOn;

  private ViewFlashMenuBinding(@NonNull View rootView, @NonNull MaterialButton flashModeAuto,
      @NonNull MaterialButton flashModeOff, @NonNull MaterialButton flashModeOn) {
    this.rootView = rootView;
    this.flashModeAuto = flashModeAuto;
    this.flashModeOff = flashModeOff;
    this.flashModeOn = flashModeOn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlashMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this explicit check fails fast with the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_flash_menu, parent);
    // The parent, not a separately inflated view, becomes rootView. Lookups search everything
    // under it, so another child already in parent with one of these IDs could be matched instead.
    return bind(parent);
  }

  @NonNull
  public static ViewFlashMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.flash_mode_auto;
      MaterialButton flashModeAuto = rootView.findViewById(id);
      if (flashModeAuto == null) {
        break missingId;
      }

      id = R.id.flash_mode_off;
      MaterialButton flashModeOff = rootView.findViewById(id);
      if (flashModeOff == null) {
        break missingId;
      }

      id = R.id.flash_mode_on;
      MaterialButton flashModeOn = rootView.findViewById(id);
      if (flashModeOn == null) {
        break missingId;
      }

      // No cast is needed here because the root stays a plain View.
      return new ViewFlashMenuBinding(rootView, flashModeAuto, flashModeOff, flashModeOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
