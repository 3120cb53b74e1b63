/*
 * Shows one captured picture. newInstance puts the item's file path in the arguments, this
 * fragment hands the same arguments to a child PictureFragment, and the child decodes that path
 * into an ImageView. Close pops this screen off the back stack.
 */
package com.ixlanex.capture

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ixlanex.capture.databinding.FragmentPreviewBinding

/**
 * The preview screen: one captured picture, shown in its fragment container, and close.
 */
class PreviewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPreviewBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener { parentFragmentManager.popBackStack() }
        // After recreation the child is restored with its arguments, so it is added only on a
        // first start.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, PictureFragment::class.java, arguments).commit()
        }
        return binding.root
    }

    /** The picture itself. */
    class PictureFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ImageView(requireContext()).apply {
                // requireArguments throws if the fragment was built without arguments.
                setImageBitmap(BitmapFactory.decodeFile(requireArguments().getString(ARG_PATH)))
            }
    }

    companion object {
        private const val ARG_PATH = "path"

        fun newInstance(item: CaptureItem) = PreviewFragment().apply { arguments = bundleOf(ARG_PATH to item.file.path) }
    }
}
