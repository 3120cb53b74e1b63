/*
 * Tests the per-item action sheet that a list row's more button opens on the home listing. The
 * content-server stub is seeded with a live file "doc" and a trashed file "old". Every event on
 * the default EventBus is recorded in posted, so tests can check which action was announced.
 * sheetFor waits until the row is listed, clicks its more button and waits for the newest sheet to
 * show rows. trash() puts the trash view into the same container.
 */
package com.ixlanex.content.actions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixlanex.app.MainActivity
import com.ixlanex.content.await
import com.ixlanex.content.browse.BrowseArgs
import com.ixlanex.content.browse.BrowseViewState.Kind
import com.ixlanex.content.data.BrowseRepository
import com.ixlanex.content.data.Entry
import com.ixlanex.content.data.TrashCanRepository
import com.ixlanex.content.listview.ListFragment
import com.ixlanex.content.listview.ListViewRow
import com.ixlanex.content.listview.R
import com.ixlanex.content.node
import com.ixlanex.content.serve
import com.ixlanex.events.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ActionListSheetTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, activity and
     * collector. The server is started before the activity so that the account already points at
     * it when the home screen loads.
     */
    private val server = serve(node("doc"), node("old", trashed = true))
    private val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val posted = CopyOnWriteArrayList<Any>()
    /**
     * The Unconfined dispatcher starts collecting at once on this thread, so the collector is
     * subscribed before any test step posts.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined).launch { EventBus.default.bus.collect { posted += it } }

    @After
    fun tearDown() {
        // Stops collecting, takes the activity through pause, stop and destroy, then stops the
        // server.
        collector.cancel()
        screen.pause().stop().destroy()
        server.stop()
    }

    /**
     * Depth-first sequence of the view itself followed by all its descendants.
     */
    private fun View.descendants(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } }
            ?: emptySequence())

    /**
     * The listing is whichever fragment is in the activity's content container.
     */
    private fun listing() = screen.get().supportFragmentManager.findFragmentById(android.R.id.content) as ListFragment

    private fun listed() = listing().view?.descendants()?.filterIsInstance<ListViewRow>()
        ?.map { it.requireViewById<TextView>(R.id.title).text.toString() }?.toList().orEmpty()

    /**
     * After this, listing() and listed() work on the trash fragment in android.R.id.content.
     */
    private fun trash() = ListFragment.show(screen.get().supportFragmentManager, android.R.id.content, BrowseArgs(Kind.TRASH))

    private fun ActionListSheet.rows() = view?.descendants()?.filterIsInstance<ActionListRow>()?.toList().orEmpty()

    /** The sheet that the more button of [name]'s row opens, once it shows its actions. */
    private fun sheetFor(name: String): ActionListSheet {
        await({ listed() }) { name in it }
        listing().requireView().descendants().filterIsInstance<ListViewRow>()
            .first { it.requireViewById<TextView>(R.id.title).text == name }.requireViewById<View>(R.id.more_button).performClick()
        // The sheet is a child fragment of the listing. lastOrNull takes the newest one, and
        // waiting for rows avoids acting on a sheet that has not yet shown its actions.
        return await({ listing().childFragmentManager.fragments.filterIsInstance<ActionListSheet>().lastOrNull() }) {
            it != null && it.rows().isNotEmpty()
        }!!
    }

    private fun ActionListSheet.titles() = rows().map { it.text.toString() }

    private fun ActionListSheet.choose(title: String) = rows().first { it.text == title }.performClick()

    @Test
    fun showsTheActionsThatApply() {
        // A live file offers favourite and offline actions, while a trashed one offers restore and
        // delete forever.
        assertEquals(listOf("Add to favorites", "Make available offline"), sheetFor("doc").titles())
        trash()
        assertEquals(listOf("Restore", "Delete forever"), sheetFor("old").titles())
    }

    @Test
    fun addingAFavoriteReachesTheServer() {
        val sheet = sheetFor("doc")
        sheet.choose("Add to favorites")
        // The sheet removes itself once the action has gone through.
        await({ sheet.isAdded }) { !it }

        // Exactly one event must have been posted, and it carries the entry that was acted on.
        val entry = (posted.single() as ActionAddFavorite).entry
        assertTrue(runBlocking { BrowseRepository(RuntimeEnvironment.getApplication()).isFavorite(entry) })
        // A new sheet for the same row now offers removal, because the favourite is stored.
        assertEquals("Remove from favorites", sheetFor("doc").titles().first())
    }

    @Test
    fun restoringTakesTheItemOutOfTheTrash() {
        trash()
        sheetFor("old").choose("Restore")
        // After the restore, the trash listing empties and the server's trash holds no nodes
        // either.
        await({ listed() }) { it.isEmpty() }

        assertTrue(posted.single() is ActionRestore)
        assertEquals(emptyList<Entry>(), runBlocking { TrashCanRepository(RuntimeEnvironment.getApplication()).getDeletedNodes(0, 10) }.entries)
    }

    @Test
    fun aFailingActionIsShownAndNothingIsPosted() {
        trash()
        val sheet = sheetFor("old")
        // With the server stopped, the restore request fails.
        server.stop()
        sheet.choose("Restore")

        // A failure shows a toast, keeps the sheet open, leaves the row listed and posts no event.
        assertTrue(await({ ShadowToast.getTextOfLatestToast() }) { it != null }.startsWith("The action failed"))
        assertTrue(sheet.isAdded)
        assertEquals(listOf("old"), listed())
        assertTrue(posted.isEmpty())
    }
}
