/*
 * Full-width header view whose only property, the title text, is written into its inflated title
 * view when its model binds.
 */
package com.ixlanex.content.listview

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.ixlanex.content.listview.databinding.ViewListGroupHeaderBinding

/**
 * The title over a group of rows in a listing.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListViewGroupHeader(context: Context) : FrameLayout(context) {
    private val binding = ViewListGroupHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.title.text = title
    }
}
