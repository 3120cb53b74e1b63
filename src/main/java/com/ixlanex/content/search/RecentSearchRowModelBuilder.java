package com.ixlanex.content.search;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent builder for {@link RecentSearchRowModel_}.
 */
@EpoxyBuildScope
public interface RecentSearchRowModelBuilder {
  /**
   * Sets the model id.
   *
   * @param id New value for the id
   * @return This builder
   */
  RecentSearchRowModelBuilder id(long id);

  /**
   * Sets the model id from two numbers.
   *
   * @param key Key used to generate a unique id for this model
   * @param identifier Second value used to generate the id
   * @return This builder
   */
  RecentSearchRowModelBuilder id(long key, long identifier);

  /**
   * Sets the model id from a key.
   *
   * @param key Key used to generate a unique id for this model
   * @return This builder
   */
  RecentSearchRowModelBuilder id(CharSequence key);

  /**
   * Sets the model id from a key and a number.
   *
   * @param key Key used to generate a unique id for this model
   * @param identifier Second value used to generate the id
   * @return This builder
   */
  RecentSearchRowModelBuilder id(CharSequence key, long identifier);

  /**
   * Sets the model id from several keys.
   *
   * @param key Key used to generate a unique id for this model
   * @param identifiers Further values used to generate the id
   * @return This builder
   */
  RecentSearchRowModelBuilder id(CharSequence key, CharSequence... identifiers);

  /**
   * Sets the model id from several numbers.
   *
   * @param ids Values used to generate the id
   * @return This builder
   */
  RecentSearchRowModelBuilder id(Number... ids);

  /**
   * Sets the title shown in the row.
   *
   * @param title New value for property {@code title}
   * @return This builder
   */
  RecentSearchRowModelBuilder title(String title);

  /**
   * Sets the click listener of the row.
   *
   * @param clickListener New value for property {@code clickListener}
   * @return This builder
   */
  RecentSearchRowModelBuilder clickListener(android.view.View.OnClickListener clickListener);

  /**
   * Registers a callback run each time this model is bound to a view.
   *
   * @param listener Callback to run on bind
   * @return This builder
   */
  RecentSearchRowModelBuilder onBind(OnModelBoundListener<RecentSearchRowModel_, RecentSearchRow> listener);

  /**
   * Registers a callback run each time this model is unbound from a view.
   *
   * @param listener Callback to run on unbind
   * @return This builder
   */
  RecentSearchRowModelBuilder onUnbind(OnModelUnboundListener<RecentSearchRowModel_, RecentSearchRow> listener);

  /**
   * Registers a callback run when the visible part of this model changes.
   *
   * @param listener Callback to run on visibility change
   * @return This builder
   */
  RecentSearchRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecentSearchRowModel_, RecentSearchRow> listener);

  /**
   * Registers a callback run when the visibility state of this model changes.
   *
   * @param listener Callback to run on visibility state change
   * @return This builder
   */
  RecentSearchRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecentSearchRowModel_, RecentSearchRow> listener);

  /**
   * Registers a callback that supplies the span size of this model.
   *
   * @param callback A function that returns the span size
   * @return This builder
   */
  RecentSearchRowModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Sets a click listener that also receives the model, view and position.
   *
   * @param clickListener A click listener that conforms to OnModelClickListener.
   * @return This builder
   */
  RecentSearchRowModelBuilder clickListener(
      OnModelClickListener<RecentSearchRowModel_, RecentSearchRow> clickListener);
}
