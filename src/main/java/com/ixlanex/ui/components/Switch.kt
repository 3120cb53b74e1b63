package com.ixlanex.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The sign-in screens' switch; its touches can be handed to an [OnTouchEvent].
 */
class Switch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : android.widget.Switch(context, attrs)

/**
 * Hands each touch of the switch to [listener]; the switch still handles the touch itself.
 */
fun Switch.setOnTouchListener(listener: OnTouchEvent) {
    setOnTouchListener(View.OnTouchListener { _, event ->
        listener.onTouchEvent(this, event)
        false
    })
}
