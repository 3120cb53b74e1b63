package com.ixlanex.content.listview

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.ixlanex.content.listview.databinding.ViewListPageLoadingBinding

/**
 * The end of a listing while more pages can load: a spinning progress indicator.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListViewPageLoading(context: Context) : FrameLayout(context) {
    init {
        ViewListPageLoadingBinding.inflate(LayoutInflater.from(context), this)
    }
}
