/*
 * Declares the chained setters a controller uses to configure a list-row model. It offers the same
 * id, bind, unbind, visibility and span-size setters as the loading row, plus the Entry to
 * display, a compact flag and two click handlers. Each setter returns the builder so calls can be
 * chained.
 */
package com.ixlanex.content.listview;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ixlanex.content.data.Entry;

@EpoxyBuildScope
public interface ListViewRowModelBuilder {
    ListViewRowModelBuilder id(long id);

    ListViewRowModelBuilder id(long id, long id2);

    ListViewRowModelBuilder id(CharSequence key);

    ListViewRowModelBuilder id(CharSequence key, long id);

    ListViewRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ListViewRowModelBuilder id(Number... ids);

    ListViewRowModelBuilder onBind(
            OnModelBoundListener<ListViewRowModel_, ListViewRow> listener
    );

    ListViewRowModelBuilder onUnbind(
            OnModelUnboundListener<ListViewRowModel_, ListViewRow> listener
    );

    ListViewRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ListViewRowModel_, ListViewRow> listener
    );

    ListViewRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListViewRowModel_, ListViewRow> listener
    );

    ListViewRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the Entry whose contents the row presents.
     */
    ListViewRowModelBuilder data(Entry data);

    /**
     * Sets whether the row uses its compact form.
     */
    ListViewRowModelBuilder compact(boolean compact);

    /**
     * Plain overload: the listener receives only the clicked View.
     */
    ListViewRowModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Model-aware overload: the listener is typed to ListViewRowModel_ and ListViewRow, so it gets
     * the model and its view without casting.
     */
    ListViewRowModelBuilder clickListener(
            OnModelClickListener<ListViewRowModel_, ListViewRow> listener);

    /**
     * Sets the handler for the row's separate "more" click, with the same two overload forms as
     * clickListener.
     */
    ListViewRowModelBuilder moreClickListener(View.OnClickListener clickListener);

    ListViewRowModelBuilder moreClickListener(
            OnModelClickListener<ListViewRowModel_, ListViewRow> listener);
}
