package com.ixlanex.capture

import android.content.Context
import android.os.SystemClock
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/**
 * Shows how long a video recording has run, counting each second from [start] to [stop]; hidden while
 * taking pictures.
 */
class CaptureDurationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var startedAt = 0L
    private val elapsed get() = SystemClock.elapsedRealtime() - startedAt
    private val tick = object : Runnable {
        override fun run() {
            text = DateUtils.formatElapsedTime(elapsed / 1000)
            postDelayed(this, 1000)
        }
    }

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
        isVisible = true
        tick.run()
    }

    /** Hides the time and returns how long the recording ran, in milliseconds. */
    fun stop(): Long {
        removeCallbacks(tick)
        isVisible = false
        return elapsed
    }
}
