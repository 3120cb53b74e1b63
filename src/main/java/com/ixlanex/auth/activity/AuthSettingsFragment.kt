/*
 * Inflates the Advanced settings layout and binds it to the view model that LoginActivity holds,
 * so edits made here share state with the server screen.
 */
package com.ixlanex.auth.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixlanex.android.aims.databinding.FragmentAuthSettingsBinding

/**
 * Advanced settings (fragment_auth_settings); back returns to the server screen.
 */
class AuthSettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAuthSettingsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner the binding would not follow LiveData changes; the view's
        // owner stops updates once the view is gone.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = (requireActivity() as LoginActivity).viewModel
        return binding.root
    }
}
