/*
 * Shows the server address screen bound to the login activity's shared view model, and adds an
 * options menu whose settings item asks the activity to swap in Advanced settings. The layout and
 * the menu meet only through LoginActivity: the binding reads and writes the view model, and the
 * menu item calls showSettings.
 */
package com.ixlanex.auth.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixlanex.android.aims.R
import com.ixlanex.android.aims.databinding.ContainerAuthInputServerBinding

/**
 * The server screen (container_auth_input_server around fragment_auth_input_server); its menu opens
 * Advanced settings.
 */
class InputServerFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked for the fragment and the settings
        // item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ContainerAuthInputServerBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = (requireActivity() as LoginActivity).viewModel
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_auth_input_server, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items go to the default handling, which reports them as not consumed.
        if (item.itemId != R.id.action_auth_settings) return super.onOptionsItemSelected(item)
        (requireActivity() as LoginActivity).showSettings()
        return true
    }
}
