/*
 * Wraps the view_list_page_boundary layout, a FrameLayout with no looked-up children, so the
 * binding only carries its root. The inflate overloads build the tree and hand it to bind, which
 * checks and casts the root.
 */
package com.ixlanex.content.listview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlanex.content.listview.R;

/**
 * View binding for the view_list_page_boundary layout.
 */
public final class ViewListPageBoundaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewListPageBoundaryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListPageBoundaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListPageBoundaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_list_page_boundary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListPageBoundaryBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and only
    // fail later when getRoot's result is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewListPageBoundaryBinding((FrameLayout) rootView);
  }
}
