package com.ixlanex.capture

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The camera screen's root: the view finder with the camera's controls over it.
 */
class CameraLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
