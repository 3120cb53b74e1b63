/*
 * Gives typed access to the delete button, preview image and video duration text of the
 * view_list_preview layout. inflate requires a non-null parent, inflates the layout directly into
 * it, and binds against the parent, so getRoot returns the caller's ViewGroup. bind throws naming
 * the first of the three IDs it cannot find.
 */
package com.ixlanex.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixlanex.capture.R;

public final class ViewListPreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton deletePhotoButton;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView videoDuration;

  private ViewListPreviewBinding(@NonNull View rootView,
      @NonNull ImageButton deletePhotoButton, @NonNull ImageView preview,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.deletePhotoButton = deletePhotoButton;
    this.preview = preview;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the NonNull annotation does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_list_preview, parent);
    // Binding the parent means the lookups cover all its children, including any added before this
    // layout.
    return bind(parent);
  }

  @NonNull
  public static ViewListPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      // Example: if delete_photo_button is present but preview is not, id is R.id.preview at the
      // break and the message names it; video_duration is never searched.
      id = R.id.delete_photo_button;
      ImageButton deletePhotoButton = rootView.findViewById(id);
      if (deletePhotoButton == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }

      return new ViewListPreviewBinding(rootView, deletePhotoButton, preview, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
