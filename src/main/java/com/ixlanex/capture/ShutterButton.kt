package com.ixlanex.capture

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The button that takes a picture, or starts and stops a recording; activated while recording.
 */
class ShutterButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
