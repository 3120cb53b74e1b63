/*
 * Exercises the capture activity under Robolectric with the stub Camera. The tests take pictures
 * and a video, check the save screen's rows, name check and storage as uploads, follow flash and
 * lens choices through to the camera, and test pinch zoom and tap-to-focus. The helpers start the
 * activity for a folder id, click views and then idle the main looper, and build multi-finger
 * touch events by hand. Tests that store through EntryRepository are skipped unless the JVM
 * architecture is amd64 or x86_64.
 */
package com.ixlanex.capture

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ixlanex.content.data.Entry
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CaptureActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The folder id travels as an intent extra, and saveAs reads the same extra back to look up
     * the stored uploads.
     */
    private fun start(folderId: String = "folder-1"): CaptureActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CaptureActivity::class.java)
            .putExtra(CaptureActivity.EXTRA_FOLDER_ID, folderId)
        return Robolectric.buildActivity(CaptureActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Clicks and then idles, so navigation and state changes caused by the click are applied
     * before the caller goes on.
     */
    private fun CaptureActivity.click(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    /**
     * Reaches the stub camera held by the camera fragment in the nav host. This lets tests read
     * the flash mode, lens, zoom, focus point and recording flag that the screen gave it.
     */
    private fun CaptureActivity.camera() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as CameraFragment).camera

    /** Saves the save screen's items under [name]; returns the uploads of the folder the capture was for. */
    private fun CaptureActivity.saveAs(name: String): List<Entry> {
        requireViewById<TextView>(R.id.file_name_input).text = name
        click(R.id.save_button)
        // Saving finishes the activity asynchronously, so this polls up to 50 times with 100 ms
        // sleeps (about five seconds), idling each time, and stops waiting once the activity is
        // finishing.
        repeat(50) { if (!isFinishing) { Thread.sleep(100); idle() } }
        assertTrue(isFinishing)
        val folderId = intent.getStringExtra(CaptureActivity.EXTRA_FOLDER_ID)!!
        // first() takes the flow's current value: the uploads stored for that folder.
        return runBlocking { EntryRepository(this@saveAs).observeUploads(folderId).first() }
    }

    /** Touches [view] with one finger for each of [xs], all at one height. */
    private fun touch(view: View, action: Int, vararg xs: Float) {
        // Pointer ids are the indexes 0 to n-1, and every pointer is a finger.
        val properties = Array(xs.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 200f } }
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now. Meta state, button state, device id, edge flags
        // and flags are 0, and both precisions are 1.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, xs.size, properties, coords, 0, 0, 1f, 1f, 0, 0,
            InputDevice.SOURCE_TOUCHSCREEN, 0))
    }

    /** Takes [pictures] pictures on the camera screen, then opens the save screen from the thumbnail. */
    private fun saveScreen(pictures: Int): CaptureActivity = start().apply {
        repeat(pictures) { click(R.id.shutter_button) }
        // The counter on the camera screen counts one per shutter click.
        assertEquals("$pictures", requireViewById<TextView>(R.id.image_count).text.toString())
        click(R.id.rl_preview)
    }

    private fun CaptureActivity.rows(): List<ListViewPreview> {
        idle()
        // Only rows currently laid out as children of the recycler view are counted. Idling first
        // lets a delete reach the adapter.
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
        // An empty name sets the required-name error on the input layout and keeps the activity
        // open.
        assertEquals(activity.getString(R.string.capture_file_name_required),
            activity.requireViewById<TextInputLayout>(R.id.file_name_input_layout).error)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun saveStoresTheItemsAsUploadsOfTheFolder() {
        Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        val activity = saveScreen(2)
        activity.requireViewById<TextView>(R.id.description_input).text = "beach"
        val uploads = activity.saveAs("trip")
        // Two items saved as "trip" are numbered from 1, as trip-1.png and trip-2.png. They are
        // sorted so the store's order plays no part.
        assertEquals(listOf("trip-1.png", "trip-2.png"), uploads.mapNotNull { it.name }.sorted())
        // The description typed on the save screen is stored as the "description" property of
        // every upload.
        assertTrue(uploads.all { it.isUpload && it.mimeType == "image/png" && it.properties?.get("description") == "beach" })
    }

    @Test
    fun aSecondTapOnSaveStoresTheItemsOnce() {
        Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        val activity = start("folder-save-once").apply { click(R.id.shutter_button); click(R.id.rl_preview) }
        activity.requireViewById<TextView>(R.id.file_name_input).text = "once"
        val save = activity.requireViewById<View>(R.id.save_button)
        // Raw down/up touch pairs go through the button's touch path, with an idle after each
        // pair, so the second tap lands while the first save may still be running.
        repeat(2) { touch(save, MotionEvent.ACTION_DOWN, 10f); touch(save, MotionEvent.ACTION_UP, 10f); idle() }
        repeat(50) { if (!activity.isFinishing) { Thread.sleep(100); idle() } }
        // The extra pause gives a second save, if one had started, time to be stored before the
        // uploads are counted.
        Thread.sleep(500)
        idle()
        assertEquals(1, runBlocking { EntryRepository(activity).observeUploads("folder-save-once").first() }.size)
    }

    @Test
    fun flashMenuChoiceReachesTheCamera() {
        val activity = start()
        activity.click(R.id.flash_button)
        activity.click(R.id.flash_mode_on)
        assertEquals(Camera.FlashMode.ON, activity.camera().flashMode)
    }

    @Test
    fun switchChangesTheLens() {
        val activity = start()
        activity.click(R.id.camera_switch_button)
        assertEquals(Camera.Lens.FRONT, activity.camera().lens)
    }

    @Test
    fun videoShowsItsDurationOnTheSaveScreenAndIsStoredAsAVideoUpload() {
        val activity = start("folder-video")
        activity.click(R.id.mode_selector)
        activity.click(R.id.shutter_button)
        // Advances the main looper's clock by 3.5 s so the recording timer runs; the label shows
        // whole seconds, 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals("00:03", activity.requireViewById<TextView>(R.id.capture_duration).text.toString())
        // A second shutter click stops the recording.
        activity.click(R.id.shutter_button)
        assertFalse(activity.camera().isRecording)
        activity.click(R.id.rl_preview)
        assertEquals("00:03", activity.rows().single().requireViewById<TextView>(R.id.video_duration).text.toString())
        // The on-screen duration checks above run on every architecture; only the store step below
        // is skipped.
        Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        val upload = activity.saveAs("clip").single()
        // One video saved as "clip" is stored as clip.mp4 with type video/mp4.
        assertEquals("clip.mp4" to "video/mp4", upload.name to upload.mimeType)
    }

    @Test
    fun pinchOnTheViewFinderZoomsAndATapFocusesWhereItIsMade() {
        val activity = start()
        val finder = activity.requireViewById<View>(R.id.view_finder)
        val zoomText = activity.requireViewById<TextView>(R.id.zoom_text)
        touch(finder, MotionEvent.ACTION_DOWN, 100f)
        // Second finger down: pointer index 1 is packed into the action with
        // ACTION_POINTER_INDEX_SHIFT.
        touch(finder, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 300f)
        // The spread between the fingers grows from 200 px to 300 px, then to 600 px. The camera
        // is expected to end at a zoom ratio of 2.
        touch(finder, MotionEvent.ACTION_MOVE, 50f, 350f)
        touch(finder, MotionEvent.ACTION_MOVE, 0f, 600f)
        assertEquals(2f, activity.camera().zoomRatio, 0.01f)
        assertTrue(zoomText.isShown)
        assertEquals(activity.getString(R.string.capture_zoom, 2f), zoomText.text.toString())
        touch(finder, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0f, 600f)
        // Once both fingers are up, the zoom label must be hidden.
        touch(finder, MotionEvent.ACTION_UP, 0f)
        assertFalse(zoomText.isShown)

        touch(finder, MotionEvent.ACTION_DOWN, 120f)
        touch(finder, MotionEvent.ACTION_UP, 120f)
        val focusView = activity.requireViewById<View>(R.id.focus_view)
        assertTrue(focusView.isShown)
        // The ring is centred on the tap: its translationX plus half its width equals the tap's x
        // of 120.
        assertEquals(120f, focusView.translationX + focusView.layoutParams.width / 2, 0.01f)
        // The camera is asked to focus at the same x as the ring.
        assertEquals(120f, activity.camera().focusPoint!!.x, 0.01f)
    }

    @Test
    fun aSecondTapKeepsItsFocusRingForAFullSecond() {
        val activity = start()
        val finder = activity.requireViewById<View>(R.id.view_finder)
        val focusView = activity.requireViewById<View>(R.id.focus_view)
        // The second tap comes 600 ms after the first. At 600 ms after the second tap (1200 ms
        // after the first) the ring still shows, so the first tap did not hide it early. After 500
        // ms more it is gone.
        for (x in listOf(120f, 300f)) {
            touch(finder, MotionEvent.ACTION_DOWN, x)
            touch(finder, MotionEvent.ACTION_UP, x)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        }
        assertTrue(focusView.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(focusView.isShown)
    }
}
