package com.ixlanex.capture

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixlanex.capture.databinding.ActivityCaptureBinding

/**
 * Captures pictures for the folder given in [EXTRA_FOLDER_ID]: the camera screen (which activity_capture
 * starts), the save screen and the preview screen, one at a time in the fragment container.
 */
class CaptureActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityCaptureBinding.inflate(layoutInflater).root)
    }

    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment).addToBackStack(null).commit()
    }

    companion object {
        const val EXTRA_FOLDER_ID = "folder_id"
    }
}
