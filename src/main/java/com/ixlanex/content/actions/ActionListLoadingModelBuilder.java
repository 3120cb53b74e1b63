/*
 * Declares the chainable setters for a list model that shows an ActionListLoading view. Each
 * method returns the builder so calls can be chained, covering the ways Epoxy accepts an id, span
 * sizing, and the bind, unbind and visibility callbacks. ActionListLoadingModel_ implements every
 * one of them, and there is no data setter because the view takes no content.
 */
package com.ixlanex.content.actions;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
@SuppressWarnings("unused")
public interface ActionListLoadingModelBuilder {
  ActionListLoadingModelBuilder id(long id);

  /**
   * The varargs Number and CharSequence overloads build one id from several values, such as a
   * section key plus an index, so separate rows get separate ids.
   */
  ActionListLoadingModelBuilder id(Number... ids);

  ActionListLoadingModelBuilder id(long id1, long id2);

  ActionListLoadingModelBuilder id(CharSequence key);

  ActionListLoadingModelBuilder id(CharSequence key, long id);

  ActionListLoadingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ActionListLoadingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ActionListLoadingModelBuilder onBind(OnModelBoundListener<ActionListLoadingModel_, ActionListLoading> listener);

  ActionListLoadingModelBuilder onUnbind(OnModelUnboundListener<ActionListLoadingModel_, ActionListLoading> listener);

  ActionListLoadingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionListLoadingModel_, ActionListLoading> listener);

  ActionListLoadingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionListLoadingModel_, ActionListLoading> listener);
}
