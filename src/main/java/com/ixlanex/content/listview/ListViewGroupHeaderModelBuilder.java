/*
 * Declares a chainable builder for an Epoxy list model tied to a group header view. Each setter
 * returns the builder so calls can be strung together: an id, lifecycle and visibility listeners,
 * a span size and the title, before the model joins a list.
 */
package com.ixlanex.content.listview;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The Epoxy build-scope annotation stops nested Kotlin builder lambdas from reaching this
 * builder's methods through an outer receiver by mistake.
 */
@EpoxyBuildScope
public interface ListViewGroupHeaderModelBuilder {

    ListViewGroupHeaderModelBuilder onBind(OnModelBoundListener<ListViewGroupHeaderModel_, ListViewGroupHeader> listener);

    ListViewGroupHeaderModelBuilder onUnbind(OnModelUnboundListener<ListViewGroupHeaderModel_, ListViewGroupHeader> listener);

    ListViewGroupHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListViewGroupHeaderModel_, ListViewGroupHeader> listener);

    ListViewGroupHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListViewGroupHeaderModel_, ListViewGroupHeader> listener);

    ListViewGroupHeaderModelBuilder id(long id);

    ListViewGroupHeaderModelBuilder id(long id1, long id2);

    ListViewGroupHeaderModelBuilder id(CharSequence key);

    ListViewGroupHeaderModelBuilder id(CharSequence key, long id);

    ListViewGroupHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ListViewGroupHeaderModelBuilder id(Number... ids);

    ListViewGroupHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The title can be given as a string resource, a formatted string resource or plain text.
     */
    ListViewGroupHeaderModelBuilder title(@StringRes int stringRes);

    ListViewGroupHeaderModelBuilder title(@StringRes int stringRes, Object... formatArgs);

    ListViewGroupHeaderModelBuilder title(CharSequence text);

    /**
     * The count picks the plural form, while args fill the format placeholders.
     */
    ListViewGroupHeaderModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int count, Object... args);
}
