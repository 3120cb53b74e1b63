package com.ixlanex.content.browse

import com.airbnb.mvrx.MavericksState
import com.ixlanex.content.data.Entry

data class BrowseViewState(val uploads: List<Entry> = emptyList()) : MavericksState {
    fun updateUploads(uploads: List<Entry>) = copy(uploads = uploads)
}
