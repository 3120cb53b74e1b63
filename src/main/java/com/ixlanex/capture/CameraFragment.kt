/*
 * Runs the camera screen. The shutter either adds a picture to the shared capture list, or starts
 * a recording and later stops it, adding the video with its measured duration. Items live in the
 * activity-scoped CaptureViewModel, so the save screen reads the same list, and showCaptured
 * redraws the thumbnail and count after each change. While recording, the mode switch and
 * thumbnail are disabled. Touches on the view finder go to both a pinch detector for zoom and a
 * tap detector for focus.
 */
package com.ixlanex.capture

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixlanex.capture.databinding.FragmentCameraBinding
import com.ixlanex.stubs.Camera

/**
 * The camera screen: the shutter takes a picture, or in video mode starts and stops a recording; the flash
 * menu sets the flash mode, the switch changes the lens, a pinch on the view finder zooms and a tap focuses
 * there; the thumbnail with the count of items taken opens the save screen, close leaves.
 */
class CameraFragment : Fragment() {
    val camera by lazy { Camera(requireContext()) }
    /**
     * Scoped to the activity, so SaveFragment gets this same instance and its item list.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[CaptureViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCameraBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        binding.flashButton.setOnClickListener { binding.flashMenu.isVisible = !binding.flashMenu.isVisible }
        binding.flashMenu.onFlashModeSelected = { mode ->
            camera.flashMode = mode
            binding.flashMenu.isVisible = false
        }
        binding.cameraSwitchButton.setOnClickListener {
            // Flips between the two lenses; any lens other than BACK becomes BACK.
            camera.lens = if (camera.lens == Camera.Lens.BACK) Camera.Lens.FRONT else Camera.Lens.BACK
        }
        binding.shutterButton.setOnClickListener {
            if (binding.modeSelector.mode == CaptureModeSelectorView.Mode.PHOTO) {
                val file = camera.takePicture()
                // The MIME type follows the file's extension: shot.png gives image/png, and any
                // other extension, such as jpg, gives image/jpeg.
                viewModel.items += CaptureItem(file, if (file.extension == "png") "image/png" else "image/jpeg")
            } else if (!camera.isRecording) {
                camera.startRecording()
                binding.captureDuration.start()
            } else {
                // Stopping yields the video file, and the duration view yields the elapsed
                // milliseconds kept with the item.
                viewModel.items += CaptureItem(camera.stopRecording(), "video/mp4", binding.captureDuration.stop())
            }
            binding.shutterButton.isActivated = camera.isRecording
            binding.modeSelector.isEnabled = !camera.isRecording
            binding.rlPreview.isEnabled = !camera.isRecording
            showCaptured(binding)
        }
        watchViewFinder(binding)
        binding.rlPreview.setOnClickListener { (requireActivity() as CaptureActivity).show(SaveFragment()) }
        // Draws the state once at creation, since the list may already hold items when coming back
        // from the save screen.
        showCaptured(binding)
        return binding.root
    }

    /** A pinch sets the zoom and shows it while it changes; a tap focuses where it was made and marks it. */
    @SuppressLint("ClickableViewAccessibility")
    private fun watchViewFinder(binding: FragmentCameraBinding) {
        val scale = ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Multiplies, so pinch steps compound: a scale factor of 1.5 at zoom 2.0 gives
                // 3.0.
                camera.zoomRatio *= detector.scaleFactor
                binding.zoomText.text = getString(R.string.capture_zoom, camera.zoomRatio)
                binding.zoomText.isVisible = true
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                binding.zoomText.isVisible = false
            }
        })
        val hideFocus = Runnable { binding.focusView.isVisible = false }
        val tap = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                camera.focusPoint = PointF(e.x, e.y)
                // Offsets by half the marker's layout size so it is centred on the tap: a
                // 100-pixel marker tapped at x 300 gets translation 250.
                binding.focusView.translationX = e.x - binding.focusView.layoutParams.width / 2
                binding.focusView.translationY = e.y - binding.focusView.layoutParams.height / 2
                binding.focusView.isVisible = true
                // Dropping the pending hide first restarts the one-second timer, so a quick second
                // tap is not hidden early.
                binding.focusView.removeCallbacks(hideFocus)
                binding.focusView.postDelayed(hideFocus, 1000)
                return true
            }
        })
        // The non-short-circuit or hands each event to both detectors; with || a handled scale
        // event would never reach the tap detector.
        binding.viewFinder.setOnTouchListener { _, event -> scale.onTouchEvent(event) or tap.onTouchEvent(event) }
    }

    private fun showCaptured(binding: FragmentCameraBinding) {
        // The thumbnail and count are hidden while the list is empty; otherwise the newest item's
        // file is decoded into the preview.
        binding.rlPreview.isVisible = viewModel.items.isNotEmpty()
        binding.imageCount.text = viewModel.items.size.toString()
        viewModel.items.lastOrNull()?.let { binding.preview.setImageBitmap(BitmapFactory.decodeFile(it.file.path)) }
    }
}
