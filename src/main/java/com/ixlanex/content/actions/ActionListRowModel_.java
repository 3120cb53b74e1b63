/*
 * Describes one action-sheet row for an Epoxy list. It holds the required Action and an optional
 * click listener, builds an ActionListRow in code, and pushes both values onto it when bound. A
 * bit set records which attributes were given, and addTo refuses a model without an action.
 * Equality and hashCode compare the action through its equals and every listener only by whether
 * it is set; Epoxy uses them to decide whether a row changed and to detect a model that was
 * altered after it was added. The lifecycle callbacks set through onBind, onUnbind and the
 * visibility setters run from the matching overrides.
 */
package com.ixlanex.content.actions;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Generated file, do not modify.
 */
public class ActionListRowModel_ extends EpoxyModel<ActionListRow>
        implements GeneratedModel<ActionListRow>, ActionListRowModelBuilder {
  /**
   * Bit 0 is set by action and bit 1 by either clickListener setter; only bit 0 is checked, in
   * addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Each callback stays null unless its setter is called, and a null one is skipped.
   */
  private OnModelBoundListener<ActionListRowModel_, ActionListRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ActionListRowModel_, ActionListRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ActionListRowModel_, ActionListRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ActionListRowModel_, ActionListRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bitset index: 0
   */
  @NonNull
  private Action action_Action;

  /**
   * Bitset index: 1
   */
  @Nullable
  private View.OnClickListener clickListener_OnClickListener = (View.OnClickListener) null;

  public ActionListRowModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then records its state for later change checks, then requires the
    // action, so a model without one throws while the controller builds its models.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setAction");
    }
  }

  @Override
  public ActionListRow buildView(ViewGroup parent) {
    // The row is created in code, full width and as tall as its content.
    ActionListRow view = new ActionListRow(parent.getContext());
    view.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams
    .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ActionListRow object,
      final int position) {
    // Throws if the model's hash has changed since addTo, meaning a value was set after the model
    // was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
    , position);
  }

  @Override
  public void bind(final ActionListRow object) {
    super.bind(object);
    // A full bind sets both the listener and the action, the listener first.
    object.setClickListener(clickListener_OnClickListener);
    object.setAction(action_Action);
  }

  @Override
  public void bind(final ActionListRow object, EpoxyModel previousModel) {
    // With no earlier model of this class there is nothing to compare, so everything is bound.
    if (!(previousModel instanceof ActionListRowModel_)) {
      bind(object);
      return;
    }
    ActionListRowModel_ that = (ActionListRowModel_) previousModel;
    super.bind(object);

    // Only a change between having and lacking a listener sets it again, so swapping one non-null
    // listener for another keeps the listener already on the view.
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      object.setClickListener(clickListener_OnClickListener);
    }

    // Action defines no equals of its own, so this compares identity: a new action object for the
    // same entry counts as a change and sets the title and icon again.
    if ((action_Action != null ? !action_Action.equals(that.action_Action) : that.action_Action != null)) {
      object.setAction(action_Action);
    }
  }

  @Override
  public void handlePostBind(final ActionListRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound callback, so a callback that changes this model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ActionListRowModel_ onBind(
      OnModelBoundListener<ActionListRowModel_, ActionListRow> listener) {
    // Every setter calls onMutation first, which lets Epoxy reject changes to a model that is
    // already in use.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ActionListRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the listener so a recycled view does not keep this model's handler; the text and icon
    // stay until the next bind.
    object.setClickListener((View.OnClickListener) null);
  }

  @Override
  public ActionListRowModel_ onUnbind(
      OnModelUnboundListener<ActionListRowModel_, ActionListRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ActionListRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ActionListRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionListRowModel_, ActionListRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ActionListRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ActionListRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionListRowModel_, ActionListRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Set a click listener that will provide the parent view, model, and adapter position of the clicked view. This will clear the normal View.OnClickListener if one has been set
   */
  @Override
  public ActionListRowModel_ clickListener(
      final OnModelClickListener<ActionListRowModel_, ActionListRow> clickListener) {
    // Counts as assigned even when the given listener is null.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    }
    else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener(clickListener);
    }
    return this;
  }

  /**
   * <i>Optional</i>: Default value is (View.OnClickListener) null
   *
   * @param clickListener Can be null
   */
  @Override
  public ActionListRowModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    // Shares bit 1 and the field with the wrapping variant, so whichever is called last wins.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  /**
   * <i>Required.</i>
   *
   * @param action Cannot be null
   */
  @Override
  public ActionListRowModel_ action(@NonNull Action action) {
    // The annotation is not enforced at run time, so null is rejected here before the bit is set.
    if (action == null) {
      throw new IllegalArgumentException("action cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.action_Action = action;
    return this;
  }

  @NonNull
  public Action action() {
    // Null before action is called or after reset, despite the annotation.
    return action_Action;
  }

  @Override
  public ActionListRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActionListRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActionListRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActionListRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActionListRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ActionListRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ActionListRowModel_ layout(int layoutRes) {
    // Rows come from buildView, so there is no layout resource to use.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ActionListRowModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always the full span count, so in a grid a row spans the whole width; a 3-column grid gives
    // 3.
    return spanCount;
  }

  @Override
  public ActionListRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ActionListRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActionListRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout: this row has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ActionListRowModel_ reset() {
    // Returns the model to its unset state, bit set included, so addTo throws until action is set
    // again; the superclass fields are reset too.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.action_Action = null;
    this.clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ActionListRowModel_)) {
      return false;
    }
    // The superclass compares its own fields, such as the id, first.
    if (!super.equals(o)) {
      return false;
    }
    ActionListRowModel_ that = (ActionListRowModel_) o;
    // Listeners count only as present or absent, so two models that differ just in which listener
    // object they hold are equal and the row is not rebound.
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
    if ((action_Action != null ? !action_Action.equals(that.action_Action) : that.action_Action != null)) {
      return false;
    }
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 and the action adds its own hash, with each step
    // multiplying by 31, so equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (action_Action != null ? action_Action.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The two attributes come first, followed by the superclass text.
    return "ActionListRowModel_{"
        + "action_Action=" + action_Action
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }
}
