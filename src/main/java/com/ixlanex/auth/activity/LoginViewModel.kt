package com.ixlanex.auth.activity

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixlanex.android.aims.R
import com.ixlanex.content.account.AccountSettings
import com.ixlanex.stubs.SsoSignIn

/**
 * The sign-in screens' state: the server address typed, the SSO sign-in it enables, and the
 * advanced settings ([authConfigEditor]) that, with the address, make the account's server URL.
 */
class LoginViewModel(application: Application) : AndroidViewModel(application) {
    private val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private var saved = AuthConfig.load(preferences)

    /** The server's host name, as typed. */
    val applicationUrl: MutableLiveData<String> = Field("") { onAddressChanged() }

    private val ssoEnabled = MutableLiveData(false)

    /** True while the address is a usable host name. */
    val ssoLoginEnabled: LiveData<Boolean> get() = ssoEnabled

    /** Where the user signs in for the typed address; null while it is not usable. */
    val identityUrl = MutableLiveData<String>()

    val authConfigEditor = AuthConfigEditor()

    /** A help text to show (a string resource), until it is shown. */
    val help = MutableLiveData<Int?>()

    /** The account's server URL once signed in. */
    val signedIn = MutableLiveData<String?>()

    private fun host(): String? = applicationUrl.value?.trim()?.takeIf { HOST.matches(it) }

    private fun onAddressChanged() {
        val host = host()
        ssoEnabled.value = host != null
        identityUrl.value = host?.let { saved.identityUrl(it) }
    }

    fun ssoLogin() {
        val host = host() ?: return
        val serverUrl = saved.serverUrl(host)
        SsoSignIn.signIn(saved.identityUrl(host), saved.clientId) {
            AccountSettings(getApplication()).serverUrl = serverUrl
            signedIn.value = serverUrl
        }
    }

    fun showSsoHelp() {
        help.value = R.string.auth_sso_help
    }

    fun showSettingsHelp() {
        help.value = R.string.auth_settings_help
    }

    fun saveConfigChanges() {
        authConfigEditor.save()
    }

    /** The advanced settings being edited; [changed] tells whether they differ from the saved ones. */
    inner class AuthConfigEditor {
        val https: MutableLiveData<Boolean> = Field(saved.https) { update() }
        val port: MutableLiveData<String> = Field(saved.port) { update() }
        val contentServicePath: MutableLiveData<String> = Field(saved.contentServicePath) { update() }
        val realm: MutableLiveData<String> = Field(saved.realm) { update() }
        val clientId: MutableLiveData<String> = Field(saved.clientId) { update() }

        private val isChanged = MutableLiveData(false)
        val changed: LiveData<Boolean> get() = isChanged

        /** The port follows the protocol when it is the other protocol's default. */
        fun onHttpsToggle() {
            val https = https.value == true
            if (port.value == (if (https) HTTP_PORT else HTTPS_PORT)) {
                port.value = if (https) HTTPS_PORT else HTTP_PORT
            }
        }

        private fun edited() = AuthConfig(
            https.value == true,
            port.value.orEmpty(),
            contentServicePath.value.orEmpty().trim('/'),
            realm.value.orEmpty(),
            clientId.value.orEmpty(),
        )

        private fun update() {
            isChanged.value = edited() != saved
        }

        internal fun save() {
            saved = edited().also { it.save(preferences) }
            update()
            onAddressChanged()
        }
    }

    /** A MutableLiveData that runs [onSet] after each value it is given. */
    private class Field<T>(value: T, private val onSet: () -> Unit) : MutableLiveData<T>(value) {
        override fun setValue(value: T) {
            super.setValue(value)
            onSet()
        }
    }

    private data class AuthConfig(
        val https: Boolean,
        val port: String,
        val contentServicePath: String,
        val realm: String,
        val clientId: String,
    ) {
        private fun origin(host: String) =
            (if (https) "https://" else "http://") + host + (if (port.isEmpty()) "" else ":$port")

        fun serverUrl(host: String) = origin(host) + (if (contentServicePath.isEmpty()) "" else "/$contentServicePath")

        fun identityUrl(host: String) = origin(host) + "/auth/realms/" + realm

        fun save(preferences: SharedPreferences) {
            preferences.edit()
                .putBoolean(KEY_HTTPS, https)
                .putString(KEY_PORT, port)
                .putString(KEY_PATH, contentServicePath)
                .putString(KEY_REALM, realm)
                .putString(KEY_CLIENT_ID, clientId)
                .apply()
        }

        companion object {
            fun load(preferences: SharedPreferences) = AuthConfig(
                preferences.getBoolean(KEY_HTTPS, true),
                preferences.getString(KEY_PORT, null) ?: HTTPS_PORT,
                preferences.getString(KEY_PATH, null) ?: "api",
                preferences.getString(KEY_REALM, null) ?: "content",
                preferences.getString(KEY_CLIENT_ID, null) ?: "content-app",
            )
        }
    }

    private companion object {
        const val PREFERENCES = "auth_config"
        const val KEY_HTTPS = "https"
        const val KEY_PORT = "port"
        const val KEY_PATH = "content_service_path"
        const val KEY_REALM = "realm"
        const val KEY_CLIENT_ID = "client_id"
        const val HTTP_PORT = "80"
        const val HTTPS_PORT = "443"
        val HOST = Regex("[A-Za-z0-9]([A-Za-z0-9.-]*[A-Za-z0-9])?")
    }
}
