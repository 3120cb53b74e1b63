package com.ixlanex.content.actions

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Shown in the action sheet while the actions that apply are worked out.
 */
class ActionListLoading(context: Context) : FrameLayout(context) {
    init {
        addView(ProgressBar(context).apply { isIndeterminate = true }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
