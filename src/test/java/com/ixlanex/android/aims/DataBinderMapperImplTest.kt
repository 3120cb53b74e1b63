/*
 * Checks under Robolectric that ContainerAuthInputServerBinding picks its implementation by screen
 * width and rejects bad tags. Inflating with the sw600dp qualifier must give the Sw600dp binding,
 * and inflating by default must give the plain one. Binding a view whose tag names an unknown
 * layout variant, or that has no tag, must throw with fixed messages.
 */
package com.ixlanex.android.aims

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixlanex.android.aims.databinding.ContainerAuthInputServerBinding
import com.ixlanex.android.aims.databinding.ContainerAuthInputServerBindingImpl
import com.ixlanex.android.aims.databinding.ContainerAuthInputServerBindingSw600dpImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    /**
     * Wraps the application in R.style.AppTheme so the inflated layout resolves its attributes
     * from that theme.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletGetsTheSw600dpBinding() {
        assertTrue(ContainerAuthInputServerBinding.inflate(inflater) is ContainerAuthInputServerBindingSw600dpImpl)
    }

    @Test
    fun phoneGetsTheDefaultBinding() {
        assertTrue(ContainerAuthInputServerBinding.inflate(inflater) is ContainerAuthInputServerBindingImpl)
    }

    @Test
    fun unknownOrMissingTagFails() {
        val view = FrameLayout(RuntimeEnvironment.getApplication())
        // The test expects bind to reject this layout-land tag with IllegalArgumentException and a
        // message quoting the tag.
        view.tag = "layout-land/container_auth_input_server_0"
        val unknown = assertThrows(IllegalArgumentException::class.java) { ContainerAuthInputServerBinding.bind(view) }
        assertEquals("The tag for container_auth_input_server is invalid. Received: layout-land/container_auth_input_server_0", unknown.message)

        view.tag = null
        // With the tag cleared, the test accepts any RuntimeException and checks only its message.
        val missing = assertThrows(RuntimeException::class.java) { ContainerAuthInputServerBinding.bind(view) }
        assertEquals("view must have a tag", missing.message)
    }
}
