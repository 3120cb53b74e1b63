package com.ixlanex.app

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ixlanex.content.browse.BrowseArgs
import com.ixlanex.content.browse.BrowseViewState.Kind
import com.ixlanex.content.listview.ListFragment
import com.ixlanex.content.listview.R

/**
 * The app's start: the home screen, listing the home folder.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) ListFragment.show(supportFragmentManager, android.R.id.content, BrowseArgs(Kind.FOLDER))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_TRASH, Menu.NONE, R.string.listview_menu_trash)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        MENU_TRASH -> true.also { ListFragment.show(supportFragmentManager, android.R.id.content, BrowseArgs(Kind.TRASH)) }
        else -> super.onOptionsItemSelected(item)
    }

    private companion object {
        const val MENU_TRASH = Menu.FIRST
    }
}
