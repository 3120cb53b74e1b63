/*
 * Hosts sign-in in the content area: the server screen comes first, and showSettings pushes
 * Advanced settings onto the back stack. The shared view model drives the rest: a help resource
 * opens a dialog, and a signed-in URL opens the home screen and finishes this activity.
 */
package com.ixlanex.auth.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ixlanex.app.MainActivity

/**
 * Sign-in: the server screen first, Advanced settings from its menu; once signed in, the home screen.
 */
class LoginActivity : AppCompatActivity() {
    /**
     * Created on first use. Fragments reach it by casting their activity, and the provider keeps
     * it across configuration changes.
     */
    val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory { initializer { LoginViewModel(application) } })[LoginViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the shown screen, so only a first start adds
        // it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, InputServerFragment())
                .commit()
        }
        viewModel.help.observe(this) { text ->
            if (text != null) {
                // Clearing help on dismiss keeps the dialog from reopening when the observer gets
                // the latest value again, for example after a rotation.
                AlertDialog.Builder(this)
                    .setMessage(text)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener { viewModel.help.value = null }
                    .show()
            }
        }
        viewModel.signedIn.observe(this) { serverUrl ->
            if (serverUrl != null) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    fun showSettings() {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, AuthSettingsFragment())
            .addToBackStack(null)
            .commit()
    }
}
