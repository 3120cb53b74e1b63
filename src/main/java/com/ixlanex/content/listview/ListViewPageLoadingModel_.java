/*
 * Describes a full-width loading row for an Epoxy list. It builds a ListViewPageLoading view in
 * code, keeps up to four optional listeners, and relays bind, unbind and visibility events to
 * whichever of them are set. Each listener setter calls onMutation before storing its listener.
 * handlePreBind and handlePostBind check that the model did not change after it was added to a
 * controller or while it was being bound. equals and hashCode look only at whether each listener
 * is set, not at which listener it is, so replacing one listener with another does not make the
 * model count as changed.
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
 * Epoxy Model
 */
public class ListViewPageLoadingModel_ extends EpoxyModel<ListViewPageLoading> implements GeneratedModel<ListViewPageLoading>, ListViewPageLoadingModelBuilder {
    /**
     * Each listener field stays null until its setter runs, and reset sets it back to null; every
     * dispatch method checks for null first.
     */
    private OnModelBoundListener<ListViewPageLoadingModel_, ListViewPageLoading> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ListViewPageLoadingModel_, ListViewPageLoading> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<ListViewPageLoadingModel_, ListViewPageLoading> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<ListViewPageLoadingModel_, ListViewPageLoading> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public ListViewPageLoadingModel_() {
    }

    /**
     * Adds through the superclass, then calls addWithDebugValidation so that the later
     * validateStateHasNotChangedSinceAdded checks have a state to compare against.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ListViewPageLoading buildView(ViewGroup parent) {
        // The view is built in code from the parent's context; MATCH_PARENT width with
        // WRAP_CONTENT height makes it span the list and size its height to its content.
        ListViewPageLoading listViewPageLoading = new ListViewPageLoading(parent.getContext());
        listViewPageLoading.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return listViewPageLoading;
    }

    public void handlePreBind(final EpoxyViewHolder holder, final ListViewPageLoading object,
                              final int position) {
        // Runs before binding and fails with this message if the model's state differs from the
        // state it had when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bind(final ListViewPageLoading object) {
        super.bind(object);
    }

    /**
     * The model has no bindable properties, so there is nothing to diff against the previous
     * model; both paths end in the plain superclass bind.
     */
    public void bind(final ListViewPageLoading object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ListViewPageLoadingModel_)) {
            bind(object);
            return;
        }

        ListViewPageLoadingModel_ that = (ListViewPageLoadingModel_)previousModel;
        super.bind(object);
    }

    /**
     * The bound listener runs before the check, so a listener that mutates this model trips the
     * "during the bind call" failure.
     */
    public void handlePostBind(final ListViewPageLoading object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation is called before the field changes, so the superclass's mutation check acts
     * before any state is altered; the same order holds in every listener setter.
     */
    public ListViewPageLoadingModel_ onBind(OnModelBoundListener<ListViewPageLoadingModel_, ListViewPageLoading> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The superclass unbinds first, and only then is the unbound listener told, with the same view
     * object.
     */
    public void unbind(ListViewPageLoading object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public ListViewPageLoadingModel_ onUnbind(OnModelUnboundListener<ListViewPageLoadingModel_, ListViewPageLoading> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener hears the new state before the superclass handles it; onVisibilityChanged below
     * follows the same order.
     */
    public void onVisibilityStateChanged(int visibilityState, final ListViewPageLoading object) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    public ListViewPageLoadingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListViewPageLoadingModel_, ListViewPageLoading> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ListViewPageLoading object) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public ListViewPageLoadingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ListViewPageLoadingModel_, ListViewPageLoading> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * All six id overloads pass their keys to the superclass unchanged and return this so chaining
     * keeps the concrete type.
     */
    public ListViewPageLoadingModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ListViewPageLoadingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ListViewPageLoadingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ListViewPageLoadingModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public ListViewPageLoadingModel_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    public ListViewPageLoadingModel_ id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    /**
     * Always throws: the view comes from buildView, so a layout resource can never be used.
     */
    public ListViewPageLoadingModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public ListViewPageLoadingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public ListViewPageLoadingModel_ show() {
        super.show();
        return this;
    }

    public ListViewPageLoadingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public ListViewPageLoadingModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Same reason as layout: there is no default layout resource to return.
     */
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Always takes every span, e.g. in a grid with totalSpanCount 3 the loader occupies all 3
     * columns whatever its position.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Clears all four listeners before the superclass reset, so a reused model carries no
     * callbacks from its earlier use.
     */
    public ListViewPageLoadingModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    /**
     * Only the null-or-set state of each listener is compared, after identity, type and superclass
     * checks.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ListViewPageLoadingModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ListViewPageLoadingModel_ that = (ListViewPageLoadingModel_)o;
            // Two models with different but non-null bound listeners pass this test; one with a
            // listener and one without do not.
            if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                return (onModelVisibilityChangedListener_epoxyGeneratedModel == null) == (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null);
            }
        }
    }

    public int hashCode() {
        int _result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, after multiplying by 31; e.g. from a
        // superclass hash h with only the bound listener set, the result is ((h*31+1)*31)*31*31,
        // which differs from the hash with only the unbound listener set.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return _result;
    }

    public String toString() {
        // The braces are empty because the model has no properties of its own; the superclass part
        // follows them.
        return "ListViewPageLoadingModel_{}" + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
