/*
 * Adapts a switch touch callback to a listener: each instance keeps a fixed source id and forwards
 * every view and event to one listener method tagged with that id.
 */
package com.ixlanex.android.aims.generated.callback;

import android.view.MotionEvent;
import android.widget.Switch;

public final class OnTouchEvent implements com.ixlanex.ui.components.OnTouchEvent {
  final Listener mListener;

  final int mSourceId;

  public OnTouchEvent(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onTouchEvent(Switch view, MotionEvent event) {
    mListener._internalCallbackOnTouchEvent(mSourceId , view, event);
  }

  public interface Listener {
    void _internalCallbackOnTouchEvent(int sourceId , Switch view, MotionEvent event);
  }
}
