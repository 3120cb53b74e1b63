package com.ixlanex.content.actions

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ixlanex.content.account.AccountSettings
import com.ixlanex.content.data.BrowseRepository
import com.ixlanex.content.data.Entry
import com.ixlanex.content.data.TrashCanRepository
import com.ixlanex.events.EventBus
import com.ixlanex.stubs.ContentServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ActionListSheetTest {
    private val server = ContentServer(
        """[{"id": "d-plan", "name": "Plan.txt", "type": "file"},
            {"id": "d-old", "name": "Old.txt", "type": "file", "trashed": true}]"""
    )
    private val context = RuntimeEnvironment.getApplication()
    private val listed = Entry(id = "d-plan", name = "Plan.txt", type = Entry.Type.FILE)
    private val trashed = Entry(id = "d-old", name = "Old.txt", type = Entry.Type.FILE)
    private val posted = CopyOnWriteArrayList<Any>()
    private val collector = CoroutineScope(Dispatchers.Unconfined).launch { EventBus.default.bus.collect { posted += it } }
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        AccountSettings(context).serverUrl = server.start()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        collector.cancel()
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun rows(sheet: ActionListSheet) =
        (sheet.view as? RecyclerView)?.children?.filterIsInstance<ActionListRow>()?.toList().orEmpty()

    private fun open(entry: Entry, inTrash: Boolean) = ActionListSheet.newInstance(entry, inTrash).also { sheet ->
        sheet.show(activity.supportFragmentManager, null)
        waitFor { rows(sheet).isNotEmpty() }
    }

    private fun choose(sheet: ActionListSheet, title: String) = rows(sheet).first { it.text == title }.performClick()

    @Test
    fun showsTheActionsThatApply() {
        assertEquals(listOf("Add to favorites", "Make available offline"), rows(open(listed, false)).map { it.text.toString() })
        assertEquals(listOf("Restore", "Delete forever"), rows(open(trashed, true)).map { it.text.toString() })
    }

    @Test
    fun addingAFavoriteReachesTheServer() {
        val sheet = open(listed, false)
        choose(sheet, "Add to favorites")
        waitFor { posted.isNotEmpty() && !sheet.isAdded }

        assertEquals(listed, (posted.single() as ActionAddFavorite).entry)
        assertTrue(runBlocking { BrowseRepository(context).isFavorite(listed) })
        assertEquals("Remove from favorites", rows(open(listed, false)).first().text.toString())
    }

    @Test
    fun restoringTakesTheItemOutOfTheTrash() {
        val sheet = open(trashed, true)
        choose(sheet, "Restore")
        waitFor { posted.isNotEmpty() && !sheet.isAdded }

        assertTrue(posted.single() is ActionRestore)
        assertEquals(emptyList<Entry>(), runBlocking { TrashCanRepository(context).getDeletedNodes(0, 10) }.entries)
    }

    @Test
    fun aFailingActionIsShownAndNothingIsPosted() {
        val sheet = open(trashed, true)
        server.stop()
        choose(sheet, "Restore")
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The action failed"))
        assertTrue(sheet.isAdded)
        assertTrue(posted.isEmpty())
    }
}
