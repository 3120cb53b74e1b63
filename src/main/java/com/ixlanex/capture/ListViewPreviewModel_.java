/*
 * Describes one full-width list-preview row for an Epoxy list: a controller sets the captured item
 * and click handlers through chained setters and adds the model, and Epoxy later builds a
 * ListViewPreview in code, binds the stored values onto it and clears its click handlers on
 * unbind. Each setter calls onMutation, and the hash is checked before and after binding, so the
 * model must not change once added. Equality and hashing use the item's own equals but only
 * whether each listener is set, and the diff bind applies the same rule when deciding what to push
 * to a reused view.
 */
package com.ixlanex.capture;

import android.view.View;
import android.view.ViewGroup;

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
 * Epoxy model for {@link ListViewPreview}; listeners are compared only by presence when diffing.
 */
public class ListViewPreviewModel_
    extends EpoxyModel<ListViewPreview>
    implements GeneratedModel<ListViewPreview>,
    ListViewPreviewModelBuilder {

    /**
     * Lifecycle and visibility callbacks invoked from handlePostBind, unbind and the two
     * visibility hooks; each call is skipped while the field is null.
     */
    private OnModelBoundListener<ListViewPreviewModel_, ListViewPreview> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ListViewPreviewModel_, ListViewPreview> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ListViewPreviewModel_, ListViewPreview> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ListViewPreviewModel_, ListViewPreview> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that data(...) was called; addTo checks it and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
    /**
     * The item shown in the row; once set it is never null, since data(...) rejects null.
     */
    private CaptureItem data_CaptureItem;
    /**
     * Null means no handler; unbind also pushes null to the view for each of these three.
     */
    private View.OnClickListener clickListener_OnClickListener = null;
    private View.OnClickListener previewClickListener_OnClickListener = null;
    private View.OnClickListener deletePhotoClickListener_OnClickListener = null;

    public ListViewPreviewModel_() {
    }

    /**
     * Adds the model first and only then checks that data was set, so a model without data throws
     * IllegalStateException from here; addWithDebugValidation lets Epoxy compare later hashes
     * against the state at this moment.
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
     * Views are created in code rather than inflated and sized to wrap their content; layout() and
     * getDefaultLayout() throw for the same reason.
     */
    @Override
    public ListViewPreview buildView(ViewGroup parent) {
        ListViewPreview v = new ListViewPreview(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Fails if the model's hash differs from the one taken when it was added, for example when
     * data was replaced after addTo.
     */
    @Override
    @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
    public void handlePreBind(final EpoxyViewHolder holder,
        final ListViewPreview object,
        final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
            + "controller and being bound.", position);
    }

    /**
     * Full bind, used on the first bind or when the previous model is of another class; it sets
     * all four values, nulls included, so no listener from an earlier row stays on the view.
     */
    @Override
    public void bind(final ListViewPreview object) {
        super.bind(object);
        object.setPreviewClickListener(previewClickListener_OnClickListener);

        object.setClickListener(clickListener_OnClickListener);

        object.setData(data_CaptureItem);

        object.setDeletePhotoClickListener(deletePhotoClickListener_OnClickListener);
    }

    /**
     * Diff bind against the model previously bound to this same view, pushing only what changed. A
     * listener is re-set only when one side is null and the other is not, so with both non-null
     * the view keeps the listener bound earlier; data is compared with equals, so an equal
     * CaptureItem skips setData.
     */
    @Override
    @SuppressWarnings({"unchecked", "CheckResult", "PointlessBooleanExpression",
        "SimplifiableIfStatement"})
    public void bind(final ListViewPreview object,
        EpoxyModel previousModel) {
        // A model of another type gives no field-by-field basis for comparison, so this falls back
        // to the full bind.
        if (!(previousModel instanceof ListViewPreviewModel_)) {
            bind(object);
            return;
        }
        ListViewPreviewModel_ that = (ListViewPreviewModel_) previousModel;
        super.bind(object);
        if ((previewClickListener_OnClickListener == null) != (that.previewClickListener_OnClickListener == null)) {
            object.setPreviewClickListener(previewClickListener_OnClickListener);
        }

        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            object.setClickListener(clickListener_OnClickListener);
        }

        // Null-safe comparison: null against null skips the call, while null against an item, or
        // two unequal items, calls setData.
        if (data_CaptureItem != null ? !data_CaptureItem.equals(that.data_CaptureItem) : that.data_CaptureItem != null) {
            object.setData(data_CaptureItem);
        }

        if ((deletePhotoClickListener_OnClickListener == null) != (that.deletePhotoClickListener_OnClickListener == null)) {
            object.setDeletePhotoClickListener(deletePhotoClickListener_OnClickListener);
        }

    }

    /**
     * The bound listener runs before the second hash check, so a listener that changes the model
     * during binding triggers the failure.
     */
    @Override
    public void handlePostBind(final ListViewPreview object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ListViewPreviewModel_ onBind(
        OnModelBoundListener<ListViewPreviewModel_, ListViewPreview> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Detaches the three click handlers so a recycled view fires none of the previous row's
     * handlers; the item stays on the view until the next bind replaces it.
     */
    @Override
    public void unbind(ListViewPreview object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setClickListener(null);

        object.setPreviewClickListener(null);

        object.setDeletePhotoClickListener(null);
    }

    @Override
    public ListViewPreviewModel_ onUnbind(
        OnModelUnboundListener<ListViewPreviewModel_, ListViewPreview> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The model's own listener is told before the base class handles the new state; the same order
     * applies to onVisibilityChanged below.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final ListViewPreview object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ListViewPreviewModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ListViewPreviewModel_, ListViewPreview> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, final ListViewPreview object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ListViewPreviewModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<ListViewPreviewModel_, ListViewPreview> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Rejects null with IllegalArgumentException, then marks the required attribute as set before
     * storing the item.
     */
    @Override
    public ListViewPreviewModel_ data(CaptureItem data) {
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }

        assignedAttributes_epoxyGeneratedModel.set(0);
        this.onMutation();
        data_CaptureItem = data;
        return this;
    }

    public CaptureItem data() {
        return this.data_CaptureItem;
    }

    /**
     * A non-null model-aware listener is wrapped into a plain View.OnClickListener, and null
     * clears the field; the preview and delete-photo setters below follow the same pattern.
     */
    @Override
    public ListViewPreviewModel_ clickListener(
        OnModelClickListener<ListViewPreviewModel_, ListViewPreview> clickListener) {
        this.onMutation();
        if (clickListener == null) {
            this.clickListener_OnClickListener = null;
        } else {
            this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    /**
     * Stores the plain listener as given; passing null removes the handler.
     */
    @Override
    public ListViewPreviewModel_ clickListener(View.OnClickListener clickListener) {
        this.onMutation();
        this.clickListener_OnClickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return this.clickListener_OnClickListener;
    }

    @Override
    public ListViewPreviewModel_ previewClickListener(
        OnModelClickListener<ListViewPreviewModel_, ListViewPreview> previewClickListener) {
        this.onMutation();
        if (previewClickListener == null) {
            this.previewClickListener_OnClickListener = null;
        } else {
            this.previewClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(previewClickListener);
        }
        return this;
    }

    @Override
    public ListViewPreviewModel_ previewClickListener(View.OnClickListener previewClickListener) {
        this.onMutation();
        this.previewClickListener_OnClickListener = previewClickListener;
        return this;
    }

    public View.OnClickListener previewClickListener() {
        return this.previewClickListener_OnClickListener;
    }

    @Override
    public ListViewPreviewModel_ deletePhotoClickListener(
        OnModelClickListener<ListViewPreviewModel_, ListViewPreview> deletePhotoClickListener) {
        this.onMutation();
        if (deletePhotoClickListener == null) {
            this.deletePhotoClickListener_OnClickListener = null;
        } else {
            this.deletePhotoClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(deletePhotoClickListener);
        }
        return this;
    }

    @Override
    public ListViewPreviewModel_ deletePhotoClickListener(View.OnClickListener deletePhotoClickListener) {
        this.onMutation();
        this.deletePhotoClickListener_OnClickListener = deletePhotoClickListener;
        return this;
    }

    public View.OnClickListener deletePhotoClickListener() {
        return this.deletePhotoClickListener_OnClickListener;
    }

    /**
     * The identity setters only narrow the return type so that chained calls keep this class; the
     * id itself is computed by EpoxyModel.
     */
    @Override
    public ListViewPreviewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ListViewPreviewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ListViewPreviewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ListViewPreviewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ListViewPreviewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ListViewPreviewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Always throws: this row has no layout resource, because its view comes from buildView.
     */
    @Override
    public ListViewPreviewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ListViewPreviewModel_ spanSizeOverride(
        SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * The visibility toggles likewise delegate to the base class and return this class so calls
     * can be chained.
     */
    @Override
    public ListViewPreviewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ListViewPreviewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ListViewPreviewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears every field and the attribute bits, so data(...) must be called again before the
     * model can be added; the base state is reset last.
     */
    @Override
    public ListViewPreviewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        data_CaptureItem = null;
        clickListener_OnClickListener = null;
        previewClickListener_OnClickListener = null;
        deletePhotoClickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Follows the same rule as hashCode: data is compared by equals and the seven listeners only
     * by presence. For example, two models with equal items and different non-null click handlers
     * are equal.
     */
    @Override
    @SuppressWarnings({"EqualsReplaceableByObjectsCall", "SimplifiableIfStatement"})
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ListViewPreviewModel_)) {
            return false;
        }
        // Base-class state such as the id must match before the fields here are compared.
        if (!super.equals(o)) {
            return false;
        }
        ListViewPreviewModel_ that = (ListViewPreviewModel_) o;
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
        if (data_CaptureItem != null ? !data_CaptureItem.equals(that.data_CaptureItem) : that.data_CaptureItem != null) {
            return false;
        }
        if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }
        if ((previewClickListener_OnClickListener == null) != (that.previewClickListener_OnClickListener == null)) {
            return false;
        }
        if ((deletePhotoClickListener_OnClickListener == null) != (that.deletePhotoClickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running hash with multiplier 31, adding 1 or 0 per listener by
     * presence so the result agrees with equals; the hash checks before and after binding compare
     * against this value.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (data_CaptureItem != null ? data_CaptureItem.hashCode() : 0);
        result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (previewClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (deletePhotoClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists the item and the three click handlers; the four callback listeners are left out.
     */
    @Override
    public String toString() {
        return "ListViewPreviewModel_{" +
            "data_CaptureItem=" + data_CaptureItem +
            ", clickListener_OnClickListener=" + clickListener_OnClickListener +
            ", previewClickListener_OnClickListener=" + previewClickListener_OnClickListener +
            ", deletePhotoClickListener_OnClickListener=" + deletePhotoClickListener_OnClickListener +
            "}" + super.toString();
    }

    /**
     * Returns the full span count, so the row fills a whole grid line; with 3 spans per line it
     * takes all 3.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * Returns the same value for every instance of this model.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

}
