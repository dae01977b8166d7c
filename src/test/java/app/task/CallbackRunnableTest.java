/*
 * Checks CallbackRunnable, built from a kind number and two arguments and run synchronously. Each
 * kind sends its arguments to a different target: event sinks, resource release, capture
 * callbacks, surface processors, observables, futures, app deletion, background messaging,
 * executors and pipelines. Outcomes land in got, directly or through reply. Helpers run a kind off
 * the main thread to hit main-thread checks, idle the main looper so posted work runs, and fire a
 * SurfaceTexture frame by reflection.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import app.camera.*;
import app.common.ValuePair;
import app.concurrent.ChainedFuture;
import app.dualprocessing.DualProcessor;
import app.executors.QueueExecutor;
import app.firebaseapp.AppConfig;
import app.firebaseapp.AppInstance;
import app.functions.Sink;
import app.future.CompleterFuture;
import app.future.ResultCompleter;
import app.imagecapture.*;
import app.messaging.IntentHandler;
import app.messaging.ResultSupplier;
import app.output.SaveResult;
import app.pigeon.ReplyCallback;
import app.processing.*;
import app.results.ResultData;
import app.streams.Message;
import app.streams.Pipeline;
import app.tasks.TaskSource;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundExecutor;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class CallbackRunnableTest {
    final List<Object> got = new ArrayList<>();
    /**
     * Successes and failures go into the same list, so one assertion checks both the order and the
     * kind of outcome.
     */
    final ReplyCallback reply = new ReplyCallback() {
        @Override public void success(Object value) { got.add(value); }
        @Override public void error(Throwable failure) { got.add(failure); }
    };
    final Handler main = new Handler(Looper.getMainLooper());
    final DynamicRangeInfo sdr = new DynamicRangeInfo(false, 8);

    static void run(int kind, Object a, Object b) {
        // Runs on the calling thread; anything posted to the main looper needs idle() afterwards.
        new CallbackRunnable(kind, a, b).run();
    }

    static Throwable failure(Future<?> f) throws InterruptedException {
        return DispatchRunnableTest.failure(f);
    }

    static Throwable offMain(int kind, Object a, Object b) throws InterruptedException {
        // Runs the kind on a pool thread via runAsync and returns what it failed with, for kinds
        // that must refuse to run off the main thread.
        return failure(CompletableFuture.runAsync(() -> run(kind, a, b)));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void frame(SurfaceTexture texture) {
        // Calls SurfaceTexture's static postEventFromNative with a weak reference to stand for a
        // new frame, then idles the looper so any work posted to the main thread runs.
        ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
        idle();
    }

    static SurfaceTexture texture(SurfaceRequestInfo request) {
        // The SurfaceTexture behind the request's Surface, taken from its Robolectric shadow.
        return shadowOf(request.surface).getSurfaceTexture();
    }

    @Test
    public void deliversEventsReleasesResourcesAndRequestsSurfaces() {
        CameraEvent camera = new CameraEvent("OPEN");
        FrameEvent frame = new FrameEvent(5);
        SurfaceRequestInfo request = new SurfaceRequestInfo(new Size(4, 3), sdr, true);
        run(0, camera, (EventSink) got::add);
        run(2, frame, (EventSink) got::add);
        // Kind 1 releases the first resource, then the second; got shows "a" before "b".
        run(1, (Resource) () -> got.add("a"), (Resource) () -> got.add("b"));
        // With a null second argument only the first resource is released.
        run(1, (Resource) () -> got.add("c"), null);
        run(3, (SurfaceConsumer) got::add, request);
        assertEquals(List.of(camera, frame, "a", "b", "c", request), got);
    }

    @Test
    public void captureResultsGoToTheRequest() throws Exception {
        // Runnable::run as the executor makes capture callbacks run inline, so got is filled
        // before each run returns.
        CaptureTask task = new CaptureTask(new CaptureRequestInfo(Runnable::run, new ValuePair(new File("/x.jpg"), reply)));
        CaptureCallbacks callbacks = new CaptureCallbacks(task);
        ImageHandle image = new ImageHandle();
        assertEquals("onImageCaptured() must be called before onFinalResult()",
                assertThrows(IllegalStateException.class, () -> run(4, callbacks, image)).getMessage());
        task.captureState.set(null);
        // Even with the state cleared, kind 4 throws IllegalStateException off the main thread.
        assertTrue(offMain(4, callbacks, image) instanceof IllegalStateException);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        CaptureError error = new CaptureError(1, "failed");
        run(4, callbacks, image);
        run(6, callbacks, bitmap);
        // A SaveResult with null yields the request's own file path, "/x.jpg".
        run(5, callbacks, new SaveResult(null));
        run(7, callbacks, error);
        assertEquals(List.of(image, bitmap, "/x.jpg", error), got);
        assertTrue(task.done);
        // Once aborted, all four capture kinds add nothing to got; kind 4 closes the image
        // instead.
        task.aborted = true;
        run(4, callbacks, image);
        run(5, callbacks, new SaveResult(null));
        run(6, callbacks, bitmap);
        run(7, callbacks, error);
        assertTrue(image.closed);
        assertEquals(4, got.size());
    }

    @Test
    public void finishedTaskLeavesQueue() {
        CaptureQueue queue = new CaptureQueue();
        CaptureTask task = new CaptureTask(null);
        queue.activeTasks.add(task);
        // Kind 8 removes the finished task from the queue's active list.
        run(8, queue, task);
        assertTrue(queue.activeTasks.isEmpty());
    }

    @Test
    public void repliesErrorOrSavedPath() {
        CaptureError error = new CaptureError(2, "x");
        run(9, new CaptureRequestInfo(null, new ValuePair(new File("/a.jpg"), reply)), error);
        run(10, new CaptureRequestInfo(null, new ValuePair(new File("/a.jpg"), reply)), new SaveResult(null));
        assertEquals(List.of(error, "/a.jpg"), got);
        // Without a ValuePair there is nowhere to reply, and kind 9 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(9, new CaptureRequestInfo(null, null), error));
    }

    @Test
    public void resolvedValueReachesCallback() {
        run(11, new ResolvedFuture("v"), new CompletionCallback() {
            @Override public void onSuccess(Object value) { got.add(value); }
            @Override public void onFailure(Throwable failure) { got.add(failure); }
        });
        assertEquals(List.of("v"), got);
    }

    @Test
    public void surfaceTermination() {
        ManagedSurface surface = new ManagedSurface();
        int active = ManagedSurface.activeCount.get();
        surface.close();
        // Closing first and then running kind 12 lowers the shared active count by exactly one and
        // logs "Surface terminated".
        run(12, surface, "trace");
        assertEquals(active - 1, ManagedSurface.activeCount.get());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DeferrableSurface");
        assertTrue(logs.get(logs.size() - 1).msg.startsWith("Surface terminated"));
        ManagedSurface failed = new ManagedSurface();
        failed.terminationFuture.completeExceptionally(new IOException());
        // If the termination future failed, kind 12 throws IllegalArgumentException, and the
        // message shows the surface's state (closed: false, use_count: 0).
        String message = assertThrows(IllegalArgumentException.class, () -> run(12, failed, "trace")).getMessage();
        assertTrue(message.endsWith("[closed: false, use_count: 0] terminated with unexpected exception."));
    }

    @Test
    public void observersFetchRemoveAndSkip() throws Exception {
        ObservableHolder holder = new ObservableHolder();
        ObserverWrapper wrapper = new ObserverWrapper(Runnable::run, got::add);
        holder.data.observe(wrapper);
        ResultCompleter none = new ResultCompleter(), current = new ResultCompleter();
        // With no value set yet, kind 14 fails the completer with the not-initialized message.
        run(14, holder, none);
        assertEquals("Observable has not yet been initialized with a value.", failure(none.future).getMessage());
        StateValue open = new StateValue("OPEN");
        holder.data.setValue(new ResultWrapper(open));
        run(14, holder, current);
        assertSame(open, current.future.get());
        // Kind 13 takes the wrapper off the observable, so CLOSED, set afterwards, never reaches
        // got.
        run(13, holder, wrapper);
        holder.data.setValue(new ResultWrapper(new StateValue("CLOSED")));
        wrapper.active.set(false);
        run(15, wrapper, new ResultWrapper(open));
        // Exactly one open arrives in got, even though open was set while the wrapper was observed
        // and was handed again to kind 15 after the wrapper went inactive.
        assertEquals(List.of(open), got);
    }

    @Test
    public void completesAndCancels() throws Exception {
        ResultCompleter completer = new ResultCompleter();
        CompleterFuture future = new CompleterFuture();
        // Kind 16 completes the completer with null and cancels the future.
        run(16, completer, future);
        assertNull(completer.future.get());
        assertTrue(future.isCancelled());
    }

    @Test
    public void chainedResultOrFailureReplies() {
        run(17, new ChainedFuture(CompletableFuture.completedFuture(2), ResultData::new), reply);
        // A failed source replies an error whose cause is the original IOException, not the
        // exception itself.
        run(17, new ChainedFuture(CompletableFuture.failedFuture(new IOException("x")), v -> v), reply);
        assertEquals(2, ((ResultData) got.get(0)).value);
        assertTrue(((Throwable) got.get(1)).getCause() instanceof IOException);
    }

    @Test
    public void deletesApp() throws Exception {
        // The app is registered under "del", the name the kind-18 calls look up.
        AppInstance app = AppInstance.initialize(RuntimeEnvironment.getApplication(),
                new AppConfig("id", "key", null, null, null, null, null), "del");
        TaskSource first = new TaskSource(), second = new TaskSource(), unknown = new TaskSource();
        run(18, "del", first);
        // Two deletions of the same app both complete with null.
        run(18, "del", second);
        // No app is registered as "none", so its task fails with IllegalStateException.
        run(18, "none", unknown);
        assertTrue(app.deleted.get());
        assertNull(first.task.get());
        assertNull(second.task.get());
        assertTrue(failure(unknown.task) instanceof IllegalStateException);
    }

    @Test
    public void defaultProcessorSurfaces() throws Exception {
        DefaultProcessor processor = new DefaultProcessor(main);
        PendingRequest snapshot = new PendingRequest(90, 0, new ResultCompleter());
        run(19, processor, snapshot);
        assertEquals(List.of(snapshot), processor.pendingRequests);
        SurfaceRequestInfo request = new SurfaceRequestInfo(new Size(4, 3), sdr, true);
        // Kind 21 throws IllegalStateException before the renderer is initialized, then again off
        // the main thread.
        assertThrows(IllegalStateException.class, () -> run(21, processor, request));
        processor.renderer.initialize(sdr, Map.of());
        assertTrue(offMain(21, processor, request) instanceof IllegalStateException);
        OutputSurface output = new OutputSurface(new Surface(new SurfaceTexture(0)));
        run(20, processor, output);
        assertEquals(Set.of(output.surface), processor.renderer.outputSurfaces);
        // The close request is posted, so idle() must run before the surface shows closed and
        // leaves both sets.
        output.requestClose();
        idle();
        assertTrue(output.closed);
        assertTrue(processor.renderer.outputSurfaces.isEmpty() && processor.outputSurfaces.isEmpty());
        run(21, processor, request);
        assertSame(processor, ((DispatchTask) request.listener).target);
        // A frame on the request's texture reaches the processor registered as the listener's
        // target.
        frame(texture(request));
        assertEquals(1, processor.frameCount);
        // Closing the request, after idle(), invalidates its surface and clears the listener.
        request.close();
        idle();
        assertFalse(request.surface.isValid());
        assertNull(request.listener);
        assertEquals(2, processor.inputSurfaceCount); // the two refused attempts stay counted
    }

    @Test
    public void outputCloseRequestReachesSink() {
        OutputSurface output = new OutputSurface(null);
        // Kind 22 reads the sink out of the AtomicReference and sends it an OutputEvent naming
        // this output.
        run(22, output, new AtomicReference<>((Sink) got::add));
        assertSame(output, ((OutputEvent) got.get(0)).output);
    }

    @Test
    public void backgroundMessageRunsDartCallback() {
        // Registers a handler on the background executor's channel so the Dart-side call can be
        // seen in got.
        new MethodChannel(FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor.messenger,
                FlutterFirebaseMessagingBackgroundExecutor.CHANNEL).setMethodCallHandler((call, result) -> got.add(call.argument("message")));
        CountDownLatch latch = new CountDownLatch(1);
        // The message arrives as a map of the intent's extras, and the latch is counted down to 0.
        run(23, new Intent().putExtra("google.message_id", "m1"), latch);
        assertEquals(0, latch.getCount());
        assertEquals(List.of(Map.of("google.message_id", "m1")), got);
    }

    @Test
    public void dualProcessorSurfaces() {
        DualProcessor processor = new DualProcessor(main);
        processor.renderer.initialize(sdr, Map.of());
        SurfaceRequestInfo primary = new SurfaceRequestInfo(new Size(4, 3), sdr, true);
        SurfaceRequestInfo secondary = new SurfaceRequestInfo(new Size(2, 2), sdr, false);
        // Each request gets its own texture, and the processor keeps both as primary and
        // secondary.
        run(24, processor, primary);
        run(24, processor, secondary);
        assertSame(processor.primaryTexture, texture(primary));
        assertSame(processor.secondaryTexture, texture(secondary));
        frame(processor.primaryTexture);
        frame(processor.secondaryTexture);
        // A frame on each of the two textures leaves frameCount at 1.
        assertEquals(1, processor.frameCount);
        secondary.close();
        // Closing the secondary request, after idle(), leaves one input surface and invalidates
        // its surface.
        idle();
        assertEquals(1, processor.inputSurfaceCount);
        assertFalse(secondary.surface.isValid());
        OutputSurface output = new OutputSurface(new Surface(new SurfaceTexture(0)));
        // Kind 25 adds an output surface just as kind 20 does for the single processor.
        run(25, processor, output);
        assertEquals(Set.of(output.surface), processor.renderer.outputSurfaces);
        output.requestClose();
        idle();
        assertTrue(processor.outputSurfaces.isEmpty());
    }

    @Test
    public void intentsSuppliersQueuesAndPipelines() throws Exception {
        Intent intent = new Intent("a");
        TaskSource ok = new TaskSource(), bad = new TaskSource();
        List<Runnable> pending = new ArrayList<>();
        QueueExecutor queue = new QueueExecutor(pending::add);
        Message message = new Message("m");
        run(26, (IntentHandler) got::add, intent);
        run(27, (ResultSupplier) () -> "v", ok);
        // A supplier that throws fails the task with that same IOException.
        run(27, (ResultSupplier) () -> { throw new IOException("x"); }, bad);
        run(28, queue, (Runnable) () -> got.add(1));
        // Kind 28 only queues the runnable; nothing runs until pending is drained on the next
        // line.
        run(28, queue, (Runnable) () -> got.add(2));
        pending.forEach(Runnable::run);
        // Runs after the queued runnables, so the message lands after 1 and 2 in got.
        run(29, new Pipeline(got::add), message);
        assertEquals("v", ok.task.get());
        assertTrue(failure(bad.task) instanceof IOException);
        assertEquals(List.of(intent, 1, 2, message), got);
    }
}
