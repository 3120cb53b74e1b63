/*
 * Drives the sign-in activity under Robolectric. The tests cover three behaviours: the SSO button
 * being enabled by a typed address, saving a changed port on the settings screen, and the HTTPS
 * switch moving the port between defaults. After each UI step the main looper is idled so that
 * work posted by text changes and clicks is applied before the assertions read views or stored
 * settings.
 */
package com.ixlanex.auth.activity

import android.os.Looper
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import com.ixlanex.android.aims.R
import com.ixlanex.app.MainActivity
import com.ixlanex.content.account.AccountSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * Runs every task queued on the main looper, where the effects of setText and clicks are
     * applied.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles once before the menu click so the sign-in screen is settled, and once after it so the
     * settings screen is showing when returned.
     */
    private fun openSettings(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        shadowOf(activity).clickMenuItem(R.id.action_auth_settings)
        idle()
        return activity
    }

    @Test
    fun typedAddressEnablesSsoSignInWhichOpensHomeForThatServer() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val signIn = activity.requireViewById<Button>(R.id.btnSSOSignIn)
        // The button stays disabled while the address field is empty.
        assertFalse(signIn.isEnabled)

        activity.requireViewById<EditText>(R.id.etConnectUrl).setText("localhost")
        idle()
        assertTrue(signIn.isEnabled)
        signIn.performClick()
        idle()

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        assertEquals("https://localhost:443/api", AccountSettings(activity).serverUrl)
    }

    @Test
    fun changedPortEnablesSaveAndIsKeptOnceSaved() {
        val activity = openSettings()
        val save = activity.requireViewById<Button>(R.id.saveButton)
        // Save starts disabled because nothing differs yet from the stored settings.
        assertFalse(save.isEnabled)

        activity.requireViewById<EditText>(R.id.etPort).setText("8080")
        idle()
        assertTrue(save.isEnabled)
        save.performClick()
        idle()

        assertFalse(save.isEnabled)
        // A new view model built on the application shows what the save left behind, not the open
        // screen's own state.
        val editor = LoginViewModel(RuntimeEnvironment.getApplication()).authConfigEditor
        assertEquals("8080", editor.port.value)
        assertEquals(false, editor.changed.value)
        // Back leaves the settings screen and shows the address form again.
        activity.onBackPressed()
        idle()
        assertTrue(activity.requireViewById<EditText>(R.id.etConnectUrl).isShown)
    }

    @Test
    fun httpsSwitchMovesPortBetweenDefaults() {
        val activity = openSettings()
        val https = activity.requireViewById<CompoundButton>(R.id.tvProtocolSwitch)
        val port = activity.requireViewById<EditText>(R.id.etPort)
        // HTTPS starts on, with its default port 443.
        assertTrue(https.isChecked)
        assertEquals("443", port.text.toString())

        https.performClick()
        idle()
        // Turning HTTPS off while the port is the default 443 moves it to 80.
        assertEquals("80", port.text.toString())

        // A typed port is not a default, so toggling the switch leaves 8080 unchanged.
        port.setText("8080")
        https.performClick()
        idle()
        assertEquals("8080", port.text.toString())
    }
}
