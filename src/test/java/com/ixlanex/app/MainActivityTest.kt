/*
 * Checks under Robolectric that, with no account signed in, the home activity starts the sign-in
 * activity and finishes itself.
 */
package com.ixlanex.app

import com.ixlanex.auth.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherOpensSignInWhenNoAccountIsSignedIn() {
        // setup() runs create, start and resume, so a redirect made in any of them is already
        // recorded.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertTrue(home.isFinishing)
    }
}
