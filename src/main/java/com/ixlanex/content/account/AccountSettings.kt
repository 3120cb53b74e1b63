package com.ixlanex.content.account

import android.content.Context

/**
 * The signed-in account's settings. [serverUrl] is the content server's base URL; null means nobody is signed in.
 */
class AccountSettings(context: Context) {
    private val preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE)

    var serverUrl: String?
        get() = preferences.getString("server_url", null)
        set(value) = preferences.edit().putString("server_url", value).apply()
}
