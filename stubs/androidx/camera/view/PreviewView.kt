// Stand-in for the camera library's PreviewView, which no registry serves (and the camera is a device):
// a plain view in the place where the camera's live picture would show.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
