package app.pigeon

import app.messaging.Handler
import app.parcel2.ErrorWrapper
import app.messaging.Reply as ChannelReply

/**
 * Message handler over a [CacheStore]: variant 0 removes the entry whose id is the first
 * message argument, any other variant clears all of the store's caches.
 */
class CacheClearHandler(@JvmField val flusher: CacheStore, @JvmField val variant: Int) : Handler {

    override fun onMessage(message: Any?, onResult: ChannelReply) {
        when (variant) { 0 -> {
            val flusher = flusher
            // The store is flushed before the entry is removed, and any throwable is wrapped into
            // the error reply instead of escaping the handler.
            val wrapResult = try { val sessionId = (message as List<Any?>)[0] as Long; flusher.flush(); flusher.entryCache.remove(sessionId); listOf(null) } catch (t:Throwable){ ErrorWrapper.wrap(t) }
            onResult.reply(wrapResult) } else -> {
            val flusher = flusher
            // All four caches are cleared, and a success reply is sent only if every clear
            // completes.
            val wrapResult = try { flusher.keyCache.clear(); flusher.valueCache.clear(); flusher.entryCache.clear(); flusher.referenceCache.clear(); listOf(null) } catch (t:Throwable){ ErrorWrapper.wrap(t) }
            onResult.reply(wrapResult) }
        }
    }
}
