/*
 * Row view for one Entry, filled entirely by its model. setData shows the name, the modified date
 * in the default locale's medium style, an icon chosen by type and the offline marker. The compact
 * flag and the two listeners then adjust the subtitle and the more button.
 */
package com.ixlanex.content.listview

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.ixlanex.content.data.Entry
import com.ixlanex.content.listview.databinding.ViewListRowBinding
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * One item of a listing: its type's icon, its name, when it was modified, whether it is kept offline, and a more button.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListViewRow(context: Context) : FrameLayout(context) {
    private val binding = ViewListRowBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setData(data: Entry) {
        binding.title.text = data.name
        // A null modified time leaves the subtitle empty instead of failing.
        binding.subtitle.text = data.modified?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        binding.icon.setImageResource(
            when (data.type) {
                Entry.Type.FOLDER -> R.drawable.ic_listview_folder
                Entry.Type.SITE -> R.drawable.ic_listview_site
                else -> R.drawable.ic_listview_file
            }
        )
        binding.offlineIcon.isVisible = data.isOffline
    }

    /** A compact row shows the name only. */
    @ModelProp
    fun setCompact(compact: Boolean) {
        binding.subtitle.isVisible = !compact
    }

    @CallbackProp
    fun setClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    @CallbackProp
    fun setMoreClickListener(listener: OnClickListener?) {
        // The more button is visible only while a listener is set, so rows given none, such as
        // uploads, show no button.
        binding.moreButton.setOnClickListener(listener)
        binding.moreButton.isVisible = listener != null
    }
}
