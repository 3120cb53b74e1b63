/*
 * Keeps entries in one ObjectBox store that the whole process shares, opened on first use. Offline
 * marking looks up an entry's stored row before writing, and upload watching turns a live query
 * into a Flow.
 */
package com.ixlanex.content.data

import android.content.Context
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.io.File

/**
 * The entries kept on the device (offline items and uploads), in the app's one ObjectBox store.
 */
class EntryRepository(context: Context) {
    /**
     * The box opens only on first access, so creating a repository touches no files.
     */
    private val box: Box<Entry> by lazy { store(context).boxFor(Entry::class.java) }

    fun save(entries: List<Entry>) = box.put(entries)

    /**
     * Reuses the boxId of a stored non-upload row with the same id, so put overwrites that row
     * instead of adding a second one. A boxId of 0 makes ObjectBox insert a new row.
     */
    fun markOffline(entry: Entry): Entry {
        val stored = box.query(Entry_.id.equal(entry.id ?: "", CASE_SENSITIVE).and(Entry_.isUpload.equal(false)))
            .build().use { it.findFirst() }
        val offline = entry.copy(isOffline = true, offlineStatus = OfflineStatus.PENDING, boxId = stored?.boxId ?: 0)
        box.put(offline)
        return offline
    }

    /**
     * The observer gets the current results and then each change, and sends each list into the
     * flow.
     */
    fun observeUploads(parentId: String): Flow<List<Entry>> = callbackFlow {
        val query = box.query(Entry_.parentId.equal(parentId, CASE_SENSITIVE).and(Entry_.isUpload.equal(true))).build()
        val subscription = query.subscribe().observer { trySend(it) }
        // The query stays open: a publish already queued still runs it after the cancel.
        awaitClose { subscription.cancel() }
    }

    private companion object {
        /**
         * One store per process; ObjectBox allows only one open store per directory.
         */
        private var store: BoxStore? = null

        /**
         * Synchronized so two threads cannot both find the store null and build it twice.
         */
        @Synchronized
        fun store(context: Context): BoxStore = store
            ?: MyObjectBox.builder().directory(File(context.applicationContext.filesDir, "objectbox")).build()
                .also { store = it }
    }
}
