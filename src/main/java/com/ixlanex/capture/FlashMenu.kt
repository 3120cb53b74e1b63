/*
 * Inflates the three flash rows into this layout and maps each row's click to one flash mode
 * passed to the callback; CameraFragment sets the callback to apply the mode and hide the menu.
 */
package com.ixlanex.capture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixlanex.capture.databinding.ViewFlashMenuBinding
import com.ixlanex.stubs.Camera.FlashMode

/**
 * The three flash modes (view_flash_menu); reports the chosen one to [onFlashModeSelected].
 */
class FlashMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Clicks are ignored while this is null.
     */
    var onFlashModeSelected: ((FlashMode) -> Unit)? = null

    init {
        val binding = ViewFlashMenuBinding.inflate(LayoutInflater.from(context), this)
        binding.flashModeAuto.setOnClickListener { onFlashModeSelected?.invoke(FlashMode.AUTO) }
        binding.flashModeOn.setOnClickListener { onFlashModeSelected?.invoke(FlashMode.ON) }
        binding.flashModeOff.setOnClickListener { onFlashModeSelected?.invoke(FlashMode.OFF) }
    }
}
