/*
 * Folds an asynchronous uploads result into BrowseViewState: a Success passes its entry list to
 * updateUploads and returns that result, while any other Async value returns the state unchanged.
 */
package com.ixlanex.content.browse

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.ixlanex.content.data.Entry

object ObserveUploadsReducer : Function2<BrowseViewState, Async<List<Entry>>, BrowseViewState> {
    override fun invoke(
        state: BrowseViewState,
        uploads: Async<List<Entry>>
    ): BrowseViewState {
        return if (uploads is Success) {
            state.updateUploads(uploads())
        } else {
            state
        }
    }
}
