/*
 * Shows a bottom sheet that works out which actions fit one entry and runs the one the user picks.
 * The entry and whether it sits in the trash come from the fragment arguments set by newInstance.
 * The Epoxy list is built from the nullable actions field: onViewCreated fills that field in a
 * coroutine and asks for a rebuild. A row click goes through perform, which calls a repository off
 * the main thread. Both paths go through tryOrShow, so a failure becomes a toast.
 */
package com.ixlanex.content.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlanex.content.data.BrowseRepository
import com.ixlanex.content.data.Entry
import com.ixlanex.content.data.EntryRepository
import com.ixlanex.content.data.TrashCanRepository
import com.ixlanex.content.listview.R
import com.ixlanex.events.EventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The actions that apply to one entry, as a bottom sheet: a loading row while they are worked out, then one
 * row per action. Choosing one runs it against the server (or the store); when it has run it is posted on the
 * app's event bus and the sheet closes. A failure is shown and nothing is posted.
 */
class ActionListSheet : BottomSheetDialogFragment() {
    /**
     * Getting a Serializable by key alone is deprecated on newer Android, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private val entry get() = requireArguments().getSerializable(ARG_ENTRY) as Entry
    private var actions: List<Action>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_action_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null actions means still loading, so the list holds just the spinner row. Row ids use
        // the action's class name, which is unique because each list holds two different action
        // classes.
        val list = view as EpoxyRecyclerView
        list.withModels {
            if (actions == null) ActionListLoadingModel_().id("loading").addTo(this)
            actions?.forEach { action ->
                ActionListRowModel_().id(action.javaClass.simpleName).action(action)
                    .clickListener(View.OnClickListener { perform(action) }).addTo(this)
            }
        }
        // The application context, not the fragment, is kept by the repositories used inside the
        // coroutine.
        val context = requireContext().applicationContext
        // Reads the entry once, before the coroutine starts.
        val entry = entry
        viewLifecycleOwner.lifecycleScope.launch {
            // In the trash the actions are fixed; elsewhere the favourite lookup decides between
            // add and remove, for example a 404 from the server gives ActionAddFavorite.
            val loaded = tryOrShow {
                actions = if (requireArguments().getBoolean(ARG_IN_TRASH)) {
                    listOf(ActionRestore(entry), ActionDeleteForever(entry))
                } else {
                    val favorite = withContext(Dispatchers.IO) { BrowseRepository(context).isFavorite(entry) }
                    listOf(if (favorite) ActionRemoveFavorite(entry) else ActionAddFavorite(entry), ActionAddOffline(entry))
                }
                // withModels reads the field only when models are built, so setting actions alone
                // does not redraw.
                list.requestModelBuild()
            }
            // A failed lookup has already shown its toast; the sheet then closes instead of
            // spinning.
            if (!loaded) dismiss()
        }
    }

    private fun perform(action: Action) {
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            tryOrShow {
                // The when is exhaustive over the five action classes the sheet builds, and each
                // one maps to one repository call.
                withContext(Dispatchers.IO) {
                    when (action) {
                        is ActionAddFavorite -> BrowseRepository(context).addFavorite(action.entry)
                        is ActionRemoveFavorite -> BrowseRepository(context).removeFavorite(action.entry)
                        is ActionRestore -> TrashCanRepository(context).restore(action.entry)
                        is ActionDeleteForever -> TrashCanRepository(context).deleteForever(action.entry)
                        is ActionAddOffline -> EntryRepository(context).markOffline(action.entry)
                    }
                }
                // Only reached when the call returned, so listeners never hear of a failed action.
                EventBus.default.send(action)
                dismiss()
            }
        }
    }

    /**
     * Being inline lets the block call suspend functions from the caller's coroutine. The result
     * is true on success and false after a toast.
     */
    private inline fun tryOrShow(block: () -> Unit): Boolean = try {
        block()
        true
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a closed view stops its coroutine instead of showing an
        // error.
        throw e
    } catch (e: Exception) {
        // Falls back to the exception's class name when it carries no message.
        Toast.makeText(requireContext(), getString(R.string.action_failed, e.message ?: e.javaClass.simpleName), Toast.LENGTH_LONG).show()
        false
    }

    companion object {
        private const val ARG_ENTRY = "entry"
        private const val ARG_IN_TRASH = "in_trash"

        fun newInstance(entry: Entry, inTrash: Boolean) = ActionListSheet().apply {
            arguments = bundleOf(ARG_ENTRY to entry, ARG_IN_TRASH to inTrash)
        }
    }
}
