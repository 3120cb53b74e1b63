/*
 * Checks that EntryRepository saves entries to its local store and reads back a folder's uploads.
 * One test round-trips every field, including null fields and two combinations of type and offline
 * status. The other checks that only uploads with the requested parent are returned. Every test is
 * skipped unless the JVM architecture is amd64 or x86_64.
 */
package com.ixlanex.content.data

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneId
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class EntryRepositoryTest {
    private lateinit var repository: EntryRepository

    @Before
    fun setUp() {
        // ObjectBox serves no Arm64 Linux library.
        assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        repository = EntryRepository(RuntimeEnvironment.getApplication())
    }

    private fun upload(id: String, parentId: String) = Entry(id = id, parentId = parentId, isUpload = true)

    @Test
    fun everyPropertyAndNullPropertiesReadBackEqual() = runBlocking {
        // The nano part is 123 000 000, exactly 123 ms, in the system's default zone.
        val modified = ZonedDateTime.of(2024, 5, 6, 7, 8, 9, 123_000_000, ZoneId.systemDefault())
        val full = listOf(Entry.Type.FILE to OfflineStatus.SYNCED, Entry.Type.SITE to OfflineStatus.ERROR).map { (type, status) ->
            Entry("n-$type", "full", type, "Name $type", "/a/b", "text/plain", mapOf("k" to "v", "x" to "y"),
                modified, isOffline = true, isUpload = true, offlineStatus = status)
        }
        // An entry with only a parent and the upload flag set checks that unset fields read back
        // equal.
        val empty = Entry(parentId = "full", isUpload = true)
        repository.save(full + empty)

        // Compared as sets, so the order in which the store returns entries plays no part.
        assertEquals((full + empty).toSet(), repository.observeUploads("full").first().toSet())
    }

    @Test
    fun uploadsAreOnlyTheFoldersUploads() = runBlocking {
        val mine = upload("a", "uploads-1")
        // c has the right parent but is not an upload, and b is an upload of another folder, so
        // only a is returned.
        repository.save(listOf(mine, upload("b", "uploads-2"), Entry(id = "c", parentId = "uploads-1")))
        assertEquals(listOf(mine), repository.observeUploads("uploads-1").first())
    }
}
