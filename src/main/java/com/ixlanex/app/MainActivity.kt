package com.ixlanex.app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixlanex.auth.activity.LoginActivity
import com.ixlanex.content.account.AccountSettings

/**
 * The app's start: the home screen.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AccountSettings(this).serverUrl == null) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
    }
}
