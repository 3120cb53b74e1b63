// Stand-in for the device camera, which is not rebuilt here: the capture screen drives it. Taking a picture
// writes a small solid-colour PNG into the app's files dir, its colour telling the lens (grey back, blue
// front) and the flash (lighter when on); a recording is a plain text file, not encoded video. The lens,
// flash mode, zoom ratio (kept within zoomRange) and the last focus point it was given are kept.
package com.ixlanex.stubs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import java.io.File

class Camera(private val context: Context) {
    enum class FlashMode { AUTO, ON, OFF }

    enum class Lens { BACK, FRONT }

    var flashMode = FlashMode.AUTO
    var lens = Lens.BACK
    val zoomRange = 1f..8f
    var zoomRatio = 1f
        set(value) { field = value.coerceIn(zoomRange) }
    var focusPoint: PointF? = null
    private var recording: File? = null
    val isRecording get() = recording != null

    private fun newFile(prefix: String, suffix: String) =
        File.createTempFile(prefix, suffix, File(context.filesDir, "capture").apply { mkdirs() })

    fun takePicture(): File {
        val file = newFile("IMG_", ".png")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        val light = flashMode == FlashMode.ON
        bitmap.eraseColor(when (lens) {
            Lens.BACK -> if (light) Color.LTGRAY else Color.DKGRAY
            Lens.FRONT -> if (light) Color.rgb(0x90, 0xCA, 0xF9) else Color.rgb(0x0D, 0x47, 0xA1)
        })
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun startRecording() {
        recording = newFile("VID_", ".mp4").apply { writeText("recording: ${lens.name.lowercase()} lens, zoom $zoomRatio\n") }
    }

    fun stopRecording(): File = recording!!.also { recording = null }
}
