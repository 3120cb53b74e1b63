/*
 * Builds and binds one recent-query row in an Epoxy list. The caller sets a required title and an
 * optional click listener and adds the model to a controller. Epoxy then creates a RecentSearchRow
 * in buildView, checks the model in handlePreBind, pushes the title and listener onto the view in
 * bind, runs the bound callback and checks again in handlePostBind, and clears the listener in
 * unbind. A bit set records which attributes were set so that addTo can demand the title. equals
 * and hashCode compare the title by value but listeners only by whether they are set, which
 * decides when a diff sees a row as changed.
 */
package com.ixlanex.content.search;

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
public class RecentSearchRowModel_ extends EpoxyModel<RecentSearchRow>
        implements GeneratedModel<RecentSearchRow>, RecentSearchRowModelBuilder {
  /**
   * Bit 0 turns on when title is set and bit 1 when either clickListener setter runs. Only bit 0
   * is checked, in addTo, and reset clears both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Optional callbacks stored by onBind, onUnbind and the two onVisibility setters. Each stays
   * null until set and is called only when non-null.
   */
  private OnModelBoundListener<RecentSearchRowModel_, RecentSearchRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RecentSearchRowModel_, RecentSearchRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RecentSearchRowModel_, RecentSearchRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RecentSearchRowModel_, RecentSearchRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bitset index: 0
   */
  @NonNull
  private String title_String;

  /**
   * Bitset index: 1
   */
  @Nullable
  private View.OnClickListener clickListener_OnClickListener = (View.OnClickListener) null;

  public RecentSearchRowModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The title check runs after super.addTo and the debug validation. A model given only a click
    // listener has bit 1 set but not bit 0, so it throws here naming setTitle.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public RecentSearchRow buildView(ViewGroup parent) {
    // Each row view is made in code from the parent's context, filling the parent's width and
    // wrapping its height, with no layout resource.
    RecentSearchRow view = new RecentSearchRow(parent.getContext());
    view.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams
    .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecentSearchRow object,
      final int position) {
    // Lets Epoxy fail if the model's state changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
    , position);
  }

  @Override
  public void bind(final RecentSearchRow object) {
    super.bind(object);
    // Both values always go onto the view here, listener first, so a view reused from another row
    // takes this row's values.
    object.setClickListener(clickListener_OnClickListener);
    object.setTitle(title_String);
  }

  @Override
  public void bind(final RecentSearchRow object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so the full bind runs.
    if (!(previousModel instanceof RecentSearchRowModel_)) {
      bind(object);
      return;
    }
    RecentSearchRowModel_ that = (RecentSearchRowModel_) previousModel;
    super.bind(object);

    // Listeners are compared only by whether each is null, as in equals, so the view's listener is
    // replaced only when one model has a listener and the other has none.
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      object.setClickListener(clickListener_OnClickListener);
    }

    // The title is set again only when it differs by equals; two nulls count as equal.
    if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
      object.setTitle(title_String);
    }
  }

  @Override
  public void handlePostBind(final RecentSearchRow object, int position) {
    // The bound callback runs before the second check, so a callback that changes the model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecentSearchRowModel_ onBind(
      OnModelBoundListener<RecentSearchRowModel_, RecentSearchRow> listener) {
    // onMutation runs before the field changes, letting Epoxy reject edits to a model already
    // added. The other listener and attribute setters keep the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RecentSearchRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view's click listener is cleared after the unbound callback, so a view that has left the
    // list drops it. The model keeps its own listener for the next bind.
    object.setClickListener((View.OnClickListener) null);
  }

  @Override
  public RecentSearchRowModel_ onUnbind(
      OnModelUnboundListener<RecentSearchRowModel_, RecentSearchRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final RecentSearchRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's callback hears the new state before the superclass handler does.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RecentSearchRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentSearchRowModel_, RecentSearchRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final RecentSearchRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes all four visibility measures to the callback, then to the superclass.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecentSearchRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentSearchRowModel_, RecentSearchRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Set a click listener that will provide the parent view, model, and adapter position of the clicked view. This will clear the normal View.OnClickListener if one has been set
   */
  @Override
  public RecentSearchRowModel_ clickListener(
      final OnModelClickListener<RecentSearchRowModel_, RecentSearchRow> clickListener) {
    // Either overload marks bit 1 even for a null listener. A null argument leaves no listener,
    // while a non-null one is wrapped into a View.OnClickListener so that bind can hand it to the
    // view.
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
  public RecentSearchRowModel_ clickListener(@Nullable View.OnClickListener clickListener) {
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
   * @param title Cannot be null
   */
  @Override
  public RecentSearchRowModel_ title(@NonNull String title) {
    // The check guards Java callers, for whom @NonNull is not enforced. It runs before bit 0 is
    // set, so a rejected title leaves the model without one.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.title_String = title;
    return this;
  }

  @NonNull
  public String title() {
    return title_String;
  }

  @Override
  public RecentSearchRowModel_ id(long id) {
    // Each id overload only forwards to EpoxyModel and returns this for chaining. SearchActivity
    // uses id(CharSequence) with the query text.
    super.id(id);
    return this;
  }

  @Override
  public RecentSearchRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecentSearchRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentSearchRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentSearchRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecentSearchRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecentSearchRowModel_ layout(int layoutRes) {
    // Both layout paths throw because buildView makes the view in code, so calling layout on this
    // model is always an error.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RecentSearchRowModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes each row fill a whole grid line; with 3 spans it returns 3.
    return spanCount;
  }

  @Override
  public RecentSearchRowModel_ show() {
    // show, show(boolean) and hide only forward to EpoxyModel and return this.
    super.show();
    return this;
  }

  @Override
  public RecentSearchRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecentSearchRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RecentSearchRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clears every listener, both bits and both attributes before the superclass reset, so the
    // title must be set again before the next addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.title_String = null;
    this.clickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecentSearchRowModel_)) {
      return false;
    }
    // The superclass fields must match first. The title then counts by value and the five
    // listeners only by being set or unset.
    if (!super.equals(o)) {
      return false;
    }
    RecentSearchRowModel_ that = (RecentSearchRowModel_) o;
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
    if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
      return false;
    }
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each listener in as 1 or 0 and the title by its hash, over the same fields equals
    // checks, so equal models hash alike. Two models differing only in which non-null click
    // listener they hold get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both attributes, then the superclass text; a listener prints through its own
    // toString.
    return "RecentSearchRowModel_{"
        + "title_String=" + title_String
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }
}
