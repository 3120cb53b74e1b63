/*
 * Ties a text field, an Epoxy list and a private preferences file together. The keyboard's search
 * action or a tap on a recent row calls search, which stores the trimmed query at the front of the
 * recent list, cancels any running search, fetches results on the IO dispatcher and rebuilds the
 * list. Clearing the field cancels the search and drops the results. results is the one state the
 * model builder reads: null shows recent rows, non-null shows found entries.
 */
package com.ixlanex.content.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ixlanex.content.data.BrowseRepository
import com.ixlanex.content.data.Entry
import com.ixlanex.content.listview.ListViewRowModel_
import com.ixlanex.content.listview.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search screen: a query field; before a query, the recent queries (newest first, kept on the device);
 * after one, the entries the server found. Each search made becomes the newest recent query.
 */
class SearchActivity : AppCompatActivity() {
    private val prefs by lazy { getSharedPreferences(PREFS, MODE_PRIVATE) }
    private var results: List<Entry>? = null
    private var searching: Job? = null
    private lateinit var query: EditText
    private lateinit var list: EpoxyRecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        setTitle(R.string.search_title)
        query = ActivityCompat.requireViewById(this, R.id.query)
        list = ActivityCompat.requireViewById(this, R.id.search_list)
        // Only the search action is consumed; other actions return false and keep their default
        // handling.
        query.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(query.text.toString()) }
        }
        query.doAfterTextChanged {
            // Only an emptied field resets the screen. Typing text alone never searches.
            if (it.isNullOrEmpty()) {
                searching?.cancel()
                results = null
                list.requestModelBuild()
            }
        }
        list.withModels {
            val found = results
            if (found == null) {
                recentQueries().forEach { recent ->
                    RecentSearchRowModel_().id(recent).title(recent).clickListener(View.OnClickListener {
                        query.setText(recent)
                        search(recent)
                    }).addTo(this)
                }
            } else {
                found.forEach { entry -> ListViewRowModel_().id(entry.id).data(entry).addTo(this) }
            }
        }
    }

    /**
     * A missing key gives an empty list, while a stored "b\na" splits into b then a.
     */
    private fun recentQueries(): List<String> = prefs.getString(KEY_RECENT, null)?.split('\n') ?: emptyList()

    private fun search(text: String) {
        val searched = text.trim()
        if (searched.isEmpty()) return
        // Removing the query before prepending it keeps each query once. With recent a, b and a
        // search for b, the stored order becomes b, a.
        prefs.edit().putString(KEY_RECENT, (listOf(searched) + (recentQueries() - searched)).joinToString("\n")).apply()
        // Cancelling the earlier job stops its late result from overwriting this search's result.
        searching?.cancel()
        searching = lifecycleScope.launch {
            try {
                results = withContext(Dispatchers.IO) { BrowseRepository(applicationContext).search(searched, 0, PAGE_SIZE) }.entries
                list.requestModelBuild()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(this@SearchActivity, getString(R.string.search_failed, e.message ?: e.javaClass.simpleName), Toast.LENGTH_LONG).show()
            }
        }
    }

    private companion object {
        const val PREFS = "search"
        const val KEY_RECENT = "recent_queries"
        const val PAGE_SIZE = 25
    }
}
