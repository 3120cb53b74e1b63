package com.ixlanex.content.browse

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ixlanex.content.data.Entry
import com.ixlanex.content.data.ResponsePaging
import java.io.Serializable

/**
 * A listing: what it lists, the pages of entries loaded so far, the folder's uploads from the store, the ids
 * favourited while it shows, and the last page request (loading, failed or done).
 */
data class BrowseViewState(
    val kind: Kind = Kind.FOLDER,
    val id: String = ROOT_FOLDER,
    val pages: List<List<Entry>> = emptyList(),
    val uploads: List<Entry> = emptyList(),
    val favorites: Set<String> = emptySet(),
    val hasMoreItems: Boolean = false,
    val request: Async<ResponsePaging> = Uninitialized,
) : MavericksState {
    constructor(args: BrowseArgs) : this(kind = args.kind, id = args.id)

    val entries: List<Entry> get() = pages.flatten()

    fun updateUploads(uploads: List<Entry>): BrowseViewState = copy(uploads = uploads)

    /** Each listed entry as [transform] gives it back; null takes it out of the listing. */
    fun updateEntries(transform: (Entry) -> Entry?): BrowseViewState = copy(pages = pages.map { it.mapNotNull(transform) })

    enum class Kind { FOLDER, LIBRARY, TRASH }

    companion object {
        /** The home folder: the root folder alias the server understands. */
        const val ROOT_FOLDER = "-root-"
    }
}

/**
 * What a listing shows, as a list fragment's argument: a folder or a library by id, or the trash.
 */
data class BrowseArgs(val kind: BrowseViewState.Kind, val id: String = BrowseViewState.ROOT_FOLDER) : Serializable
