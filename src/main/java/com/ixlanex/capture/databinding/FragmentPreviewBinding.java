/*
 * Gives typed access to the fragment_preview layout: a FrameLayout root holding a close button and
 * a FragmentContainerView. inflate inflates the layout unattached, adds the root to the parent
 * only when asked, and delegates to bind. bind looks up both children by ID and throws on the
 * first one missing.
 */
package com.ixlanex.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ixlanex.capture.R;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private FragmentPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeButton,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out so its ID is reported.
    int id;
    // id tracks the current lookup, so if close_button is missing the message names close_button
    // and fragmentContainerView is never searched.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // This ID keeps its camelCase form, so on failure the reported resource name ends in
      // fragmentContainerView.
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentPreviewBinding((FrameLayout) rootView, closeButton,
          fragmentContainerView);
    }
    // Reached only after a break; getResourceName turns the numeric ID into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
