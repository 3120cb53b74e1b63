package com.ixlanex.capture

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The button that takes a picture.
 */
class ShutterButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
