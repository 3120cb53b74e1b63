package com.ixlanex.capture

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ixlanex.content.data.EntryRepository
import com.ixlanex.stubs.Camera
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CaptureActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): CaptureActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CaptureActivity::class.java)
            .putExtra(CaptureActivity.EXTRA_FOLDER_ID, "folder-1")
        return Robolectric.buildActivity(CaptureActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun CaptureActivity.click(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    /** Takes [pictures] pictures on the camera screen, then opens the save screen from the thumbnail. */
    private fun saveScreen(pictures: Int): CaptureActivity = start().apply {
        repeat(pictures) { click(R.id.shutter_button) }
        assertEquals("$pictures", requireViewById<TextView>(R.id.image_count).text.toString())
        click(R.id.rl_preview)
    }

    private fun CaptureActivity.rows(): List<ListViewPreview> {
        idle()
        return requireViewById<RecyclerView>(R.id.recycler_view).children.filterIsInstance<ListViewPreview>().toList()
    }

    @Test
    fun picturesTakenAreRowsOfTheSaveScreenAndDeleteRemovesOne() {
        val activity = saveScreen(2)
        assertEquals(2, activity.rows().size)
        activity.rows()[0].requireViewById<View>(R.id.delete_photo_button).performClick()
        assertEquals(1, activity.rows().size)
    }

    @Test
    fun saveIsRefusedWhileTheNameIsEmpty() {
        val activity = saveScreen(1)
        activity.click(R.id.save_button)
        assertEquals(activity.getString(R.string.capture_file_name_required),
            activity.requireViewById<TextInputLayout>(R.id.file_name_input_layout).error)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun saveStoresTheItemsAsUploadsOfTheFolder() {
        Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        val activity = saveScreen(2)
        activity.requireViewById<TextView>(R.id.file_name_input).text = "trip"
        activity.requireViewById<TextView>(R.id.description_input).text = "beach"
        activity.click(R.id.save_button)
        repeat(50) { if (!activity.isFinishing) { Thread.sleep(100); idle() } }
        assertTrue(activity.isFinishing)
        val uploads = runBlocking { EntryRepository(activity).observeUploads("folder-1").first() }
        assertEquals(listOf("trip-1.png", "trip-2.png"), uploads.mapNotNull { it.name }.sorted())
        assertTrue(uploads.all { it.isUpload && it.mimeType == "image/png" && it.properties?.get("description") == "beach" })
    }

    @Test
    fun flashMenuChoiceReachesTheCamera() {
        val activity = start()
        activity.click(R.id.flash_button)
        activity.click(R.id.flash_mode_on)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as CameraFragment
        assertEquals(Camera.FlashMode.ON, fragment.camera.flashMode)
    }
}
