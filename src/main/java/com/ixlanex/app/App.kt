/*
 * Initializes Mavericks with the application context at process start.
 */
package com.ixlanex.app

import android.app.Application
import com.airbnb.mvrx.Mavericks

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Mavericks.initialize(this)
    }
}
