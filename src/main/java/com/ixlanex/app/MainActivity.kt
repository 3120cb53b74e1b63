/*
 * Starts the home screen. With no saved server URL it opens LoginActivity and finishes. Otherwise,
 * on a fresh start it shows a folder-kind ListFragment in the content area. The options menu
 * offers trash, search and capture, and capture is visible only while the content area holds a
 * ListFragment with a folder id. A back-stack listener invalidates the menu so that this
 * visibility follows the fragment shown.
 */
package com.ixlanex.app

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ixlanex.auth.activity.LoginActivity
import com.ixlanex.capture.CaptureActivity
import com.ixlanex.content.account.AccountSettings
import com.ixlanex.content.browse.BrowseArgs
import com.ixlanex.content.browse.BrowseViewState.Kind
import com.ixlanex.content.listview.ListFragment
import com.ixlanex.content.listview.R
import com.ixlanex.content.search.SearchActivity

/**
 * The app's start: the home screen, listing the home folder.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AccountSettings(this).serverUrl == null) {
            startActivity(Intent(this, LoginActivity::class.java))
            // finish removes this activity, and return skips the fragment setup below.
            finish()
            return
        }
        // Skipped on recreation, because the fragment manager restores the fragment that was
        // already shown.
        if (savedInstanceState == null) ListFragment.show(supportFragmentManager, android.R.id.content, BrowseArgs(Kind.FOLDER))
        // A pushed or popped fragment can change shownFolderId, so the menu must be rebuilt to
        // refresh capture's visibility.
        supportFragmentManager.addOnBackStackChangedListener { invalidateOptionsMenu() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_TRASH, Menu.NONE, R.string.listview_menu_trash)
        menu.add(Menu.NONE, MENU_SEARCH, Menu.NONE, R.string.search_title)
        // The capture intent carries shownFolderId, so the item is hidden while that id is null.
        menu.add(Menu.NONE, MENU_CAPTURE, Menu.NONE, R.string.listview_menu_capture).isVisible = shownFolderId() != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Opens the trash list in the same content container that shows the home folder.
        MENU_TRASH -> true.also { ListFragment.show(supportFragmentManager, android.R.id.content, BrowseArgs(Kind.TRASH)) }
        MENU_CAPTURE -> true.also {
            startActivity(Intent(this, CaptureActivity::class.java).putExtra(CaptureActivity.EXTRA_FOLDER_ID, shownFolderId()))
        }
        MENU_SEARCH -> true.also { startActivity(Intent(this, SearchActivity::class.java)) }
        else -> super.onOptionsItemSelected(item)
    }

    /** The id of the folder the screen lists; null while it lists a library or the trash. */
    private fun shownFolderId() = (supportFragmentManager.findFragmentById(android.R.id.content) as? ListFragment)?.folderId

    private companion object {
        /**
         * Menu.FIRST plus offsets 0, 1 and 2 keep the three ids distinct for the when in
         * onOptionsItemSelected.
         */
        const val MENU_TRASH = Menu.FIRST
        const val MENU_CAPTURE = Menu.FIRST + 1
        const val MENU_SEARCH = Menu.FIRST + 2
    }
}
