/*
 * Tests the home list screen against the content-server stub. The tests cover one row per node,
 * loading the next page at the end of the list, the empty and error messages, pull to refresh, and
 * a trash page emptied by delete-forever events. Every server a test starts is kept in servers and
 * stopped in tearDown, after the activity has been paused, stopped and destroyed.
 */
package com.ixlanex.content.listview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ixlanex.app.MainActivity
import com.ixlanex.content.actions.ActionDeleteForever
import com.ixlanex.content.browse.BrowseArgs
import com.ixlanex.content.browse.BrowseViewModel
import com.ixlanex.content.browse.BrowseViewState.Kind
import com.ixlanex.content.data.Entry
import com.ixlanex.content.data.TrashCanRepository
import com.ixlanex.events.EventBus
import kotlinx.coroutines.runBlocking
import com.ixlanex.content.await
import com.ixlanex.content.node
import com.ixlanex.content.serve
import com.ixlanex.stubs.ContentServer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ListFragmentTest {
    private val servers = mutableListOf<ContentServer>()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        servers.forEach { it.stop() }
    }

    /**
     * Keeps the controller for tearDown and returns the refresh layout that wraps the list.
     */
    private fun home(): View = Robolectric.buildActivity(MainActivity::class.java).setup()
        .also { controller = it }.get().requireViewById(R.id.refresh_layout)

    private fun View.rows() = descendants().filterIsInstance<ListViewRow>()
        .map { it.requireViewById<TextView>(R.id.title).text.toString() }.toList()

    /**
     * Only texts of views that are shown count, so a hidden empty or error message does not match.
     */
    private fun View.shownTexts() = descendants().filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    @Test
    fun homeShowsOneRowPerItemAndLoadsTheNextPageAtTheEnd() {
        val names = (10..39).map { "doc$it" }
        servers += serve(*names.map { node(it) }.toTypedArray())
        val screen = home()
        val list = screen.requireViewById<EpoxyRecyclerView>(R.id.recycler_view)
        val rows = await({ screen.rows() }) { it.isNotEmpty() }
        assertEquals(names.take(rows.size), rows)
        // The adapter holds the first page's rows plus one extra item.
        assertEquals(BrowseViewModel.PAGE_SIZE + 1, list.adapter!!.itemCount)
        // Scrolling to the last item leads to the next page; the wait lasts until all 30 names
        // plus the extra item are in the adapter.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        await({ list.adapter!!.itemCount }) { it == names.size + 1 }
        // Scrolls to index 29, the last name, so its row is laid out and found by rows().
        list.scrollToPosition(names.size)
        assertEquals(names.takeLast(3), await({ screen.rows().takeLast(3) }) { it.lastOrNull() == names.last() })
    }

    @Test
    fun emptyFolderShowsTheMessage() {
        servers += serve()
        val screen = home()
        await({ screen.shownTexts() }) { context.getString(R.string.listview_empty_title) in it }
    }

    @Test
    fun failingServerShowsTheErrorAndPullToRefreshReloads() {
        // The server is started and stopped at once, so the account points at an address that
        // fails and the first load errors.
        servers += serve().also { it.stop() }
        val screen = home()
        await({ screen.shownTexts() }) { context.getString(R.string.listview_error_title) in it }
        // A new server takes over the account address before the refresh.
        servers += serve(node("doc"))
        pull(screen as SwipeRefreshLayout)
        await({ screen.rows() }) { it == listOf("doc") }
    }

    @Test
    fun aTrashPageEmptiedByActionsStillLoadsTheNextPage() {
        val names = (10..35).map { "old$it" }
        servers += serve(*names.map { node(it, trashed = true) }.toTypedArray())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        ListFragment.show(activity.supportFragmentManager, android.R.id.content, BrowseArgs(Kind.TRASH))
        // Waits until the trash fragment's view exists and shows rows.
        val screen = await({ activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.view }) { it != null && it.rows().isNotEmpty() }!!
        runBlocking {
            // Each first-page node is deleted on the server and announced with an event. The
            // listing must then show the following nodes rather than stay empty.
            names.take(BrowseViewModel.PAGE_SIZE).map { Entry(id = it) }.forEach {
                TrashCanRepository(context).deleteForever(it)
                EventBus.default.send(ActionDeleteForever(it))
            }
        }
        await({ screen.rows() }) { it == names.drop(BrowseViewModel.PAGE_SIZE) }
    }

    private val context get() = RuntimeEnvironment.getApplication()

    /** What a pull on the list calls: the layout's refresh listener. */
    private fun pull(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}
