/*
 * Gives typed, non-null access to the views of the fragment_camera layout, whose root is a
 * CameraLayout. Callers either inflate the layout, optionally attaching it to a parent, or bind an
 * existing root. Both paths end in bind, which looks up every required child by ID and fails on
 * the first one absent. The resulting object holds only view references and keeps no other state.
 */
package com.ixlanex.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlanex.capture.CameraLayout;
import com.ixlanex.capture.CaptureDurationView;
import com.ixlanex.capture.CaptureModeSelectorView;
import com.ixlanex.capture.FlashMenu;
import com.ixlanex.capture.R;
import com.ixlanex.capture.ShutterButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final CameraLayout rootView;

  @NonNull
  public final ImageButton cameraSwitchButton;

  @NonNull
  public final CaptureDurationView captureDuration;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final FlashMenu flashMenu;

  @NonNull
  public final ImageView focusView;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final FrameLayout modeBar;

  @NonNull
  public final CaptureModeSelectorView modeSelector;

  @NonNull
  public final FrameLayout onFrameControls;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final FrameLayout previewHolder;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final ConstraintLayout shutterBar;

  @NonNull
  public final ShutterButton shutterButton;

  @NonNull
  public final RelativeLayout structSlot;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final TextView zoomText;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every field.
   */
  private FragmentCameraBinding(@NonNull CameraLayout rootView,
      @NonNull ImageButton cameraSwitchButton, @NonNull CaptureDurationView captureDuration,
      @NonNull ImageButton closeButton, @NonNull MaterialCardView cv,
      @NonNull ImageButton flashButton, @NonNull FlashMenu flashMenu,
      @NonNull ImageView focusView, @NonNull TextView imageCount,
      @NonNull TextView messageView, @NonNull FrameLayout modeBar,
      @NonNull CaptureModeSelectorView modeSelector, @NonNull FrameLayout onFrameControls,
      @NonNull ImageView preview, @NonNull FrameLayout previewHolder,
      @NonNull RelativeLayout rlPreview, @NonNull ConstraintLayout shutterBar,
      @NonNull ShutterButton shutterButton, @NonNull RelativeLayout structSlot,
      @NonNull ConstraintLayout topBar, @NonNull PreviewView viewFinder,
      @NonNull TextView zoomText) {
    this.rootView = rootView;
    this.cameraSwitchButton = cameraSwitchButton;
    this.captureDuration = captureDuration;
    this.closeButton = closeButton;
    this.cv = cv;
    this.flashButton = flashButton;
    this.flashMenu = flashMenu;
    this.focusView = focusView;
    this.imageCount = imageCount;
    this.messageView = messageView;
    this.modeBar = modeBar;
    this.modeSelector = modeSelector;
    this.onFrameControls = onFrameControls;
    this.preview = preview;
    this.previewHolder = previewHolder;
    this.rlPreview = rlPreview;
    this.shutterBar = shutterBar;
    this.shutterButton = shutterButton;
    this.structSlot = structSlot;
    this.topBar = topBar;
    this.viewFinder = viewFinder;
    this.zoomText = zoomText;
  }

  /**
   * Returns the CameraLayout type rather than View, so callers get the root's specific class
   * without casting.
   */
  @Override
  @NonNull
  public CameraLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout parameters for the root, so whoever adds it
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets LayoutInflater build layout parameters
    // for the root from the parent's type without adding it yet.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; if parent is null while attachToParent is true,
      // this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too, as long as it is a CameraLayout holding every required
   * ID.
   */
  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out so its ID is reported.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing. The order of the lookups decides which ID is reported when several are absent.
    missingId: {
      id = R.id.camera_switch_button;
      // findViewById searches the root and its descendants and returns the first match. If the
      // view with this ID has a different class, the assignment throws ClassCastException instead
      // of reaching the null check.
      ImageButton cameraSwitchButton = rootView.findViewById(id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      id = R.id.capture_duration;
      CaptureDurationView captureDuration = rootView.findViewById(id);
      if (captureDuration == null) {
        break missingId;
      }

      // Example: if camera_switch_button and capture_duration are present but close_button is not,
      // the break happens with id set to R.id.close_button and the message names that resource.
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cv;
      MaterialCardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageButton flashButton = rootView.findViewById(id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.flash_menu;
      FlashMenu flashMenu = rootView.findViewById(id);
      if (flashMenu == null) {
        break missingId;
      }

      id = R.id.focus_view;
      ImageView focusView = rootView.findViewById(id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.image_count;
      TextView imageCount = rootView.findViewById(id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.mode_bar;
      FrameLayout modeBar = rootView.findViewById(id);
      if (modeBar == null) {
        break missingId;
      }

      id = R.id.mode_selector;
      CaptureModeSelectorView modeSelector = rootView.findViewById(id);
      if (modeSelector == null) {
        break missingId;
      }

      id = R.id.on_frame_controls;
      FrameLayout onFrameControls = rootView.findViewById(id);
      if (onFrameControls == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_holder;
      FrameLayout previewHolder = rootView.findViewById(id);
      if (previewHolder == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.shutter_bar;
      ConstraintLayout shutterBar = rootView.findViewById(id);
      if (shutterBar == null) {
        break missingId;
      }

      id = R.id.shutter_button;
      ShutterButton shutterButton = rootView.findViewById(id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.struct_slot;
      RelativeLayout structSlot = rootView.findViewById(id);
      if (structSlot == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all 21 child views were found.
      id = R.id.zoom_text;
      TextView zoomText = rootView.findViewById(id);
      if (zoomText == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, so a root of any class other than
      // CameraLayout throws ClassCastException.
      return new FragmentCameraBinding((CameraLayout) rootView, cameraSwitchButton, captureDuration,
          closeButton, cv, flashButton, flashMenu, focusView, imageCount, messageView, modeBar,
          modeSelector, onFrameControls, preview, previewHolder, rlPreview, shutterBar,
          shutterButton, structSlot, topBar, viewFinder, zoomText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a layout edit that drops or renames one of these
    // IDs shows up here when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
