package com.ixlanex.capture

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the capture mode, photo or video; a tap switches to the other one.
 */
class CaptureModeSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    enum class Mode { PHOTO, VIDEO }

    var mode = Mode.PHOTO
        private set

    init {
        setOnClickListener {
            mode = if (mode == Mode.PHOTO) Mode.VIDEO else Mode.PHOTO
            setText(if (mode == Mode.PHOTO) R.string.capture_mode_photo else R.string.capture_mode_video)
        }
    }
}
