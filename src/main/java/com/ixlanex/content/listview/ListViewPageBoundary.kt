/*
 * Full-width divider row between pages; it only inflates its layout and has no properties, so its
 * model needs nothing but an id.
 */
package com.ixlanex.content.listview

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.ixlanex.content.listview.databinding.ViewListPageBoundaryBinding

/**
 * A thin line between two pages of a listing.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListViewPageBoundary(context: Context) : FrameLayout(context) {
    init {
        ViewListPageBoundaryBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
