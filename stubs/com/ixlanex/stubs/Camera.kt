// Stand-in for the device camera, which is not rebuilt here: the capture screen drives it. Taking a picture
// writes a small solid-colour PNG into the app's files dir (lighter with the flash on); the flash mode it was
// last given is kept in flashMode.
package com.ixlanex.stubs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import java.io.File

class Camera(private val context: Context) {
    enum class FlashMode { AUTO, ON, OFF }

    var flashMode = FlashMode.AUTO

    fun takePicture(): File {
        val file = File.createTempFile("IMG_", ".png", File(context.filesDir, "capture").apply { mkdirs() })
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(if (flashMode == FlashMode.ON) Color.LTGRAY else Color.DKGRAY)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
