/*
 * Inflates the view_list_page_loading layout directly into a required parent and binds that
 * parent, so getRoot returns the caller's container and no child views are looked up.
 */
package com.ixlanex.content.listview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixlanex.content.listview.R;

/**
 * View binding for the view_list_page_loading layout, which is inflated directly into a parent.
 */
public final class ViewListPageLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewListPageLoadingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, because a non-null root makes attachToRoot default to true.
    inflater.inflate(R.layout.view_list_page_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewListPageLoadingBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored silently, since the constructor does not test
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewListPageLoadingBinding(rootView);
  }
}
