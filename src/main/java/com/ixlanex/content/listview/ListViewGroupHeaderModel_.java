/*
 * Epoxy model for one ListViewGroupHeader row. It holds the title and four optional lifecycle
 * listeners, builds the view in code and writes the title into it when bound. A controller sets
 * properties fluently and then calls addTo, after which Epoxy calls buildView, handlePreBind, bind
 * and handlePostBind. Epoxy compares models with equals and hashCode to decide which rows changed.
 * Each setter calls onMutation before writing, which lets the base class check for a model changed
 * after it was added.
 */
package com.ixlanex.content.listview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Generated file, do not modify.
 */
public class ListViewGroupHeaderModel_ extends EpoxyModel<ListViewGroupHeader> implements GeneratedModel<ListViewGroupHeader>, ListViewGroupHeaderModelBuilder {
  /**
   * One bit per property; bit 0 records that a title was given in any form, which addTo requires.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Optional callbacks, each null until its setter runs; reset clears all four.
   */
  private OnModelBoundListener<ListViewGroupHeaderModel_, ListViewGroupHeader> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ListViewGroupHeaderModel_, ListViewGroupHeader> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ListViewGroupHeaderModel_, ListViewGroupHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ListViewGroupHeaderModel_, ListViewGroupHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds the title as text or as a string or plurals resource with format arguments; resources
   * become text only when a Context is supplied.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  /**
   * Requires a title. The check runs after the controller has already received the model, so a
   * header with no title fails there with IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  /**
   * Builds the view in code at full width and wrap-content height, matching the header's
   * MATCH_WIDTH_WRAP_HEIGHT setting; no layout resource is used, which is why layout and
   * getDefaultLayout throw.
   */
  @Override
  public ListViewGroupHeader buildView(ViewGroup parent) {
    ListViewGroupHeader v = new ListViewGroupHeader(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Before binding, checks that the model still matches what it was when added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ListViewGroupHeader object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used for a fresh or recycled view. The title is resolved with the view's own
   * Context, so a resource id becomes its text here.
   */
  @Override
  public void bind(final ListViewGroupHeader object) {
    super.bind(object);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Partial bind given the model last bound to this view. A model of another type leads to a full
   * bind; otherwise the title is set again only when it differs, e.g. when the header goes from
   * the uploads string to the items string.
   */
  @Override
  public void bind(final ListViewGroupHeader object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ListViewGroupHeaderModel_)) {
      bind(object);
      return;
    }
    ListViewGroupHeaderModel_ that = (ListViewGroupHeaderModel_) previousModel;
    super.bind(object);
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * Runs the bound listener after bind, then checks that neither bind nor that listener changed
   * the model.
   */
  @Override
  public void handlePostBind(final ListViewGroupHeader object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a listener counts as a change to the model, so onMutation runs before the field is
   * written.
   */
  @Override
  public ListViewGroupHeaderModel_ onBind(
      OnModelBoundListener<ListViewGroupHeaderModel_, ListViewGroupHeader> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener runs after the base unbind, as the view leaves this model.
   */
  @Override
  public void unbind(ListViewGroupHeader object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ListViewGroupHeaderModel_ onUnbind(
      OnModelUnboundListener<ListViewGroupHeaderModel_, ListViewGroupHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the new visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ListViewGroupHeader object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListViewGroupHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListViewGroupHeaderModel_, ListViewGroupHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ListViewGroupHeader object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ListViewGroupHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListViewGroupHeaderModel_, ListViewGroupHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Needs a Context because the title may be stored as a resource rather than text.
   */
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * <i>Required.</i>
   */
  @Override
  public ListViewGroupHeaderModel_ title(@NonNull CharSequence title) {
    // A null title still ends in IllegalArgumentException; otherwise the text is stored and shown
    // unchanged at bind time.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * Throws if a value <= 0 is set.
   * <p>
   * <i>Required.</i>
   */
  @Override
  public ListViewGroupHeaderModel_ title(@StringRes int stringRes) {
    // Stores only the resource id; its text is looked up when the view is bound.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Throws if a value <= 0 is set.
   * <p>
   * <i>Required.</i>
   */
  @Override
  public ListViewGroupHeaderModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Throws if a value <= 0 is set.
   * <p>
   * <i>Required.</i>
   */
  @Override
  public ListViewGroupHeaderModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    // The quantity picks the plural form when the title is resolved; in English, 1 and 5 can give
    // different wording from one resource.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The id overloads pass straight to the base class and return this type for chaining; keys such
   * as ("header", "uploads") are combined into the single id that matches rows between builds.
   */
  @Override
  public ListViewGroupHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListViewGroupHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListViewGroupHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListViewGroupHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListViewGroupHeaderModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListViewGroupHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView and never from a layout resource.
   */
  @Override
  public ListViewGroupHeaderModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListViewGroupHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide keep the base behaviour and only narrow the return type.
   */
  @Override
  public ListViewGroupHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ListViewGroupHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListViewGroupHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to its unset state: no listeners, no bits and a fresh title holder, so addTo
   * throws until a title is given again.
   */
  @Override
  public ListViewGroupHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.title_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by being present, not by identity, so a header rebuilt with a new
   * lambda still equals the old one; the title is compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListViewGroupHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListViewGroupHeaderModel_ that = (ListViewGroupHeaderModel_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 and the title adds its own hash, so models that are
   * equal hash alike.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ListViewGroupHeaderModel_{" +
        "title_StringAttributeData=" + title_StringAttributeData +
        "}" + super.toString();
  }

  /**
   * Takes every span, so in a grid the header fills a whole line: with 3 spans it returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
