package com.ixlanex.ui.components

import android.view.MotionEvent

/**
 * Hears the touches of a [Switch] (see [setOnTouchListener]).
 */
interface OnTouchEvent {
    fun onTouchEvent(view: android.widget.Switch, event: MotionEvent)
}
