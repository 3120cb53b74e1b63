/*
 * Declares the chainable setters for the list model that shows an ActionListRow. These are the
 * same id, span and lifecycle-callback setters as the loading model's builder, plus a click
 * listener in two forms and the Action the row displays. Each call returns the builder, so a row
 * is set up in one chain through ActionListRowModel_.
 */
package com.ixlanex.content.actions;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
@SuppressWarnings("unused")
public interface ActionListRowModelBuilder {
  ActionListRowModelBuilder id(long id);

  ActionListRowModelBuilder id(Number... ids);

  ActionListRowModelBuilder id(long id1, long id2);

  ActionListRowModelBuilder id(CharSequence key);

  ActionListRowModelBuilder id(CharSequence key, long id);

  ActionListRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ActionListRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * This form also passes the model and the adapter position to the callback. The
   * View.OnClickListener form below gets only the clicked view.
   */
  ActionListRowModelBuilder clickListener(OnModelClickListener<ActionListRowModel_, ActionListRow> clickListener);

  ActionListRowModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Action is the only content setter; every other method sets identity, layout or callbacks.
   */
  ActionListRowModelBuilder action(Action action);

  ActionListRowModelBuilder onBind(OnModelBoundListener<ActionListRowModel_, ActionListRow> listener);

  ActionListRowModelBuilder onUnbind(OnModelUnboundListener<ActionListRowModel_, ActionListRow> listener);

  ActionListRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionListRowModel_, ActionListRow> listener);

  ActionListRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionListRowModel_, ActionListRow> listener);
}
