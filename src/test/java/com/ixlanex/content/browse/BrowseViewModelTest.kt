/*
 * Tests the browse view model directly, without a screen, against the content-server stub. The
 * tests cover paged folder reads, library and trash listings, a server error, and how events on
 * the default EventBus change the state. listing() starts the stub with the given nodes and builds
 * a view model with a page size of 2; tearDown clears that view model and stops that server. State
 * is read through withState and polled with await until a condition holds.
 */
package com.ixlanex.content.browse

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.ixlanex.content.actions.ActionAddFavorite
import com.ixlanex.content.actions.ActionAddOffline
import com.ixlanex.content.actions.ActionDeleteForever
import com.ixlanex.content.actions.ActionRemoveFavorite
import com.ixlanex.content.actions.ActionRestore
import com.ixlanex.content.await
import com.ixlanex.content.browse.BrowseViewState.Kind
import com.ixlanex.content.data.Entry
import com.ixlanex.content.data.EntryRepository
import com.ixlanex.content.node
import com.ixlanex.content.serve
import com.ixlanex.events.EventBus
import com.ixlanex.stubs.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrowseViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private var server: ContentServer? = null
    private var viewModel: BrowseViewModel? = null

    @After
    fun tearDown() {
        // No ViewModelStore owns these view models, so they are cleared by hand.
        viewModel?.onCleared()
        server?.stop()
    }

    private fun listing(kind: Kind, id: String = BrowseViewState.ROOT_FOLDER, vararg nodes: String): BrowseViewModel {
        server = serve(*nodes)
        // A page size of 2 makes five nodes span three pages.
        return BrowseViewModel(BrowseViewState(BrowseArgs(kind, id)), context, pageSize = 2).also { viewModel = it }
    }

    /**
     * Polls snapshots of the state until the condition holds and returns the snapshot that passed.
     */
    private fun BrowseViewModel.await(condition: (BrowseViewState) -> Boolean) = await({ withState(this) { it } }, condition)

    private fun BrowseViewModel.names() = withState(this) { state -> state.entries.map { it.name } }

    /**
     * Blocks the test thread until EventBus.send returns.
     */
    private fun post(event: Any) = runBlocking { EventBus.default.send(event) }

    @Test
    fun folderIsReadInPagesUntilNoMore() {
        val viewModel = listing(Kind.FOLDER, nodes = (1..5).map { node("doc$it") }.toTypedArray())
        viewModel.await { it.request is Success && it.entries.size == 2 }
        viewModel.fetchNextPage()
        viewModel.await { it.request is Success && it.entries.size == 4 }
        viewModel.fetchNextPage()
        // With five nodes in pages of two, the third page holds one item and hasMoreItems turns
        // false.
        assertEquals(false, viewModel.await { it.request is Success && it.entries.size == 5 }.hasMoreItems)
        viewModel.fetchNextPage()
        // A fetch after the last page must add nothing. The pause gives any fetch started here
        // time to reach the state, which must still show pages of 2, 2 and 1.
        Thread.sleep(100)
        val last = viewModel.await { it.request is Success }
        assertEquals(listOf(2, 2, 1), last.pages.map { it.size })
        assertEquals((1..5).map { "doc$it" }, last.entries.map { it.name })
    }

    @Test
    fun libraryAndTrashAreListed() {
        // Only nodes whose parent is site1 are listed in the library; the trashed node appears
        // only in the trash.
        val library = listing(Kind.LIBRARY, "site1", node("site1", "site"), node("inSite", parentId = "site1"), node("gone", trashed = true))
        library.await { it.request is Success }
        assertEquals(listOf("inSite"), library.names())
        // Uses the default page size and the same server. This test clears it itself, since
        // tearDown clears only the view model stored by listing().
        val trash = BrowseViewModel(BrowseViewState(BrowseArgs(Kind.TRASH)), context)
        trash.await { it.request is Success }
        assertEquals(listOf("gone"), trash.names())
        trash.onCleared()
    }

    @Test
    fun serverErrorReachesTheState() {
        val viewModel = listing(Kind.FOLDER, "missing")
        // No node has the id "missing", so the request ends in Fail.
        viewModel.await { it.request is Fail }
    }

    @Test
    fun restoredAndPurgedItemsLeaveTheTrash() {
        val viewModel = listing(Kind.TRASH, nodes = arrayOf(node("a", trashed = true), node("b", trashed = true)))
        val (a, b) = viewModel.await { it.request is Success }.entries
        // A non-action event and a favourite removal must leave the trash unchanged; only
        // restoring b takes an entry out.
        post("not an action")
        post(ActionRemoveFavorite(a))
        post(ActionRestore(b))
        viewModel.await { it.entries == listOf(a) }
        // Deleting forever removes the last remaining entry.
        post(ActionDeleteForever(a))
        viewModel.await { it.entries.isEmpty() }
    }

    @Test
    fun favouritesAndOfflineUpdateTheListing() {
        val viewModel = listing(Kind.FOLDER, nodes = arrayOf(node("a")))
        val a = viewModel.await { it.request is Success }.entries.single()
        post(ActionAddFavorite(a))
        // Adding a favourite records a's id in favorites and leaves the entries as they were.
        assertEquals(listOf(a), viewModel.await { it.favorites == setOf("a") }.entries)
        post(ActionRemoveFavorite(a))
        viewModel.await { it.favorites.isEmpty() }
        post(ActionAddOffline(a))
        // Making an entry available offline marks the entry itself, rather than adding it to a
        // separate set.
        viewModel.await { it.entries.single().isOffline }
    }

    @Test
    fun uploadsInTheStoreReachTheState() {
        Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        val viewModel = listing(Kind.FOLDER, "photos", node("photos", "folder"))
        val upload = Entry(id = "up1", parentId = "photos", name = "photo.jpg", isUpload = true)
        // The upload is written straight into the local store, not sent to the server, and still
        // shows up in the state's uploads for the folder.
        EntryRepository(context).save(listOf(upload))
        assertEquals(listOf("photo.jpg"), viewModel.await { it.uploads.isNotEmpty() }.uploads.map { it.name })
    }
}
