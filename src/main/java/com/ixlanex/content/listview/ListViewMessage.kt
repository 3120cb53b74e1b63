/*
 * Lays out an icon, a title and a message vertically and centered, filling the space a listing's
 * rows would take. Each setter changes only its own part, so one view serves both the error and
 * the empty message.
 */
package com.ixlanex.content.listview

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.ixlanex.content.listview.databinding.ViewListMessageBinding

/**
 * A listing's message in place of its rows (empty, failed): an icon, a title and a message; 0 leaves a part out.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class ListViewMessage(context: Context) : LinearLayout(context) {
    private val binding: ViewListMessageBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The inflated children become this layout's own, so the vertical, centered arrangement
        // set above applies to them.
        binding = ViewListMessageBinding.inflate(LayoutInflater.from(context), this)
    }

    @ModelProp
    fun setIconRes(@DrawableRes iconRes: Int) {
        binding.icon.isVisible = iconRes != 0
        if (iconRes != 0) binding.icon.setImageResource(iconRes)
    }

    @ModelProp
    fun setTitle(@StringRes title: Int) = binding.title.show(title)

    @ModelProp
    fun setMessage(@StringRes message: Int) = binding.message.show(message)

    /**
     * Only a non-zero id is looked up, so a hidden part keeps whatever text it had before.
     */
    private fun TextView.show(@StringRes text: Int) {
        isVisible = text != 0
        if (text != 0) setText(text)
    }
}
