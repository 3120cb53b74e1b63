/*
 * Holds a paged listing as Mavericks state. At creation it subscribes to the action events that
 * change the list, starts the upload feed for folders and loads the first page. fetchNextPage and
 * refresh both go through load, which runs fetch on IO and merges each page into state. Event
 * handlers change only the entries already loaded, or the favourite ids, through setState.
 */
package com.ixlanex.content.browse

import android.app.Application
import android.content.Context
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.ixlanex.content.browse.BrowseViewState.Kind
import com.ixlanex.content.data.BrowseRepository
import com.ixlanex.content.data.Entry
import com.ixlanex.content.data.EntryRepository
import com.ixlanex.content.data.OfflineStatus
import com.ixlanex.content.data.TrashCanRepository
import com.ixlanex.content.listview.FavoriteCollector
import com.ixlanex.content.listview.OfflineCollector
import com.ixlanex.events.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A listing of a folder, a library or the trash, read page by page from the server, kept up to date with the
 * actions posted on the event bus and, for a folder, with its uploads in the store.
 */
class BrowseViewModel(
    state: BrowseViewState,
    context: Context,
    private val pageSize: Int = PAGE_SIZE,
) : MavericksViewModel<BrowseViewState>(state) {
    /**
     * Built once from the given context; the fetch calls reuse them for every page.
     */
    private val browseRepository = BrowseRepository(context)
    private val trashCanRepository = TrashCanRepository(context)
    /**
     * Kind and id are copied from the initial state and never change for this view model.
     */
    private val kind = state.kind
    private val id = state.id
    /**
     * The page request in flight, kept so refresh can cancel it.
     */
    private var pageJob: Job? = null

    /**
     * The subscriptions start before the first page loads, so events posted meanwhile still reach
     * the state.
     */
    init {
        val bus = EventBus.default
        // A restored or permanently deleted entry drops out of the listing.
        viewModelScope.launch { BrowseViewModelOnRestore(bus) { leave(it.entry) }.invoke(this) }
        viewModelScope.launch { BrowseViewModelOnDeleteForever(bus) { leave(it.entry) }.invoke(this) }
        viewModelScope.launch {
            // setOfNotNull makes an entry with no id leave the favourite set unchanged.
            BrowseViewModelOnRemoveFavorite(bus) { action -> setState { copy(favorites = favorites - setOfNotNull(action.entry.id)) } }
                .invoke(this)
        }
        // AddFavoriteSubscription is passed straight in as the coroutine block.
        viewModelScope.launch(block = AddFavoriteSubscription(bus) { action ->
            setState { copy(favorites = favorites + setOfNotNull(action.entry.id)) }
        })
        viewModelScope.launch { FavoriteCollector(bus) { action -> update(action.entry.id) { action.entry } }() }
        viewModelScope.launch {
            OfflineCollector(bus) { action ->
                update(action.entry.id) { it.copy(isOffline = true, offlineStatus = action.entry.offlineStatus ?: OfflineStatus.PENDING) }
            }()
        }
        // Only folders show uploads; ObserveUploadsReducer folds each list from the store into
        // state.
        if (kind == Kind.FOLDER) EntryRepository(context).observeUploads(id).execute(reducer = ObserveUploadsReducer)
        fetchNextPage()
    }

    /** Loads the next page, unless one is loading or the server said there are no more. */
    fun fetchNextPage() = withState { state ->
        if (state.request is Loading || (state.request is Success && !state.hasMoreItems)) return@withState
        // The skip count is the number of entries held, for example two pages of 25 give 50.
        load(state.entries.size)
    }

    /** Reads the listing again from its first page. */
    fun refresh() {
        // Cancelling first stops an older page from landing after the fresh first page.
        pageJob?.cancel()
        load(0)
    }

    private fun load(skipCount: Int) {
        pageJob = suspend { fetch(skipCount) }.execute(Dispatchers.IO) { request ->
            if (request is Success) {
                // Skip count 0 means a reload, so earlier pages are dropped instead of kept ahead
                // of the new one.
                val kept = if (skipCount == 0) emptyList() else pages
                // Loading and failed requests update only the request, so the pages already shown
                // stay.
                copy(pages = kept + listOf(request().entries), hasMoreItems = request().hasMoreItems, request = request)
            } else {
                copy(request = request)
            }
        }
    }

    private suspend fun fetch(skipCount: Int) = when (kind) {
        Kind.FOLDER -> FolderItemsReference(browseRepository)(id, skipCount, pageSize)
        Kind.LIBRARY -> LibraryItemsReference(browseRepository)(id, skipCount, pageSize)
        // The trash has no id, so only the paging values are passed.
        Kind.TRASH -> DeletedNodesReference(trashCanRepository)(skipCount, pageSize)
    }

    /**
     * Removes every entry with a matching id from every loaded page.
     */
    private fun leave(entry: Entry) = setState { updateEntries { if (it.id == entry.id) null else it } }

    private fun update(id: String?, transform: (Entry) -> Entry) =
        setState { updateEntries { if (it.id == id) transform(it) else it } }

    companion object : MavericksViewModelFactory<BrowseViewModel, BrowseViewState> {
        const val PAGE_SIZE = 25

        override fun create(viewModelContext: ViewModelContext, state: BrowseViewState) =
            BrowseViewModel(state, viewModelContext.app<Application>())

        /**
         * With no arguments the state falls back to its defaults: the root folder.
         */
        override fun initialState(viewModelContext: ViewModelContext) =
            viewModelContext.args<BrowseArgs?>()?.let(::BrowseViewState) ?: BrowseViewState()
    }
}
