package com.ixlanex.content.account

import android.content.Context

/**
 * The signed-in account's settings, kept on the device.
 */
class AccountSettings(context: Context) {
    private val preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE)

    /** The content server's base URL (scheme://host:port and service path); null when nobody is signed in. */
    var serverUrl: String?
        get() = preferences.getString("server_url", null)
        set(value) = preferences.edit().putString("server_url", value).apply()
}
