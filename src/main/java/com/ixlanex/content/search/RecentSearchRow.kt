package com.ixlanex.content.search

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/**
 * One recent query on the search screen; clicking it searches for it again.
 */
class RecentSearchRow(context: Context) : AppCompatTextView(context) {
    init {
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setTextAppearance(android.R.style.TextAppearance_Material_Subhead)
    }

    fun setTitle(title: String) {
        text = title
    }

    fun setClickListener(listener: OnClickListener?) = setOnClickListener(listener)
}
