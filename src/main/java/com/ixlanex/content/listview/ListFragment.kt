/*
 * Shows one browse listing in a RecyclerView whose rows come from an Epoxy controller. Mavericks
 * calls invalidate after each BrowseViewState change, and invalidate updates the spinner and the
 * pull-to-refresh indicator, then hands the state to the controller, which rebuilds every row.
 * When the trailing page-loading row is bound, it asks the view model for the next page. Tapping a
 * folder or library row calls show, which puts a new ListFragment for that item in this fragment's
 * own container.
 */
package com.ixlanex.content.listview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ixlanex.content.actions.ActionListSheet
import com.ixlanex.content.browse.BrowseArgs
import com.ixlanex.content.browse.BrowseViewModel
import com.ixlanex.content.browse.BrowseViewState
import com.ixlanex.content.browse.BrowseViewState.Kind
import com.ixlanex.content.data.Entry
import com.ixlanex.content.listview.databinding.FragmentListBinding

/**
 * A listing on screen: a folder, a library or the trash ([BrowseArgs]), as rows read page by page, with pull to
 * refresh. A folder's or a library's row opens its own listing.
 */
class ListFragment : Fragment(), MavericksView {
    private val viewModel: BrowseViewModel by fragmentViewModel()
    /**
     * Non-null only between onCreateView and onDestroyView; invalidate reads it to tell whether
     * views exist.
     */
    private var binding: FragmentListBinding? = null
    /**
     * Outlives the view, so each newly created RecyclerView is given this same controller again.
     */
    private val controller = Controller()

    /** The id of the folder listed; null for a library or the trash. */
    val folderId: String?
        get() = (requireArguments().getSerializable(Mavericks.KEY_ARG) as BrowseArgs).takeIf { it.kind == Kind.FOLDER }?.id

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListBinding.inflate(inflater, container, false).also { binding = it }
        binding.recyclerView.setController(controller)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Mavericks may call this while no view exists, so a null binding ends it before any view is
     * touched.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val binding = binding ?: return@withState
        // The full-screen spinner covers only the first load; once a page is shown, further loads
        // use the page-loading row instead.
        binding.loadingAnimation.isVisible = state.request is Loading && state.pages.isEmpty()
        // Clears the indicator whether the request succeeded or failed; only the pull gesture
        // turns it on.
        if (state.request !is Loading) binding.refreshLayout.isRefreshing = false
        controller.setData(state)
    }

    /**
     * An entry without an id, or of a type other than folder or site, opens nothing. this.id is
     * the fragment's container id, so the new listing lands where this one is.
     */
    private fun open(entry: Entry) {
        val id = entry.id ?: return
        when (entry.type) {
            Entry.Type.FOLDER -> show(parentFragmentManager, this.id, BrowseArgs(Kind.FOLDER, id))
            Entry.Type.SITE -> show(parentFragmentManager, this.id, BrowseArgs(Kind.LIBRARY, id))
            else -> Unit
        }
    }

    private inner class Controller : TypedEpoxyController<BrowseViewState>() {
        override fun buildModels(state: BrowseViewState) {
            // Uploads come first between two headers, as compact rows keyed by boxId with no
            // listeners, so their more button stays hidden.
            if (state.uploads.isNotEmpty()) {
                ListViewGroupHeaderModel_().id("header", "uploads").title(R.string.listview_header_uploads).addTo(this)
                state.uploads.forEach { ListViewRowModel_().id("upload", it.boxId).data(it).compact(true).addTo(this) }
                ListViewGroupHeaderModel_().id("header", "items").title(R.string.listview_header_items).addTo(this)
            }
            // A boundary goes before every page but the first: with three pages, boundaries get
            // ids 1 and 2.
            state.pages.forEachIndexed { index, page ->
                if (index > 0) ListViewPageBoundaryModel_().id("boundary", index.toLong()).addTo(this)
                // In the trash a tap does nothing, and the more sheet is told that the entry is in
                // the trash.
                page.forEach { entry ->
                    ListViewRowModel_().id(entry.id).data(entry)
                        .clickListener { model, _, _, _ -> if (state.kind != Kind.TRASH) open(model.data()) }
                        .moreClickListener { model, _, _, _ ->
                            ActionListSheet.newInstance(model.data(), state.kind == Kind.TRASH).show(childFragmentManager, null)
                        }
                        .addTo(this)
                }
            }
            when {
                // At most one trailer is added, and the first match wins: a failed request shows
                // the error even when more items remain, so no page-loading row is there to fetch
                // again.
                state.request is Fail -> ListViewMessageModel_().id("error").iconRes(R.drawable.ic_listview_error)
                    .title(R.string.listview_error_title).message(R.string.listview_error_message).addTo(this)
                state.request is Success && !state.hasMoreItems && state.entries.isEmpty() && state.uploads.isEmpty() ->
                    ListViewMessageModel_().id("empty").iconRes(R.drawable.ic_listview_folder)
                        .title(R.string.listview_empty_title).message(R.string.listview_empty_message).addTo(this)
                // Binding this row as it scrolls into view is what requests the next page.
                state.hasMoreItems -> ListViewPageLoadingModel_().id("page-loading")
                    .onBind { _, _, _ -> viewModel.fetchNextPage() }.addTo(this)
            }
        }
    }

    companion object {
        fun newInstance(args: BrowseArgs) = ListFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to args) }

        /** Shows the listing [args] in the container [containerId]: at once the first time, then on the back stack. */
        fun show(fragmentManager: FragmentManager, containerId: Int, args: BrowseArgs) {
            val transaction = fragmentManager.beginTransaction().replace(containerId, newInstance(args))
            // An empty container gets the listing at once and off the back stack; later listings
            // go on the back stack, so back returns to the previous one.
            if (fragmentManager.findFragmentById(containerId) == null) transaction.commitNow()
            else transaction.addToBackStack(null).commit()
        }
    }
}
