/*
 * Checks CacheClearHandler against a CacheStore whose four maps share entries, collecting every
 * reply in a list. Variant 0 removes the id passed in a list and, as the first test shows, also
 * drops entries whose references have been enqueued. Variant 1 empties every map. Success replies
 * listOf(null); a failure replies a wrapped error list.
 */
package app.pigeon

import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheClearHandlerTest {
    private val store = CacheStore()
    private val replies = mutableListOf<Any?>()

    /**
     * Each send builds a new handler over the same store, so state lives only in the store.
     */
    private fun send(variant: Int, message: Any?) = CacheClearHandler(store, variant).onMessage(message) { replies += it }

    @Test
    fun removingAnInstanceFlushesCollectedOnesFirst() {
        store.entryCache[1L] = "camera"
        val collected = WeakReference<Any>(Any(), store.referenceQueue)
        store.valueCache[2L] = collected
        store.referenceCache[collected] = 2L
        // The enqueued reference marks id 2 as collected. Removing id 1 must still leave all three
        // maps empty, so id 2's value and reference entries go too.
        collected.enqueue()
        send(0, listOf(1L))
        assertEquals(listOf(listOf(null)), replies)
        assertTrue(store.entryCache.isEmpty() && store.valueCache.isEmpty() && store.referenceCache.isEmpty())
    }

    @Test
    fun aFailedRemovalRepliesWithTheWrappedError() {
        // A String where a list is expected makes the handler fail; the reply is a three-element
        // list starting with the exception's simple class name.
        send(0, "not a list")
        val error = replies.single() as List<*>
        assertEquals(listOf("ClassCastException", 3), listOf(error[0], error.size))
    }

    @Test
    fun clearingEmptiesAllFourCaches() {
        // All four maps hold entries for id 1, so clearing must reach each of them.
        val instance = Any()
        val reference = WeakReference(instance)
        store.keyCache[instance] = 1L
        store.valueCache[1L] = reference
        store.entryCache[1L] = instance
        store.referenceCache[reference] = 1L
        send(1, null)
        assertEquals(listOf(listOf(null)), replies)
        assertTrue(store.keyCache.isEmpty() && store.valueCache.isEmpty() && store.entryCache.isEmpty() && store.referenceCache.isEmpty())
    }
}
