/*
 * Bundles several callback interfaces into one class, with the integer variant choosing the
 * behaviour of then, handle and create, while transform, process, reply, onFailure and onScheduled
 * ignore it. create works as a component factory: it builds objects through the registrars, lazily
 * creates a shared Registry singleton, or returns one of the registrar's scheduled executors,
 * falling back to the main-thread executor. reply reads a channel reply list and reports an error
 * when it holds more than one element.
 */
package app.pigeon

import android.util.Log
import app.components.ComponentCreator
import app.components.RegistrarProcessor
import app.container.ComponentLookup
import app.event.EventRecord
import app.executors.MainThreadExecutor
import app.inject.ProviderHandler
import app.inject.Task
import app.messaging.Reply
import app.parcel2.ResultSink
import app.registry.Dependency
import app.registry.Registry
import app.registry.RegistryHandle
import app.session.EventEncoders
import app.support.ProviderChecks
import app.task.ErrorFactory
import app.tasks.FailureListener
import app.tasks.PendingTask
import app.tasks.TaskContinuation
import app.transport.PayloadTransformer
import app.transport.ScheduleCallback
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.ScheduledExecutorService

/**
 * Shared callback implementation; [variant] selects the behaviour of each method.
 */
class MultiplexHandler(@JvmField val variant: Int) : Reply, ComponentCreator, TaskContinuation, PayloadTransformer,
    RegistrarProcessor, ProviderHandler, FailureListener, ScheduleCallback {

    /**
     * Variant 2 yields 403 and every other variant yields -1, whatever the task holds.
     */
    override fun then(task: PendingTask): Any = when (variant) {
        2 -> 403
        else -> -1
    }

    /**
     * Encodes an EventRecord into bytes with the shared encoder; an argument of any other type
     * fails the cast with ClassCastException.
     */
    override fun transform(p: Any?): Any {
        val event = p as EventRecord
        val writer = EventEncoders.encoder
        val stream = ByteArrayOutputStream()
        try {
            writer.encode(event, stream)
        } catch (e: IOException) {
            // writing to memory; failures leave whatever was written so far
        }
        return stream.toByteArray()
    }

    override fun onScheduled(failure: Exception?) {}

    override fun handle(provider: Task) {
        when (variant) {
            // Variant 13 ignores the provider; any other variant consumes provider.get() and then
            // throws NullPointerException.
            13 -> return
            else -> {
                ProviderChecks.consume(provider.get())
                throw NullPointerException()
            }
        }
    }

    override fun create(lookup: ComponentLookup): Any = when (variant) {
        1 -> { FirebaseInstallationsRegistrar.a(lookup) }
        5 -> { val deps = lookup.getAll(Dependency::class.java)
            var r = Registry.instance
            // The second read inside the lock stops two threads from each creating a Registry, and
            // the new instance gets its empty HashSet before it is published.
            if (r == null) synchronized(Registry::class.java) {
                r = Registry.instance
                if (r == null) { r = Registry(); r.entries = HashSet(); Registry.instance = r }
            }
            RegistryHandle(deps, r as Registry) }
        6 -> { FirebaseSessionsRegistrar.b(lookup) }
        7 -> { FirebaseSessionsRegistrar.a(lookup) }
        14 -> { ExecutorsRegistrar.a.get() as ScheduledExecutorService }
        15 -> { ExecutorsRegistrar.c.get() as ScheduledExecutorService }
        16 -> { ExecutorsRegistrar.b.get() as ScheduledExecutorService }
        else -> { ExecutorsRegistrar.a
            MainThreadExecutor.INSTANCE }
    }

    override fun process(componentRegistrar: ComponentRegistrar): List<*> = componentRegistrar.components

    override fun reply(reply: Any?) {
        if (reply is List<*>) {
            // A list with more than one element is read as code, message and optional details and
            // reported as a ChannelError; shorter lists count as success.
            if (reply.size > 1) {
                ResultSink.failure(ChannelError(reply[0] as String, reply[1] as String, reply[2] as String?))
            }
        } else {
            // A reply that is not a list, including null, is treated as a failure to connect on
            // the channel.
            ErrorFactory.connectionError(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ZoomState.pigeon_newInstance'.",
                "")
        }
    }

    override fun onFailure(failure: Exception) {
        // Failures are only logged under the Crashlytics tag and never rethrown.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", failure)
    }
}
