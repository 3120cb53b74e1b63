package com.ixlanex.content

import android.os.Looper
import com.ixlanex.content.account.AccountSettings
import com.ixlanex.stubs.ContentServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A node of the content-server stand-in's seed. */
fun node(id: String, type: String = "file", parentId: String? = null, trashed: Boolean = false) =
    """{"id":"$id","name":"$id","type":"$type"${parentId?.let { ""","parentId":"$it"""" } ?: ""},"trashed":$trashed}"""

/** Starts the stand-in with [nodes] and points the account at it. */
fun serve(vararg nodes: String): ContentServer = ContentServer(nodes.joinToString(",", "[", "]")).also {
    AccountSettings(RuntimeEnvironment.getApplication()).serverUrl = it.start()
}

/** Idles the main looper until [condition] holds (a few seconds at most). */
fun <T> await(value: () -> T, condition: (T) -> Boolean): T {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        value().let { if (condition(it)) return it }
        Thread.sleep(10)
    }
    throw AssertionError("Still ${value()}")
}
