package com.ixlanex.capture

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixlanex.capture.databinding.FragmentCameraBinding
import com.ixlanex.stubs.Camera

/**
 * The camera screen: the shutter takes a picture, the flash menu sets the flash mode, the thumbnail with
 * the count of pictures taken opens the save screen, close leaves.
 */
class CameraFragment : Fragment() {
    val camera by lazy { Camera(requireContext()) }
    private val viewModel by lazy { ViewModelProvider(requireActivity())[CaptureViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCameraBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        binding.flashButton.setOnClickListener { binding.flashMenu.isVisible = !binding.flashMenu.isVisible }
        binding.flashMenu.onFlashModeSelected = { mode ->
            camera.flashMode = mode
            binding.flashMenu.isVisible = false
        }
        binding.shutterButton.setOnClickListener {
            val file = camera.takePicture()
            viewModel.items += CaptureItem(file, if (file.extension == "png") "image/png" else "image/jpeg")
            showCaptured(binding)
        }
        binding.rlPreview.setOnClickListener { (requireActivity() as CaptureActivity).show(SaveFragment()) }
        showCaptured(binding)
        return binding.root
    }

    private fun showCaptured(binding: FragmentCameraBinding) {
        binding.rlPreview.isVisible = viewModel.items.isNotEmpty()
        binding.imageCount.text = viewModel.items.size.toString()
        viewModel.items.lastOrNull()?.let { binding.preview.setImageBitmap(BitmapFactory.decodeFile(it.file.path)) }
    }
}
