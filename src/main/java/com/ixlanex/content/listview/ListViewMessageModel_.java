/*
 * Describes one list row, for the Epoxy list library, that shows an icon, a title and a message,
 * each held as an int and passed to a ListViewMessage view built in code. A controller adds the
 * model through addTo, which records its state for debug checks. Epoxy then calls buildView,
 * handlePreBind, one of the bind overloads and handlePostBind, and later unbind and the visibility
 * callbacks. Every setter calls onMutation first, so values belong before the model is added.
 * equals and hashCode cover the three ints and whether each listener is set, which is what Epoxy
 * diffs and validates against.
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
public class ListViewMessageModel_ extends EpoxyModel<ListViewMessage> implements GeneratedModel<ListViewMessage>, ListViewMessageModelBuilder {
  /**
   * Run from handlePostBind after the values reach the view; equals and hashCode count only
   * whether it is set, as with the other three listeners.
   */
  private OnModelBoundListener<ListViewMessageModel_, ListViewMessage> onModelBoundListener;

  private OnModelUnboundListener<ListViewMessageModel_, ListViewMessage> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ListViewMessageModel_, ListViewMessage> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ListViewMessageModel_, ListViewMessage> onModelVisibilityChangedListener;

  /**
   * 0 is the starting value for all three ints and what reset restores; each is handed unchanged
   * to the matching view setter.
   */
  private int iconRes = 0;

  private int title = 0;

  private int message = 0;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state once it is added, so the checks in handlePreBind and
    // handlePostBind can catch later changes; the base addTo runs first.
    addWithDebugValidation(controller);
  }

  @Override
  public ListViewMessage buildView(ViewGroup parent) {
    ListViewMessage v = new ListViewMessage(parent.getContext());
    // Matches the parent in both width and height, so the view fills the list's height rather than
    // wrapping its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ListViewMessage object,
      final int position) {
    // Fails if a setter ran after addTo, since the bound data would no longer match what the
    // controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ListViewMessage object) {
    super.bind(object);
    // A full bind pushes all three values, whatever the view showed before.
    object.setIconRes(iconRes);
    object.setTitle(title);
    object.setMessage(message);
  }

  @Override
  public void bind(final ListViewMessage object, EpoxyModel previousModel) {
    // A previous model of another type says nothing about the view's current values, so this falls
    // back to a full bind.
    if (!(previousModel instanceof ListViewMessageModel_)) {
      bind(object);
      return;
    }
    ListViewMessageModel_ that = (ListViewMessageModel_) previousModel;
    super.bind(object);
    // Only changed fields are pushed: if only title differs from the previous model, setTitle is
    // the one setter called.
    if (iconRes != that.iconRes) {
      object.setIconRes(iconRes);
    }
    if (title != that.title) {
      object.setTitle(title);
    }
    if (message != that.message) {
      object.setMessage(message);
    }
  }

  @Override
  public void handlePostBind(final ListViewMessage object, int position) {
    // The listener runs before the second check, so a listener that changes this model makes that
    // check fail.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ListViewMessageModel_ onBind(
      OnModelBoundListener<ListViewMessageModel_, ListViewMessage> listener) {
    // onMutation guards each setter here, so listeners must be attached before the model is added
    // to the controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ListViewMessage object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ListViewMessageModel_ onUnbind(
      OnModelUnboundListener<ListViewMessageModel_, ListViewMessage> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ListViewMessage object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListViewMessageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListViewMessageModel_, ListViewMessage> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ListViewMessage object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ListViewMessageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListViewMessageModel_, ListViewMessage> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ListViewMessageModel_ iconRes(int iconRes) {
    // Same onMutation guard as every other setter; the value is not checked.
    onMutation();
    this.iconRes = iconRes;
    return this;
  }

  public int iconRes() {
    return iconRes;
  }

  @Override
  public ListViewMessageModel_ title(int title) {
    onMutation();
    this.title = title;
    return this;
  }

  public int title() {
    return title;
  }

  @Override
  public ListViewMessageModel_ message(int message) {
    onMutation();
    this.message = message;
    return this;
  }

  public int message() {
    return message;
  }

  @Override
  public ListViewMessageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListViewMessageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListViewMessageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListViewMessageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListViewMessageModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListViewMessageModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListViewMessageModel_ layout(int layoutRes) {
    // The view always comes from buildView, so any layout resource is rejected; getDefaultLayout
    // below throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListViewMessageModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ListViewMessageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ListViewMessageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListViewMessageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ListViewMessageModel_ reset() {
    // Clears the listeners and ints before the base reset, leaving the model as if newly made.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    iconRes = 0;
    title = 0;
    message = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (!(another instanceof ListViewMessageModel_)) {
      return false;
    }
    // The base comparison runs first, and only then the fields of this class.
    if (!super.equals(another)) {
      return false;
    }
    ListViewMessageModel_ that = (ListViewMessageModel_) another;
    // Listeners count by presence alone, so two models with different non-null bound listeners
    // still compare equal.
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
    if (iconRes != that.iconRes) {
      return false;
    }
    if (title != that.title) {
      return false;
    }
    if (message != that.message) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 at its step: with base hash h, only the bound listener set and all
    // ints 0, the result is 31^4·h + 29791.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + iconRes;
    result = 31 * result + title;
    result = 31 * result + message;
    return result;
  }

  @Override
  public String toString() {
    // Prints only the three ints, then the base class's text.
    return "ListViewMessageModel_{" +
        "iconRes_Int=" + iconRes +
        ", title_Int=" + title +
        ", message_Int=" + message +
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
