/*
 * Supplies the Epoxy model that places a full-size ActionListLoading view in a list; it has no
 * data of its own, only four optional listeners. The controller calls addTo, buildView creates the
 * view in code, and handlePreBind and handlePostBind wrap each bind with checks that the model was
 * not edited after it was added. The visibility hooks, unbind and reset work with the same stored
 * listeners. Every listener setter calls onMutation first, which lets the base class reject edits
 * to a model that is already in a controller. equals and hashCode look only at which listeners are
 * set, and that decides when Epoxy sees a changed item.
 */
package com.ixlanex.content.actions;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ActionListLoadingModel_ extends EpoxyModel<ActionListLoading>
        implements GeneratedModel<ActionListLoading>, ActionListLoadingModelBuilder {
  /**
   * Called after each bind with this model, the view and its adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<ActionListLoadingModel_, ActionListLoading> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ActionListLoadingModel_, ActionListLoading> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives the view's visibility state changes; it runs before the base class handles them.
   */
  private OnModelVisibilityStateChangedListener<ActionListLoadingModel_, ActionListLoading> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives the visible height and width as percentages and as pixels each time they change.
   */
  private OnModelVisibilityChangedListener<ActionListLoadingModel_, ActionListLoading> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ActionListLoadingModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class records the controller first, then addWithDebugValidation adds the model and,
    // when debug validation is on, records its state so the later bind checks can spot edits.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ActionListLoading buildView(ViewGroup parent) {
    ActionListLoading view = new ActionListLoading(parent.getContext());
    // Match-parent in both directions makes the loading view fill the whole list area instead of
    // sizing to its content like a normal row.
    view.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams
    .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ActionListLoading object,
      final int position) {
    // A mismatch here means the model was changed after addTo but before the view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
    , position);
  }

  @Override
  public void bind(final ActionListLoading object) {
    super.bind(object);
  }

  @Override
  public void bind(final ActionListLoading object, EpoxyModel previousModel) {
    // With no previous model of the same type there is nothing to diff against, so this falls back
    // to a full bind. With one, the model has no properties to compare, so it just binds again.
    if (!(previousModel instanceof ActionListLoadingModel_)) {
      bind(object);
      return;
    }
    ActionListLoadingModel_ that = (ActionListLoadingModel_) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePostBind(final ActionListLoading object, int position) {
    // The bound listener runs first and the state check second, so a listener that edits the model
    // during bind is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ActionListLoadingModel_ onBind(
      OnModelBoundListener<ActionListLoadingModel_, ActionListLoading> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ActionListLoading object) {
    // The unbound listener runs after the base class's unbind, while it still gets the view
    // object.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ActionListLoadingModel_ onUnbind(
      OnModelUnboundListener<ActionListLoadingModel_, ActionListLoading> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ActionListLoading object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ActionListLoadingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionListLoadingModel_, ActionListLoading> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ActionListLoading object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ActionListLoadingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionListLoadingModel_, ActionListLoading> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ActionListLoadingModel_ id(long id) {
    // Each id overload hands its values to the base class and returns this concrete type, so
    // chained calls keep the model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public ActionListLoadingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActionListLoadingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActionListLoadingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActionListLoadingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ActionListLoadingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ActionListLoadingModel_ layout(int layoutRes) {
    // The view is built in code by buildView, so a layout resource is refused outright rather than
    // ignored silently.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ActionListLoadingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the view take every span of its grid row, for example all 3 spans
    // when the grid has 3 columns.
    return spanCount;
  }

  @Override
  public ActionListLoadingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ActionListLoadingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActionListLoadingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Zero asks the adapter to assign a view type for each model class, because there is no layout
    // resource to use as one.
    return 0;
  }

  @Override
  public ActionListLoadingModel_ reset() {
    // All four listeners are cleared before the base reset, so a reused model starts with no
    // callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ActionListLoadingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActionListLoadingModel_ that = (ActionListLoadingModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Swapping one lambda
    // for another is not a change and causes no rebind, but setting or clearing one is.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1 into the multiply-by-31 chain, matching equals: models with
    // the same base hash and the same set listeners hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no model fields, so the braces stay empty and the base class's string follows
    // them.
    return "ActionListLoadingModel_{"
        + "}"
        + super.toString();
  }
}
