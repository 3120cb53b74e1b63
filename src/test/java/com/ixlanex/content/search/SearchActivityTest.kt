/*
 * Drives the search screen under Robolectric against a server holding three named nodes, types
 * queries and checks the list's rows by title. Rows show results after a search, and the recent
 * queries, newest first, once the screen is recreated with no query.
 */
package com.ixlanex.content.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ixlanex.content.await
import com.ixlanex.content.listview.R
import com.ixlanex.content.node
import com.ixlanex.content.serve
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val server = serve(node("Alpha.txt"), node("Alphabet.pdf"), node("Beta.txt"))
    private val screen = Robolectric.buildActivity(SearchActivity::class.java).setup()

    @After
    fun tearDown() {
        screen.pause().stop().destroy()
        server.stop()
    }

    private fun list() = screen.get().findViewById<RecyclerView>(R.id.search_list)!!

    /** The rows' titles: a recent query's, or a result's name. */
    private fun rows() = list().children.map { (it as? TextView ?: it.findViewById<TextView>(R.id.title)!!).text.toString() }.toList()

    /**
     * Hands the row titles to await, to be matched exactly and in order.
     */
    private fun waitForRows(vararg expected: String) = await({ rows() }) { it == expected.toList() }

    private fun search(text: String) = screen.get().findViewById<EditText>(R.id.query)!!.run {
        setText(text)
        // Simulates the keyboard's search key on the query field.
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun searchesMadeAreKeptNewestFirstAndAnEmptyQueryIsNot() {
        search("alpha")
        waitForRows("Alpha.txt", "Alphabet.pdf")
        search("beta")
        waitForRows("Beta.txt")
        // A blank query must not join the recent queries.
        search("  ")

        // Recent queries outlive the activity instance, so the recreated screen shows them instead
        // of the last results.
        screen.recreate()
        waitForRows("beta", "alpha")
    }

    @Test
    fun choosingARecentQueryShowsItsResults() {
        search("beta")
        waitForRows("Beta.txt")
        screen.recreate()
        waitForRows("beta")

        // Row 0 is the newest recent query.
        list().getChildAt(0).performClick()
        waitForRows("Beta.txt")
    }

    @Test
    fun anAnswerThatComesAfterTheQueryIsClearedIsDropped() {
        search("beta")
        screen.get().findViewById<EditText>(R.id.query)!!.setText("")
        // Gives the pending answer for beta time to arrive after the field is cleared, so the
        // recent query must still be the only row.
        Thread.sleep(1000)
        waitForRows("beta")
    }
}
