/*
 * Declares the chained setters a controller uses to configure a loading-row model: identity keys,
 * bind and unbind callbacks, visibility callbacks and a span-size override. Each setter returns
 * the builder type so calls can be strung together in one expression. ListViewPageLoadingModel_
 * implements it and returns itself from every setter.
 */
package com.ixlanex.content.listview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ListViewPageLoadingModelBuilder {
    ListViewPageLoadingModelBuilder id(long id);

    ListViewPageLoadingModelBuilder id(long id, long id2);

    ListViewPageLoadingModelBuilder id(CharSequence key);

    ListViewPageLoadingModelBuilder id(CharSequence key, long id);

    /**
     * Varargs form: the first key and any number of extra keys together make up one id.
     */
    ListViewPageLoadingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ListViewPageLoadingModelBuilder id(Number... ids);

    ListViewPageLoadingModelBuilder onBind(
            OnModelBoundListener<ListViewPageLoadingModel_, ListViewPageLoading> listener
    );

    ListViewPageLoadingModelBuilder onUnbind(
            OnModelUnboundListener<ListViewPageLoadingModel_, ListViewPageLoading> listener
    );

    ListViewPageLoadingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ListViewPageLoadingModel_, ListViewPageLoading> listener
    );

    ListViewPageLoadingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListViewPageLoadingModel_, ListViewPageLoading> listener
    );

    /**
     * The callback replaces the model's default span size, which otherwise fills the whole row.
     */
    ListViewPageLoadingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
