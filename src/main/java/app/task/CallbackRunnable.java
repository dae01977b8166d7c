/*
 * Runs one of many small callbacks, chosen by an integer kind, on whatever thread or executor the
 * instance is handed to. Each kind fixes how the two untyped operands are cast, and run switches
 * on the kind and performs that action. Any kind without its own case goes to a pipeline consumer.
 * Capture kinds 5 and 7 queue a new instance (kinds 10 and 9) on the request's executor, and kinds
 * 4 and 6 queue a RequestRunnable there, so a capture result reaches the caller in two hops. Any
 * throwable leaving a case is rethrown unchanged through sneakyThrow.
 */
package app.task;

import app.camera.CompletionCallback;
import app.camera.EventSink;
import app.camera.ManagedSurface;
import app.camera.ObserverWrapper;
import app.camera.ResolvedFuture;
import app.camera.ResultWrapper;
import app.camera.StateValue;
import app.checks.GlChecks;
import app.common.ValuePair;
import app.concurrent.ChainedFuture;
import app.dualprocessing.DualGlRenderer;
import app.dualprocessing.DualProcessor;
import app.executors.QueueExecutor;
import app.executors.TaskExecutor;
import app.firebaseapp.AppInstance;
import app.functions.Sink;
import app.future.CompleterFuture;
import app.future.ResultCompleter;
import app.handlers.CloseListener;
import app.imagecapture.CaptureCallbacks;
import app.imagecapture.CaptureQueue;
import app.imagecapture.CaptureRequestInfo;
import app.imagecapture.CaptureTask;
import app.imagecapture.RequestRunnable;
import app.logging.CameraLog;
import app.messaging.IntentHandler;
import app.messaging.ResultSupplier;
import app.output.SaveResult;
import app.parcel2.StateChecks;
import app.parcel2.Threads;
import app.pigeon.Replies;
import app.pigeon.ReplyCallback;
import app.pigeon.SurfaceCleanup;
import app.processing.DefaultProcessor;
import app.processing.GlRenderer;
import app.processing.OutputSurface;
import app.processing.PendingRequest;
import app.processing.SurfaceReleaser;
import app.results.ResultData;
import app.streams.Message;
import app.streams.Pipeline;
import app.tasks.TaskSource;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import j$.util.Objects;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackRunnable
    implements Runnable
{
    /**
     * Selects the case in run. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default pipeline case.
     */
    public final int kind;
    /**
     * The operand types depend on kind and are only checked by the casts in run, so a wrong
     * pairing fails there with ClassCastException and not at construction.
     */
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run()
    {
        try
        {
            // Each case ends with return, so no case falls through into the next.
            switch (kind)
            {
                case 0:
                {
                    // Kinds 0 and 2 differ only in the event type cast, which picks the deliver
                    // overload on the sink.
                    CameraEvent event = (CameraEvent) first;
                    ((EventSink) second).deliver(event);
                    return;
                }
                // The first resource is required and released first. The second is optional and is
                // skipped when null.
                case 1:
                {
                    ((Resource) first).release();
                    Resource other = (Resource) second;
                    if (other != null)
                    {
                        other.release();
                    }
                    return;
                }
                case 2:
                {
                    FrameEvent event = (FrameEvent) first;
                    ((EventSink) second).deliver(event);
                    return;
                }
                case 3:
                    ((SurfaceConsumer) first).onSurfaceRequested((SurfaceRequestInfo) second);
                    return;
                case 4:
                {
                    // Kinds 4 to 7 run on the main thread for a capture task. When the task was
                    // aborted, its results are dropped and nothing reaches the request's
                    // callbacks.
                    CaptureTask task = ((CaptureCallbacks) first).task;
                    Threads.checkMainThread();
                    boolean aborted = task.aborted;
                    AutoCloseable image = (ImageHandle) second;
                    if (aborted)
                    {
                        // An aborted task still receives the image, so it is closed here to free
                        // it, because no later step will take ownership.
                        image.close();
                    }
                    else
                    {
                        // Marking the task done requires the capture state future to be complete
                        // first. Otherwise the check fails with the quoted message before markDone
                        // runs.
                        StateChecks.check("onImageCaptured() must be called before onFinalResult()", task.captureState.future.isDone());
                        task.markDone();
                        CaptureRequestInfo request = task.request;
                        // The image is handed off with RequestRunnable mode 0 on the request's own
                        // executor, so the caller's code does not run on the main thread.
                        RequestRunnable runnable = new RequestRunnable(request, image, 0);
                        request.executor.execute(runnable);
                    }
                    return;
                }
                case 5:
                {
                    CaptureTask task = ((CaptureCallbacks) first).task;
                    Threads.checkMainThread();
                    if (!task.aborted)
                    {
                        StateChecks.check("onImageCaptured() must be called before onFinalResult()", task.captureState.future.isDone());
                        task.markDone();
                        CaptureRequestInfo request = task.request;
                        SaveResult result = (SaveResult) second;
                        // A saved result is delivered in a second hop: kind 10 later turns the
                        // request's file into a success reply.
                        CallbackRunnable runnable = new CallbackRunnable(10, request, result);
                        request.executor.execute(runnable);
                    }
                    return;
                }
                case 6:
                {
                    CaptureTask task = ((CaptureCallbacks) first).task;
                    Threads.checkMainThread();
                    // A bitmap is forwarded without markDone or the state check, so it does not
                    // count as the task's final result.
                    if (!task.aborted)
                    {
                        CaptureRequestInfo request = task.request;
                        Bitmap bitmap = (Bitmap) second;
                        RequestRunnable runnable = new RequestRunnable(request, bitmap, 1);
                        request.executor.execute(runnable);
                    }
                    return;
                }
                case 7:
                {
                    CaptureTask task = ((CaptureCallbacks) first).task;
                    Threads.checkMainThread();
                    if (!task.aborted)
                    {
                        StateChecks.check("onImageCaptured() must be called before onFinalResult()", task.captureState.future.isDone());
                        task.markDone();
                        CaptureError error = (CaptureError) second;
                        Threads.checkMainThread();
                        CaptureRequestInfo request = task.request;
                        // A capture error becomes kind 9 on the request's executor, which sends it
                        // to the error reply of the request's callbacks.
                        CallbackRunnable runnable = new CallbackRunnable(9, request, error);
                        request.executor.execute(runnable);
                    }
                    return;
                }
                case 8:
                    ((CaptureQueue) first).activeTasks.remove((CaptureTask) second);
                    return;
                case 9:
                {
                    // The callbacks pair holds the output file in first and the reply channel in
                    // second. A request without it is rejected with IllegalStateException here.
                    ValuePair callbacks = ((CaptureRequestInfo) first).callbacks;
                    if (callbacks == null)
                    {
                        throw new IllegalStateException("One and only one callback is allowed.");
                    }
                    Replies.error((CaptureError) second, (ReplyCallback) callbacks.second);
                    return;
                }
                case 10:
                {
                    ValuePair callbacks = ((CaptureRequestInfo) first).callbacks;
                    Objects.requireNonNull(callbacks);
                    Objects.requireNonNull((SaveResult) second);
                    // The reply carries the absolute path of the output file, not the SaveResult,
                    // which is only checked for null.
                    Replies.success(((File) callbacks.first).getAbsolutePath(), (ReplyCallback) callbacks.second);
                    return;
                }
                case 11:
                {
                    CompletionCallback callback = (CompletionCallback) second;
                    ResolvedFuture future = (ResolvedFuture) first;
                    Exception failure;
                    try
                    {
                        // Declares the checked exceptions of reading the future's value
                        if (false)
                        {
                            throw (ExecutionException) null;
                        }
                        if (false)
                        {
                            throw (InterruptedException) null;
                        }
                        // Both ExecutionException and InterruptedException go to onFailure. Any
                        // other exception thrown here, including one from onSuccess, leaves run
                        // through sneakyThrow.
                        callback.onSuccess(future.state.value);
                        return;
                    }
                    catch (ExecutionException exception)
                    {
                        failure = exception;
                    }
                    catch (InterruptedException exception)
                    {
                        failure = exception;
                    }
                    callback.onFailure(failure);
                    return;
                }
                case 12:
                {
                    ManagedSurface surface = (ManagedSurface) first;
                    String stackTrace = (String) second;
                    try
                    {
                        // Blocks until the surface's termination future completes, so this kind
                        // needs a thread that may wait.
                        surface.terminationFuture.get();
                        // A normal termination lowers the active surface count by one and logs it
                        // with the unchanged total. For example, 3 active and 10 total are logged
                        // as 2 and 10.
                        surface.logCounts("Surface terminated", ManagedSurface.activeCount.decrementAndGet(), ManagedSurface.totalCount.get());
                        return;
                    }
                    catch (Exception exception)
                    {
                        CameraLog.warn("DeferrableSurface",
                                "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                        // Closed state and use count are read under the surface lock, so the
                        // message shows a consistent snapshot of both.
                        synchronized (surface.lock)
                        {
                            String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                    surface, Boolean.valueOf(surface.closed), Integer.valueOf(surface.useCount));
                            throw new IllegalArgumentException(message, exception);
                        }
                    }
                }
                case 13:
                    ((ObservableHolder) first).data.removeObserver((ObserverWrapper) second);
                    return;
                case 14:
                {
                    // Completes the completer with the observable's current wrapped value, or with
                    // an exception if no value was ever set, so a waiting caller is not left
                    // hanging.
                    ResultWrapper wrapper = ((ObservableHolder) first).data.getValue();
                    ResultCompleter completer = (ResultCompleter) second;
                    if (wrapper == null)
                    {
                        completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                    }
                    else
                    {
                        completer.set(wrapper.value);
                    }
                    return;
                }
                case 15:
                {
                    ObserverWrapper observer = (ObserverWrapper) first;
                    // Updates reach the observer only while its active flag is set, so a value
                    // queued before deactivation is dropped.
                    if (observer.active.get())
                    {
                        ResultWrapper wrapper = (ResultWrapper) second;
                        StateValue value = wrapper.value;
                        observer.observer.update(value);
                    }
                    return;
                }
                // The completer is given a null result before the future is cancelled with
                // interruption allowed.
                case 16:
                    ((ResultCompleter) first).set(null);
                    ((CompleterFuture) second).cancel(true);
                    return;
                case 17:
                {
                    ChainedFuture future = (ChainedFuture) first;
                    ReplyCallback reply = (ReplyCallback) second;
                    try
                    {
                        // future.get blocks until the chained result is ready. Any failure,
                        // including a wrong result type, is sent as an error reply and not thrown.
                        Replies.success((ResultData) future.get(), reply);
                    }
                    catch (Exception exception)
                    {
                        Replies.error(exception, reply);
                    }
                    return;
                }
                case 18:
                {
                    String appName = (String) first;
                    TaskSource source = (TaskSource) second;
                    try
                    {
                        AppInstance app = AppInstance.getInstance(appName);
                        try
                        {
                            // An IllegalStateException from delete is ignored, so an app that is
                            // already deleted still counts as success. A failure in getInstance
                            // fails the task source.
                            app.delete();
                        }
                        catch (IllegalStateException ignored)
                        {
                        }
                        source.succeed(null);
                    }
                    catch (Exception exception)
                    {
                        source.fail(exception);
                    }
                    return;
                }
                case 19:
                    ((DefaultProcessor) first).pendingRequests.add((PendingRequest) second);
                    return;
                case 20:
                {
                    DefaultProcessor processor = (DefaultProcessor) first;
                    TaskExecutor executor = processor.glExecutor;
                    OutputSurface output = (OutputSurface) second;
                    // The output surface is obtained on the GL executor with a close listener
                    // bound to this processor and output. It is registered with the renderer and
                    // mapped so it can be found again when that output closes.
                    Surface surface = output.getSurface(executor, new CloseListener(1, processor, output));
                    processor.renderer.registerOutputSurface(surface);
                    processor.outputSurfaces.put(output, surface);
                    return;
                }
                case 21:
                {
                    DefaultProcessor processor = (DefaultProcessor) first;
                    // The input count goes up before the renderer checks, so it is counted even if
                    // a check then throws.
                    processor.inputSurfaceCount++;
                    GlRenderer renderer = processor.renderer;
                    // The renderer must be initialized and this must be its GL thread before a
                    // SurfaceTexture is made on its texture.
                    GlChecks.checkInitialized(renderer.initialized, true);
                    GlChecks.checkThread(renderer.glThread);
                    int textureId = renderer.textureId;
                    SurfaceTexture texture = new SurfaceTexture(textureId);
                    SurfaceRequestInfo request = (SurfaceRequestInfo) second;
                    Size resolution = request.resolution;
                    // Sets the producer buffer to the requested resolution. For example, a
                    // 1920x1080 request gives a 1920x1080 buffer.
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    Surface surface = new Surface(texture);
                    DispatchTask listener = new DispatchTask(5, processor, request);
                    TaskExecutor executor = processor.glExecutor;
                    request.addListener(executor, listener);
                    processor.inputSize = resolution;
                    // The surface is provided with a releaser that owns the texture and surface,
                    // so they are released through it once the consumer is done.
                    request.provideSurface(surface, executor, new SurfaceReleaser(processor, request, texture, surface));
                    // Frame callbacks are posted on the GL handler, so frame processing runs on
                    // the same thread as the renderer.
                    texture.setOnFrameAvailableListener(processor, processor.glHandler);
                    return;
                }
                case 22:
                {
                    OutputSurface output = (OutputSurface) first;
                    ((Sink) ((AtomicReference) second).get()).accept(new OutputEvent(output));
                    return;
                }
                case 23:
                    FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor
                            .executeDartCallbackInBackgroundIsolate((Intent) first, (CountDownLatch) second);
                    return;
                case 24:
                {
                    DualProcessor processor = (DualProcessor) first;
                    processor.inputSurfaceCount++;
                    SurfaceRequestInfo request = (SurfaceRequestInfo) second;
                    DualGlRenderer renderer = processor.renderer;
                    GlChecks.checkInitialized(renderer.initialized, true);
                    GlChecks.checkThread(renderer.glThread);
                    boolean primary = request.primary;
                    // A primary request binds to the primary texture and any other request to the
                    // secondary one.
                    int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
                    SurfaceTexture texture = new SurfaceTexture(textureId);
                    Size resolution = request.resolution;
                    texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                    Surface surface = new Surface(texture);
                    SurfaceCleanup cleanup = new SurfaceCleanup(processor, texture, surface);
                    request.provideSurface(surface, processor.glExecutor, cleanup);
                    if (primary)
                    {
                        processor.primaryTexture = texture;
                    }
                    else
                    {
                        processor.secondaryTexture = texture;
                        // Only the secondary texture gets a frame listener. The primary texture is
                        // stored without one.
                        texture.setOnFrameAvailableListener(processor, processor.glHandler);
                    }
                    return;
                }
                case 25:
                {
                    DualProcessor processor = (DualProcessor) first;
                    TaskExecutor executor = processor.glExecutor;
                    OutputSurface output = (OutputSurface) second;
                    Surface surface = output.getSurface(executor, new CloseListener(2, processor, output));
                    processor.renderer.registerOutputSurface(surface);
                    processor.outputSurfaces.put(output, surface);
                    return;
                }
                case 26:
                    ((IntentHandler) first).handle((Intent) second);
                    return;
                case 27:
                {
                    TaskSource source = (TaskSource) second;
                    ResultSupplier supplier = (ResultSupplier) first;
                    try
                    {
                        source.succeed(supplier.get());
                    }
                    catch (Exception exception)
                    {
                        source.fail(exception);
                    }
                    return;
                }
                case 28:
                {
                    // Hands the runnable to the queue executor's own execute method, keeping that
                    // executor's ordering.
                    Runnable runnable = (Runnable) second;
                    ((QueueExecutor) first).execute(runnable);
                    return;
                }
                default:
                    ((Pipeline) first).consumer.accept((Message) second);
                    return;
            }
        }
        catch (Throwable thrown)
        {
            // Rethrows the original throwable, checked or not, without wrapping, so callers and
            // uncaught handlers see its real type.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is erased at run time, so this throws the given throwable as is. The
        // RuntimeException return type only lets callers write throw and end the path.
        throw (T) thrown;
    }
}
