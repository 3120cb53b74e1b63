/*
 * Fluent setters through which a controller describes one ListViewMessage row: lifecycle
 * listeners, resource ids for the icon, title and message, an id and a span size override. Each
 * setter returns the builder, so calls chain as in ListFragment's error and empty messages.
 */
package com.ixlanex.content.listview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ListViewMessageModelBuilder {
  ListViewMessageModelBuilder onBind(
      OnModelBoundListener<ListViewMessageModel_, ListViewMessage> listener);

  ListViewMessageModelBuilder onUnbind(
      OnModelUnboundListener<ListViewMessageModel_, ListViewMessage> listener);

  ListViewMessageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListViewMessageModel_, ListViewMessage> listener);

  ListViewMessageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListViewMessageModel_, ListViewMessage> listener);

  /**
   * Passing 0 to iconRes, title or message leaves that part out of the view.
   */
  ListViewMessageModelBuilder iconRes(int iconRes);

  ListViewMessageModelBuilder title(int title);

  ListViewMessageModelBuilder message(int message);

  /**
   * The id overloads turn numbers or keys into the one id that matches rows between builds;
   * ListFragment uses the keys error and empty.
   */
  ListViewMessageModelBuilder id(long id);

  ListViewMessageModelBuilder id(Number... ids);

  ListViewMessageModelBuilder id(long id1, long id2);

  ListViewMessageModelBuilder id(CharSequence key);

  ListViewMessageModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ListViewMessageModelBuilder id(CharSequence key, long id);

  ListViewMessageModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
