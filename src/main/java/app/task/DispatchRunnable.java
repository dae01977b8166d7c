/*
 * Runs one of several four-operand tasks chosen by an integer kind. Run casts the operands for
 * that kind and covers attaching an observer, starting an app from option values and waiting for
 * the follow-up task, initializing the renderer of either processor, writing session metadata
 * files, and forwarding capture callbacks. Any other kind schedules a transport event on its
 * backend. Failures are mostly reported through the task's own completer, source or callback, and
 * anything else escapes unchanged through sneakyThrow.
 */
package app.task;

import app.backendimpl.DefaultBackend;
import app.backends.Backend;
import app.transport.ScheduleCallback;
import app.camera.PluginTask;
import app.capture.CallbackForwarder;
import app.common.Checks;
import app.common.ValuePair;
import app.coreplugin.AppOptions;
import app.coreplugin.CorePlugin;
import app.coreplugin.InitializeResponse;
import app.dualprocessing.DualProcessor;
import app.events.Event;
import app.events.EventContext;
import app.firebaseapp.AppConfig;
import app.firebaseapp.AppInstance;
import app.future.ResultCompleter;
import app.guard.Guard;
import app.metastore.MetadataFileStore;
import app.parcel2.TaskAwait;
import app.processing.DefaultProcessor;
import app.scheduling.EventScheduler;
import app.store.EventStore;
import app.tasks.TaskSource;
import app.usermeta.MetadataState;
import app.util.IoUtils;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Looper;
import android.util.Log;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

public final class DispatchRunnable
    implements Runnable
{
    /**
     * Selects the case in run. Values 0 to 7 have their own cases, and every other value is
     * treated as an event scheduling request.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The kind comes last here, unlike the fields. Operand types are only checked by the casts in
     * run.
     */
    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run()
    {
        try
        {
            switch (kind)
            {
                case 0:
                {
                    ObservableHolder holder = (ObservableHolder) second;
                    ValuePair pair = (ValuePair) fourth;
                    ((ObserverHost) first).attach(holder, (ExecutorService) third, pair);
                    return;
                }
                case 1:
                {
                    AppOptions options = (AppOptions) second;
                    TaskSource source = (TaskSource) fourth;
                    CorePlugin plugin = (CorePlugin) first;
                    AppConfig config;
                    String authDomain;
                    try
                    {
                        String apiKey = options.apiKey;
                        // API key and application ID must be non-empty. A failure here fails the
                        // source and returns before anything is registered or initialized.
                        Checks.requireNonEmpty(apiKey, "ApiKey must be set.");
                        String appId = options.appId;
                        Checks.requireNonEmpty(appId, "ApplicationId must be set.");
                        String databaseUrl = options.databaseUrl;
                        String messagingSenderId = options.messagingSenderId;
                        String projectId = options.projectId;
                        String storageBucket = options.storageBucket;
                        String trackingId = options.trackingId;
                        config = new AppConfig(appId, apiKey, databaseUrl, trackingId, messagingSenderId, storageBucket, projectId);
                        try
                        {
                            // Prepares a looper for this thread, and the error raised when the
                            // thread already has one is ignored, so the step is safe to repeat on
                            // a reused thread.
                            Looper.prepare();
                        }
                        catch (Exception ignored)
                        {
                        }
                        authDomain = options.authDomain;
                    }
                    catch (Exception exception)
                    {
                        source.fail(exception);
                        return;
                    }
                    String appName = (String) third;
                    try
                    {
                        if (authDomain != null)
                        {
                            // A custom auth domain is recorded under the app name only when one
                            // was given, and before the app is initialized.
                            CorePlugin.customAuthDomains.put(appName, authDomain);
                        }
                        AppInstance app = AppInstance.initialize(plugin.context, config, appName);
                        TaskSource initSource = new TaskSource();
                        // After initialization, a PluginTask of mode 2 runs on the cached thread
                        // pool. This thread blocks until that task finishes and passes its
                        // response on, or fails the source with its error.
                        FlutterFirebasePlugin.cachedThreadPool.execute(new PluginTask(plugin, app, initSource, 2));
                        source.succeed((InitializeResponse) TaskAwait.await(initSource.task));
                    }
                    catch (Exception exception)
                    {
                        source.fail(exception);
                    }
                    return;
                }
                case 2:
                {
                    DynamicRangeInfo range = (DynamicRangeInfo) second;
                    Map map = (Map) third;
                    ResultCompleter completer = (ResultCompleter) fourth;
                    DefaultProcessor processor = (DefaultProcessor) first;
                    try
                    {
                        // Initializes the renderer with the dynamic range and map on this thread,
                        // then completes with null. A RuntimeException completes the completer
                        // exceptionally, and any other throwable escapes run.
                        processor.renderer.initialize(range, map);
                        completer.set(null);
                    }
                    catch (RuntimeException exception)
                    {
                        completer.setException(exception);
                    }
                    return;
                }
                case 3:
                {
                    DynamicRangeInfo range = (DynamicRangeInfo) second;
                    Map map = (Map) third;
                    ResultCompleter completer = (ResultCompleter) fourth;
                    DualProcessor processor = (DualProcessor) first;
                    try
                    {
                        processor.renderer.initialize(range, map);
                        completer.set(null);
                    }
                    catch (RuntimeException exception)
                    {
                        completer.setException(exception);
                    }
                    return;
                }
                case 4:
                {
                    MetadataState state = (MetadataState) first;
                    // The user ID is written only when one is set, keys only when the map is
                    // non-empty, and rollouts only when the list is non-empty, so empty parts
                    // leave their files untouched.
                    String userId = state.userId.getReference();
                    String sessionId = (String) second;
                    MetadataFileStore store = state.store;
                    if (userId != null)
                    {
                        store.writeUserId(sessionId, state.userId.getReference());
                    }
                    Map map = (Map) third;
                    if (!map.isEmpty())
                    {
                        // The false flag is passed through to the key writer unchanged.
                        store.writeKeys(sessionId, map, false);
                    }
                    List list = (List) fourth;
                    if (!list.isEmpty())
                    {
                        // Rollouts go to the session's rollouts-state file as JSON in the store's
                        // charset.
                        File file = store.files.sessionFile(sessionId, "rollouts-state");
                        if (list.isEmpty())
                        {
                            MetadataFileStore.discardFile(file, "Rollout state is empty for session: " + sessionId);
                        }
                        else
                        {
                            Writer writer = null;
                            try
                            {
                                String json = MetadataFileStore.toJson(list);
                                writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataFileStore.CHARSET));
                                writer.write(json);
                                writer.flush();
                            }
                            catch (Exception exception)
                            {
                                Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", exception);
                                // If serializing or writing fails, the warning is logged and the
                                // file is deleted, so no partial JSON is left for the session.
                                MetadataFileStore.deleteQuietly(file);
                            }
                            finally
                            {
                                // Closing runs in finally, so the writer is closed on both success
                                // and failure.
                                IoUtils.closeQuietly(writer, "Failed to close rollouts state file.");
                            }
                        }
                    }
                    return;
                }
                case 5:
                    ((CallbackForwarder) first).callback
                            .onCaptureCompleted((CameraCaptureSession) second, (CaptureRequest) third, (TotalCaptureResult) fourth);
                    return;
                case 6:
                    ((CallbackForwarder) first).callback
                            .onCaptureProgressed((CameraCaptureSession) second, (CaptureRequest) third, (CaptureResult) fourth);
                    return;
                case 7:
                    ((CallbackForwarder) first).callback
                            .onCaptureFailed((CameraCaptureSession) second, (CaptureRequest) third, (CaptureFailure) fourth);
                    return;
                default:
                {
                    EventContext context = (EventContext) second;
                    ScheduleCallback callback = (ScheduleCallback) third;
                    Event event = (Event) fourth;
                    EventScheduler scheduler = (EventScheduler) first;
                    Logger logger = EventScheduler.LOGGER;
                    try
                    {
                        // The backend is found by the context's backend name. An unregistered name
                        // is reported to the callback as IllegalArgumentException and is not
                        // thrown.
                        Backend backend = scheduler.backends.lookup(context.backendName);
                        if (backend == null)
                        {
                            String message = "Transport backend '" + context.backendName + "' is not registered";
                            logger.warning(message);
                            callback.onScheduled(new IllegalArgumentException(message));
                        }
                        else
                        {
                            // The backend decorates the event first, and the decorated event is
                            // stored through a PluginTask of mode 8 inside the guard's critical
                            // section.
                            Event decorated = ((DefaultBackend) backend).decorate(event);
                            Guard guard = scheduler.guard;
                            PluginTask task = new PluginTask(scheduler, context, decorated, 8);
                            ((EventStore) guard).runCritical(task);
                            // A null argument tells the callback that scheduling succeeded. Any
                            // exception in lookup, decorating or storing is logged and passed to
                            // the callback.
                            callback.onScheduled(null);
                        }
                    }
                    catch (Exception exception)
                    {
                        logger.warning("Error scheduling event " + exception.getMessage());
                        callback.onScheduled(exception);
                    }
                    return;
                }
            }
        }
        catch (Throwable thrown)
        {
            // Rethrows the original throwable, checked or not, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is erased at run time, so the given throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
