/*
 * Declares the chained setters a controller uses to configure one list-preview row before adding
 * it: identity, lifecycle and visibility callbacks, the captured item to show, three click
 * handlers and the grid span. Every method returns the builder so calls can be chained, and
 * ListViewPreviewModel_ stores each setting until Epoxy binds the row to a view.
 */
package com.ixlanex.capture;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model builder interface for {@link ListViewPreview}.
 */
@EpoxyBuildScope
public interface ListViewPreviewModelBuilder {

    ListViewPreviewModelBuilder id(long id);

    ListViewPreviewModelBuilder id(long id1, long id2);

    ListViewPreviewModelBuilder id(CharSequence key);

    ListViewPreviewModelBuilder id(CharSequence key, long id);

    /**
     * Builds the id from several string keys combined; the first key is a separate parameter so at
     * least one key is always given.
     */
    ListViewPreviewModelBuilder id(
            CharSequence key,
            CharSequence... otherKeys);

    /**
     * Accepts any count of numeric parts, which are combined into one id.
     */
    ListViewPreviewModelBuilder id(
            Number... ids);

    ListViewPreviewModelBuilder onBind(
            OnModelBoundListener<ListViewPreviewModel_, ListViewPreview> listener);

    ListViewPreviewModelBuilder onUnbind(
            OnModelUnboundListener<ListViewPreviewModel_, ListViewPreview> listener);

    ListViewPreviewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ListViewPreviewModel_, ListViewPreview> listener);

    ListViewPreviewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListViewPreviewModel_, ListViewPreview> listener);

    /**
     * Required: the implementing model rejects null here and throws from addTo when this was never
     * called.
     */
    ListViewPreviewModelBuilder data(CaptureItem data);

    /**
     * Model-aware listener variant; the model wraps it into a plain view listener, and null clears
     * the handler.
     */
    ListViewPreviewModelBuilder clickListener(
            OnModelClickListener<ListViewPreviewModel_, ListViewPreview> clickListener);

    /**
     * Plain view listener variant, stored as given.
     */
    ListViewPreviewModelBuilder clickListener(View.OnClickListener clickListener);

    ListViewPreviewModelBuilder previewClickListener(
            OnModelClickListener<ListViewPreviewModel_, ListViewPreview> previewClickListener);

    ListViewPreviewModelBuilder previewClickListener(View.OnClickListener previewClickListener);

    ListViewPreviewModelBuilder deletePhotoClickListener(
            OnModelClickListener<ListViewPreviewModel_, ListViewPreview> deletePhotoClickListener);

    ListViewPreviewModelBuilder deletePhotoClickListener(
            View.OnClickListener deletePhotoClickListener);

    ListViewPreviewModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
