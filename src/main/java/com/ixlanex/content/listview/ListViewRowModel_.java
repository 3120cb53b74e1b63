/*
 * Epoxy model for one ListViewRow. It holds the Entry, the compact flag, the row and more-button
 * click listeners, and four optional lifecycle listeners. The controller sets these fluently and
 * calls addTo. Epoxy then builds the view in code and binds either every property or only those
 * that differ from the previous model; on unbind it removes both click listeners from the view.
 * equals and hashCode decide whether a rebuilt row counts as changed: the entry and the flag are
 * compared by value, and every listener only by being present.
 */
package com.ixlanex.content.listview;

import android.view.View;
import android.view.ViewGroup;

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
import com.ixlanex.content.data.Entry;

import java.util.BitSet;

/**
 * Generated file, do not modify.
 */
public class ListViewRowModel_ extends EpoxyModel<ListViewRow> implements GeneratedModel<ListViewRow>, ListViewRowModelBuilder {
  /**
   * Four bits, one per property in declaration order: data, compact, clickListener,
   * moreClickListener; addTo checks only bit 0.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private OnModelBoundListener<ListViewRowModel_, ListViewRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ListViewRowModel_, ListViewRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ListViewRowModel_, ListViewRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ListViewRowModel_, ListViewRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null until data is called, and addTo rejects a model that still lacks it.
   */
  private Entry data_Entry;

  /**
   * False gives the full row with its subtitle; true hides the subtitle.
   */
  private boolean compact_Boolean = false;

  /**
   * Null means a tap does nothing; ListFragment fills it through the model-aware overload, which
   * wraps its callback.
   */
  @Nullable
  private View.OnClickListener clickListener_OnClickListener = (View.OnClickListener) null;

  @Nullable
  private View.OnClickListener moreClickListener_OnClickListener = (View.OnClickListener) null;

  /**
   * Only the entry is required; the compact flag and both listeners may keep their defaults.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  /**
   * Builds the view in code at full width and wrap-content height, matching ListViewRow's
   * MATCH_WIDTH_WRAP_HEIGHT setting, which is why layout and getDefaultLayout throw.
   */
  @Override
  public ListViewRow buildView(ViewGroup parent) {
    ListViewRow v = new ListViewRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Before binding, checks that the model still matches what it was when added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ListViewRow object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * A full bind sets all four properties, null listeners included, so a recycled view drops the
   * previous row's compact state and listeners.
   */
  @Override
  public void bind(final ListViewRow object) {
    super.bind(object);
    object.setData(data_Entry);
    object.setCompact(compact_Boolean);
    object.setClickListener(clickListener_OnClickListener);
    object.setMoreClickListener(moreClickListener_OnClickListener);
  }

  /**
   * Given the model last bound to this view, only changed parts are set again: the entry by
   * equals, the flag by value, each listener only when it appears or disappears. Example: if just
   * the compact flag changed, only setCompact runs.
   */
  @Override
  public void bind(final ListViewRow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ListViewRowModel_)) {
      bind(object);
      return;
    }
    ListViewRowModel_ that = (ListViewRowModel_) previousModel;
    super.bind(object);
    if ((data_Entry != null ? !data_Entry.equals(that.data_Entry) : that.data_Entry != null)) {
      object.setData(data_Entry);
    }
    if ((compact_Boolean != that.compact_Boolean)) {
      object.setCompact(compact_Boolean);
    }
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      object.setClickListener(clickListener_OnClickListener);
    }
    if (((moreClickListener_OnClickListener == null) != (that.moreClickListener_OnClickListener == null))) {
      object.setMoreClickListener(moreClickListener_OnClickListener);
    }
  }

  /**
   * Runs the bound listener after bind, then checks that neither bind nor that listener changed
   * the model.
   */
  @Override
  public void handlePostBind(final ListViewRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting any listener counts as a change to the model, so onMutation runs before the field is
   * written.
   */
  @Override
  public ListViewRowModel_ onBind(OnModelBoundListener<ListViewRowModel_, ListViewRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * After the unbound listener, both click listeners are removed, which also hides the more
   * button, so a view waiting for reuse keeps no old callbacks.
   */
  @Override
  public void unbind(ListViewRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener((View.OnClickListener) null);
    object.setMoreClickListener((View.OnClickListener) null);
  }

  @Override
  public ListViewRowModel_ onUnbind(
      OnModelUnboundListener<ListViewRowModel_, ListViewRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the new visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ListViewRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ListViewRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListViewRowModel_, ListViewRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ListViewRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ListViewRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ListViewRowModel_, ListViewRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * <i>Required.</i>
   */
  @Override
  public ListViewRowModel_ data(Entry data) {
    // A null entry throws before anything is written, leaving the model as it was.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_Entry = data;
    return this;
  }

  /**
   * ListFragment's callbacks read the entry through the model handed to them at click time.
   */
  public Entry data() {
    return data_Entry;
  }

  /**
   * <i>Optional</i>: Default value is false
   */
  @Override
  public ListViewRowModel_ compact(boolean compact) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.compact_Boolean = compact;
    return this;
  }

  public boolean compact() {
    return compact_Boolean;
  }

  /**
   * Set a click listener that will provide the parent view, model, and adapter position of the
   * clicked view. This will clear the normal View.OnClickListener if one has been set
   */
  @Override
  public ListViewRowModel_ clickListener(
      @Nullable final OnModelClickListener<ListViewRowModel_, ListViewRow> clickListener) {
    onMutation();
    // Null clears the listener; otherwise the wrapper turns the model-aware callback into an
    // ordinary OnClickListener for the view.
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    }
    else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * <i>Optional</i>: Default value is (View.OnClickListener) null
   */
  @Override
  public ListViewRowModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    // Stores the listener as given, replacing any wrapped one set earlier.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  /**
   * Set a click listener that will provide the parent view, model, and adapter position of the
   * clicked view. This will clear the normal View.OnClickListener if one has been set
   */
  @Override
  public ListViewRowModel_ moreClickListener(
      @Nullable final OnModelClickListener<ListViewRowModel_, ListViewRow> moreClickListener) {
    // Works as clickListener does, but for the more button; in ListFragment this opens the action
    // sheet.
    onMutation();
    if (moreClickListener == null) {
      this.moreClickListener_OnClickListener = null;
    }
    else {
      this.moreClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(moreClickListener);
    }
    return this;
  }

  /**
   * <i>Optional</i>: Default value is (View.OnClickListener) null
   */
  @Override
  public ListViewRowModel_ moreClickListener(@Nullable View.OnClickListener moreClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.moreClickListener_OnClickListener = moreClickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener moreClickListener() {
    return moreClickListener_OnClickListener;
  }

  /**
   * The id overloads pass to the base class and return this type for chaining. ListFragment keys
   * rows by entry id and uploads by ("upload", boxId), so an entry keeps its id from build to
   * build and Epoxy can update or move it instead of recreating it.
   */
  @Override
  public ListViewRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListViewRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListViewRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListViewRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListViewRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListViewRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView and never from a layout resource.
   */
  @Override
  public ListViewRowModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ListViewRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide keep the base behaviour and only narrow the return type.
   */
  @Override
  public ListViewRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ListViewRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListViewRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Back to defaults: no entry, not compact, no listeners and no bits set, so addTo fails until
   * data is given again.
   */
  @Override
  public ListViewRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.data_Entry = null;
    this.compact_Boolean = false;
    this.clickListener_OnClickListener = (View.OnClickListener) null;
    this.moreClickListener_OnClickListener = (View.OnClickListener) null;
    super.reset();
    return this;
  }

  /**
   * Listeners count only as present or absent, so a row rebuilt with fresh lambdas but an equal
   * entry and the same flag equals the old one and is not rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListViewRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListViewRowModel_ that = (ListViewRowModel_) o;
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
    if ((data_Entry != null ? !data_Entry.equals(that.data_Entry) : that.data_Entry != null)) {
      return false;
    }
    if ((compact_Boolean != that.compact_Boolean)) {
      return false;
    }
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      return false;
    }
    if (((moreClickListener_OnClickListener == null) != (that.moreClickListener_OnClickListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same fields in the same way as equals: two rows with equal entries, both compact and
   * both with click listeners hash alike even when their lambdas differ.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (data_Entry != null ? data_Entry.hashCode() : 0);
    _result = 31 * _result + (compact_Boolean ? 1 : 0);
    _result = 31 * _result + (clickListener_OnClickListener != null ? 1 : 0);
    _result = 31 * _result + (moreClickListener_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "ListViewRowModel_{" +
        "data_Entry=" + data_Entry +
        ", compact_Boolean=" + compact_Boolean +
        ", clickListener_OnClickListener=" + clickListener_OnClickListener +
        ", moreClickListener_OnClickListener=" + moreClickListener_OnClickListener +
        "}" + super.toString();
  }

  /**
   * Takes every span, so in a grid a row fills a whole line: with 2 spans it returns 2.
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
