/*
 * Lists the shared captured items and turns them into upload entries. The list is rebuilt from
 * CaptureViewModel.items on each model build, and delete removes the item and its file and then
 * asks for a rebuild. Save checks the name, builds one Entry per item, disables the button, writes
 * the entries on the IO dispatcher and then finishes the capture activity.
 */
package com.ixlanex.capture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixlanex.capture.databinding.FragmentSaveBinding
import com.ixlanex.content.data.Entry
import com.ixlanex.content.data.EntryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.ZonedDateTime

/**
 * The save screen: the captured items (a picture opens the preview, delete removes it), a file name and a
 * description; Save keeps the items as uploads of the folder the capture was started for, then leaves.
 */
class SaveFragment : Fragment() {
    private val viewModel by lazy { ViewModelProvider(requireActivity())[CaptureViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSaveBinding.inflate(inflater, container, false)
        // The file path serves as the row id, so rows stay matched to their items across rebuilds.
        binding.recyclerView.withModels {
            viewModel.items.forEach { item ->
                ListViewPreviewModel_()
                    .id(item.file.path)
                    .data(item)
                    .previewClickListener(View.OnClickListener {
                        (requireActivity() as CaptureActivity).show(PreviewFragment.newInstance(item))
                    })
                    .deletePhotoClickListener(View.OnClickListener {
                        // The list, then the file, then the rows: the rebuild reads the already
                        // shortened list.
                        viewModel.items.remove(item)
                        item.file.delete()
                        requestModelBuild()
                    })
                    .addTo(this)
            }
        }
        binding.saveButton.setOnClickListener { save(binding) }
        return binding.root
    }

    private fun save(binding: FragmentSaveBinding) {
        val name = binding.fileNameInput.text.toString().trim()
        // A blank or whitespace-only name shows the error and saves nothing.
        if (name.isEmpty()) {
            binding.fileNameInputLayout.error = getString(R.string.capture_file_name_required)
            return
        }
        val description = binding.descriptionInput.text.toString().trim()
        val folderId = requireActivity().intent.getStringExtra(CaptureActivity.EXTRA_FOLDER_ID)
        val now = ZonedDateTime.now()
        val items = viewModel.items
        // With several items each name gets a one-based suffix: the name trip and two jpg items
        // give trip-1.jpg and trip-2.jpg, while a single item keeps trip.jpg.
        val entries = items.mapIndexed { index, item ->
            Entry(
                id = item.file.name,
                parentId = folderId,
                type = Entry.Type.FILE,
                name = (if (items.size > 1) "$name-${index + 1}" else name) + "." + item.file.extension,
                path = item.file.path,
                mimeType = item.mimeType,
                properties = if (description.isEmpty()) null else mapOf("description" to description),
                modified = now,
                isUpload = true
            )
        }
        val repository = EntryRepository(requireContext())
        // Disabled before the write so a second tap cannot save the same entries twice.
        binding.saveButton.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            // The activity finishes only after the write returns; the coroutine belongs to the
            // view's lifecycle, so it is cancelled if the view is destroyed first.
            withContext(Dispatchers.IO) { repository.save(entries) }
            requireActivity().finish()
        }
    }
}
