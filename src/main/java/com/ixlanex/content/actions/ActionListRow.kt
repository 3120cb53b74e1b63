/*
 * A row view for the action sheet, built in code. The constructor sets spacing and text style,
 * setAction picks the title and leading icon for the action's type, and the row's list model
 * attaches the click handler through the setter.
 */
package com.ixlanex.content.actions

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.ixlanex.content.listview.R

/**
 * One action in the action sheet: its icon and title; clicking it runs the action.
 */
class ActionListRow(context: Context) : AppCompatTextView(context) {
    init {
        // 16 dp in pixels; at density 2.0 this is 32 px, used for the padding and the icon gap.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        compoundDrawablePadding = padding
        gravity = Gravity.CENTER_VERTICAL
        setTextAppearance(android.R.style.TextAppearance_Material_Subhead)
    }

    fun setAction(action: Action) {
        // The when has no else branch, so a new Action subclass must be mapped here before the
        // code compiles.
        val (title, icon) = when (action) {
            is ActionAddFavorite -> R.string.action_add_favorite to R.drawable.ic_actions_add_favorite
            is ActionRemoveFavorite -> R.string.action_remove_favorite to R.drawable.ic_actions_remove_favorite
            is ActionAddOffline -> R.string.action_add_offline to R.drawable.ic_actions_add_offline
            is ActionRestore -> R.string.action_restore to R.drawable.ic_actions_restore
            is ActionDeleteForever -> R.string.action_delete_forever to R.drawable.ic_actions_delete_forever
        }
        setText(title)
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    fun setClickListener(listener: OnClickListener?) = setOnClickListener(listener)
}
