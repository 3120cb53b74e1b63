package com.ixlanex.content.search

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ixlanex.content.account.AccountSettings
import com.ixlanex.content.listview.R
import com.ixlanex.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val server = ContentServer(
        """[{"id": "a1", "name": "Alpha.txt", "type": "file"}, {"id": "a2", "name": "Alphabet.pdf", "type": "file"},
            {"id": "b1", "name": "Beta.txt", "type": "file"}]"""
    )
    private lateinit var screen: ActivityController<SearchActivity>

    @Before
    fun setUp() {
        AccountSettings(RuntimeEnvironment.getApplication()).serverUrl = server.start()
        screen = Robolectric.buildActivity(SearchActivity::class.java).setup()
    }

    @After
    fun tearDown() = server.stop()

    private fun rows() = screen.get().findViewById<RecyclerView>(R.id.search_list)!!.children
        .map { (it as? TextView ?: it.findViewById<TextView>(R.id.title)!!).text.toString() }.toList()

    private fun waitForRows(expected: List<String>) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (rows() == expected) return
            Thread.sleep(20)
        }
        assertEquals(expected, rows())
    }

    private fun search(text: String) = screen.get().findViewById<EditText>(R.id.query)!!.run {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun searchesMadeAreKeptNewestFirstAndAnEmptyQueryIsNot() {
        search("alpha")
        waitForRows(listOf("Alpha.txt", "Alphabet.pdf"))
        search("beta")
        waitForRows(listOf("Beta.txt"))
        search("  ")

        screen.recreate()
        waitForRows(listOf("beta", "alpha"))
    }

    @Test
    fun choosingARecentQueryShowsItsResults() {
        search("beta")
        waitForRows(listOf("Beta.txt"))
        screen.recreate()
        waitForRows(listOf("beta"))

        screen.get().findViewById<RecyclerView>(R.id.search_list)!!.getChildAt(0).performClick()
        waitForRows(listOf("Beta.txt"))
    }
}
