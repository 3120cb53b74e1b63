/*
 * Wraps the view_list_row layout, a LinearLayout row, exposing its icon, title, subtitle, offline
 * marker and overflow button as typed fields. Inflation goes through bind, which looks each child
 * up in a fixed order and builds the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing id. A row inflated elsewhere can pass its root
 * straight to bind.
 */
package com.ixlanex.content.listview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlanex.content.listview.R;

/**
 * View binding for the view_list_row layout.
 */
public final class ViewListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageView offlineIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageButton moreButton, @NonNull ImageView offlineIcon, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.moreButton = moreButton;
    this.offlineIcon = offlineIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the row that parent's layout params without attaching
    // it; addView attaches only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run icon, more_button, offline_icon, subtitle, title; a row missing both
    // offline_icon and title reports offline_icon, since the first failure ends the block.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageButton moreButton = (ImageButton) rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.offline_icon;
      ImageView offlineIcon = (ImageView) rootView.findViewById(id);
      if (offlineIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewListRowBinding((LinearLayout) rootView, icon, moreButton, offlineIcon,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
