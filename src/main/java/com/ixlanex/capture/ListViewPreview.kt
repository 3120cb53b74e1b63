/*
 * A save-screen row that decodes the item's file into its image and shows a video's duration; the
 * setters let the row's list model attach row, picture and delete click listeners separately.
 */
package com.ixlanex.capture

import android.content.Context
import android.graphics.BitmapFactory
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ixlanex.capture.databinding.ViewListPreviewBinding

/**
 * A row of the save screen: a captured item's picture, a video's duration and the delete button.
 */
class ListViewPreview(context: Context) : FrameLayout(context) {
    private val binding = ViewListPreviewBinding.inflate(LayoutInflater.from(context), this)

    fun setData(item: CaptureItem) {
        binding.preview.setImageBitmap(BitmapFactory.decodeFile(item.file.path))
        // Only videos carry a duration, so a picture hides the field; milliseconds are shown in
        // whole seconds, 65000 as 01:05.
        binding.videoDuration.isVisible = item.duration != null
        binding.videoDuration.text = item.duration?.let { DateUtils.formatElapsedTime(it / 1000) }
    }

    fun setClickListener(listener: OnClickListener?) = setOnClickListener(listener)

    fun setPreviewClickListener(listener: OnClickListener?) = binding.preview.setOnClickListener(listener)

    fun setDeletePhotoClickListener(listener: OnClickListener?) = binding.deletePhotoButton.setOnClickListener(listener)
}
