package app.pigeon

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The instances that the camera plugin's channels share, each under a Long id: held strongly in
 * [entryCache] and weakly in [valueCache]; [keyCache] gives an instance's id, [referenceCache] a
 * weak reference's id.
 */
class CacheStore {
    val keyCache = WeakHashMap<Any, Long>()
    val valueCache = HashMap<Long, WeakReference<Any>>()
    val entryCache = HashMap<Long, Any>()
    val referenceCache = HashMap<WeakReference<Any>, Long>()

    /** Where the weak references of [valueCache] are queued once their instance is collected. */
    val referenceQueue = ReferenceQueue<Any>()

    /** Drops the entries of the instances that have been garbage-collected. */
    fun flush() {
        // Loops until poll gives null, so one call drains every queued reference.
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val reference = referenceQueue.poll() as WeakReference<Any>? ?: return
            // A reference missing from referenceCache is skipped. Otherwise its id removes both
            // the weak and the strong entry.
            val id = referenceCache.remove(reference) ?: continue
            valueCache.remove(id)
            entryCache.remove(id)
        }
    }
}
