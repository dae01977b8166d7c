/*
 * Checks MultiplexHandler, a single class whose variant number selects unrelated behaviour. That
 * behaviour covers building components from a ComponentLookup, encoding an event to JSON bytes,
 * turning replies into logged channel errors, and the then, handle, process, onFailure and
 * onScheduled calls. The lookup offers only the dependency and the main-thread executor, filtered
 * by the requested type.
 */
package app.pigeon

import app.container.ComponentLookup
import app.event.EventRecord
import app.executors.MainThreadExecutor
import app.inject.Task
import app.parcel2.ErrorWrapper
import app.registry.Dependency
import app.registry.Registry
import app.registry.RegistryHandle
import app.tasks.PendingTask
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar.Installations
import com.google.firebase.sessions.FirebaseSessionsRegistrar.Part
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MultiplexHandlerTest {
    private val dependency = Dependency()
    private val lookup = object : ComponentLookup {
        // filterIsInstance keeps only entries of the requested class, so each component receives
        // just what it asks for.
        override fun <T> getAll(type: Class<T>) = listOf(dependency, MainThreadExecutor.INSTANCE).filterIsInstance(type).toSet()
    }

    private fun create(variant: Int) = MultiplexHandler(variant).create(lookup)

    @Test
    fun createsEachVariantsComponent() {
        assertEquals(setOf(MainThreadExecutor.INSTANCE), (create(1) as Installations).executors)
        val first = create(5) as RegistryHandle
        assertEquals(setOf(dependency), first.deps)
        assertSame(Registry.instance, first.registry)
        // A second create(5) returns the same registry, the one held in Registry.instance.
        assertSame(first.registry, (create(5) as RegistryHandle).registry)
        assertEquals(listOf("settings", "sessions"), listOf(6, 7).map { (create(it) as Part).name })
        val executors = listOf(ExecutorsRegistrar.a, ExecutorsRegistrar.c, ExecutorsRegistrar.b).map { it.get() }
        // Variants 14, 15 and 16 give executors a, c and b in that order; variant 0 gives the
        // main-thread executor.
        assertEquals(executors + MainThreadExecutor.INSTANCE, listOf(14, 15, 16, 0).map(::create))
    }

    @Test
    fun transformsAnEventIntoItsEncodedBytes() {
        val bytes = MultiplexHandler(0).transform(EventRecord("start", "s1", 5)) as ByteArray
        // Field names come out as type, sessionId and timestampMillis, in that order.
        assertEquals("""{"type":"start","sessionId":"s1","timestampMillis":5}""", String(bytes))
    }

    @Test
    fun failedRepliesBecomeChannelErrors() {
        val handler = MultiplexHandler(0)
        // A list holding only null is a success and logs nothing, which is why just two errors
        // appear below.
        handler.reply(listOf(null))
        handler.reply(listOf("denied", "No camera", "details"))
        handler.reply("not a list")
        val errors = ShadowLog.getLogsForTag("ResultSink").map { ErrorWrapper.wrap(it.throwable) }
        // A three-element reply is logged as an error carrying code, message and details
        // unchanged.
        assertEquals(listOf("denied", "No camera", "details"), errors[0])
        // A reply that isn't a list becomes a "channel-error" whose details element is an empty
        // string.
        assertEquals(listOf("channel-error", ""), listOf(errors[1][0], errors[1][2]))
        assertEquals(2, errors.size)
    }

    @Test
    fun continuesHandlesProcessesAndListensAsWritten() {
        val task = object : PendingTask {}
        // Variant 2 returns 403 and variant 0 returns -1.
        assertEquals(listOf(403, -1), listOf(2, 0).map { MultiplexHandler(it).then(task) })
        var asked = 0
        val provider = Task { asked++; "value" }
        MultiplexHandler(13).handle(provider)
        assertThrows(NullPointerException::class.java) { MultiplexHandler(0).handle(provider) }
        // asked is still 1, so variant 0 throws before it ever calls the provider.
        assertEquals(1, asked)
        val components = listOf("component")
        // The registrar's list is returned as the same instance.
        assertSame(components, MultiplexHandler(0).process(ComponentRegistrar { components }))
        MultiplexHandler(0).onFailure(IOException("offline"))
        assertEquals("Error fetching settings.", ShadowLog.getLogsForTag("FirebaseCrashlytics").single().msg)
        // Passes only if onScheduled(null) returns without throwing.
        MultiplexHandler(0).onScheduled(null)
    }
}
