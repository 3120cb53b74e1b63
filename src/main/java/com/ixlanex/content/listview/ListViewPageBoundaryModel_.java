/*
 * Describes a list row, for the Epoxy list library, that carries no data of its own: it builds a
 * ListViewPageBoundary view that fills the width and wraps its height, and only forwards lifecycle
 * events to four optional listeners. A controller adds it through addTo, which records state for
 * debug checks, then Epoxy calls buildView, handlePreBind, bind and handlePostBind, and later
 * unbind and the visibility callbacks. Listener setters call onMutation, so they belong before the
 * model is added. Equality is the base comparison plus whether each listener is set.
 */
package com.ixlanex.content.listview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file, do not modify.
 */
public class ListViewPageBoundaryModel_ extends EpoxyModel<ListViewPageBoundary> implements GeneratedModel<ListViewPageBoundary>, ListViewPageBoundaryModelBuilder {
  /**
   * Run from handlePostBind; only whether it is set counts in equals and hashCode, as with the
   * other three listeners.
   */
  private OnModelBoundListener<ListViewPageBoundaryModel_, ListViewPageBoundary> onModelBoundListener;

  private OnModelUnboundListener<ListViewPageBoundaryModel_, ListViewPageBoundary> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ListViewPageBoundaryModel_, ListViewPageBoundary> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ListViewPageBoundaryModel_, ListViewPageBoundary> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records state on add so the checks in handlePreBind and handlePostBind can catch later
    // changes.
    addWithDebugValidation(controller);
  }

  @Override
  public ListViewPageBoundary buildView(ViewGroup parent) {
    ListViewPageBoundary v = new ListViewPageBoundary(parent.getContext());
    // Width fills the parent while height wraps content, unlike the message row, which fills both.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ListViewPageBoundary object,
      final int position) {
    // Fails if a listener setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ListViewPageBoundary object) {
    // With no attributes to apply, a full bind is only the base bind.
    super.bind(object);
  }

  @Override
  public void bind(final ListViewPageBoundary object, EpoxyModel previousModel) {
    // A previous model of another type falls back to a full bind.
    if (!(previousModel instanceof ListViewPageBoundaryModel_)) {
      bind(object);
      return;
    }
    ListViewPageBoundaryModel_ that = (ListViewPageBoundaryModel_) previousModel;
    // With no fields to compare, a same-type previous model ends in the same base bind as a full
    // bind.
    super.bind(object);
  }

  @Override
  public void handlePostBind(final ListViewPageBoundary object, int position) {
    // The listener runs before the final check, so changing this model inside it makes that check
    // fail.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ListViewPageBoundaryModel_ onBind(
      OnModelBoundListener<ListViewPageBoundaryModel_, ListViewPageBoundary> listener) {
    // Each listener setter calls onMutation before storing, so listeners belong before the model
    // is added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ListViewPageBoundary object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ListViewPageBoundaryModel_ onUnbind(
      OnModelUnboundListener<ListViewPageBoundaryModel_, ListViewPageBoundary> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ListViewPageBoundary object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListViewPageBoundaryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListViewPageBoundaryModel_, ListViewPageBoundary> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ListViewPageBoundary object) {
    if (onModelVisibilityChangedListener != null) {
      // Passes both percentages and pixel sizes through before the base class handles them.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ListViewPageBoundaryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListViewPageBoundaryModel_, ListViewPageBoundary> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ListViewPageBoundaryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListViewPageBoundaryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListViewPageBoundaryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListViewPageBoundaryModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListViewPageBoundaryModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListViewPageBoundaryModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListViewPageBoundaryModel_ layout(int layoutRes) {
    // The view always comes from buildView, so any layout resource is rejected; getDefaultLayout
    // below throws likewise.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListViewPageBoundaryModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ListViewPageBoundaryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ListViewPageBoundaryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListViewPageBoundaryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ListViewPageBoundaryModel_ reset() {
    // Only listeners exist to clear before the base reset.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (!(another instanceof ListViewPageBoundaryModel_)) {
      return false;
    }
    // The base comparison runs first; after it, only listener presence can tell two models apart.
    if (!super.equals(another)) {
      return false;
    }
    ListViewPageBoundaryModel_ that = (ListViewPageBoundaryModel_) another;
    // Two models with different non-null listeners of the same kind still compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 at its step: with base hash h and only the bound listener set, the
    // result is 31^4·h + 29791.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields to print, so only the base class's text follows the empty braces.
    return "ListViewPageBoundaryModel_{" +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid the row spans every column.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // No layout resource exists here, so no layout id is given as the view type.
    return 0;
  }
}
