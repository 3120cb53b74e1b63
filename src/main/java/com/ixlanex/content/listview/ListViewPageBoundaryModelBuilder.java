/*
 * Declares the chained setup calls for a ListViewPageBoundaryModel_: six id overloads, a span-size
 * override and four bind and visibility listener setters. Each returns the builder, so calls can
 * be chained in one expression; the EpoxyBuildScope annotation marks it as a scope for Epoxy's
 * model-building calls.
 */
package com.ixlanex.content.listview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link com.ixlanex.content.listview.ListViewPageBoundaryModel_}.
 */
@EpoxyBuildScope
public interface ListViewPageBoundaryModelBuilder {
  /**
   * Each id overload sets the model's id from its arguments and returns the builder, so id and
   * listeners can be set in one chain.
   */
  ListViewPageBoundaryModelBuilder id(long id);

  ListViewPageBoundaryModelBuilder id(long id1, long id2);

  ListViewPageBoundaryModelBuilder id(CharSequence key);

  ListViewPageBoundaryModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ListViewPageBoundaryModelBuilder id(CharSequence key, long id);

  ListViewPageBoundaryModelBuilder id(Number... ids);

  ListViewPageBoundaryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener types name the concrete model and view, so callbacks get ListViewPageBoundaryModel_
   * and ListViewPageBoundary without casts.
   */
  ListViewPageBoundaryModelBuilder onBind(
      OnModelBoundListener<ListViewPageBoundaryModel_, ListViewPageBoundary> listener);

  ListViewPageBoundaryModelBuilder onUnbind(
      OnModelUnboundListener<ListViewPageBoundaryModel_, ListViewPageBoundary> listener);

  ListViewPageBoundaryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListViewPageBoundaryModel_, ListViewPageBoundary> listener);

  ListViewPageBoundaryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListViewPageBoundaryModel_, ListViewPageBoundary> listener);
}
