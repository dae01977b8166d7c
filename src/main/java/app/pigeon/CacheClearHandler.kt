package app.pigeon

import app.messaging.Handler
import app.parcel2.ErrorWrapper
import app.messaging.Reply as ChannelReply

/**
 * Message handler over a [CacheStore]: variant 0 removes the entry whose id is the first
 * message argument, any other variant clears all of the store's caches.
 */
class CacheClearHandler(@JvmField val store: CacheStore, @JvmField val variant: Int) : Handler {

    override fun onMessage(message: Any?, onResult: ChannelReply) {
        when (variant) { 0 -> {
            // The store is flushed before the entry is removed, and any throwable is wrapped into
            // the error reply instead of escaping the handler.
            val wrapResult = try { val instanceId = (message as List<Any?>)[0] as Long; store.flush(); store.entryCache.remove(instanceId); listOf(null) } catch (t:Throwable){ ErrorWrapper.wrap(t) }
            onResult.reply(wrapResult) } else -> {
            // All four caches are cleared, and a success reply is sent only if every clear
            // completes.
            val wrapResult = try { store.keyCache.clear(); store.valueCache.clear(); store.entryCache.clear(); store.referenceCache.clear(); listOf(null) } catch (t:Throwable){ ErrorWrapper.wrap(t) }
            onResult.reply(wrapResult) }
        }
    }
}
