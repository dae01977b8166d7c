/*
 * Robolectric tests that drive DispatchRunnable, which takes four arbitrary objects plus an
 * integer kind. Its run() performs the operation that the kind selects on those objects. The
 * static run helper builds one instance and runs it at once on the calling thread, so each test
 * reads the outcome from the executors, futures, files or callbacks it passed in. The failure
 * helper turns a future's ExecutionException into its cause. The kinds exercised here are 0
 * through 7 and 9, each checked only through the side effects it leaves.
 */
package app.task;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.DatabaseUtils;
import android.hardware.camera2.*;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.os.Handler;
import android.os.Looper;

import app.backendimpl.DefaultBackend;
import app.backends.BackendRegistry;
import app.camera.ObserverWrapper;
import app.camera.ResultWrapper;
import app.camera.StateValue;
import app.capture.CallbackForwarder;
import app.common.ValuePair;
import app.coreplugin.AppOptions;
import app.coreplugin.CorePlugin;
import app.coreplugin.InitializeResponse;
import app.dualprocessing.DualProcessor;
import app.events.Event;
import app.events.EventContext;
import app.events.Priority;
import app.firebaseapp.AppInstance;
import app.future.ResultCompleter;
import app.metastore.MetadataFileStore;
import app.metastore.SessionFiles;
import app.processing.DefaultProcessor;
import app.processing.GlProcessor;
import app.scheduling.EventScheduler;
import app.store.EventStore;
import app.tasks.TaskSource;
import app.usermeta.MetadataState;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Robolectric's application context, shared by every test here. Initialisation, metadata files
     * and the event database all live under it, so their state carries across calls within one
     * test.
     */
    static final Context CTX = RuntimeEnvironment.getApplication();

    static void run(Object a, Object b, Object c, Object d, int kind) {
        new DispatchRunnable(a, b, c, d, kind).run();
    }

    /**
     * Blocks until the future finishes, then returns null on normal completion or the unwrapped
     * cause on failure. Call it only on futures that something will complete.
     */
    static Throwable failure(Future<?> f) throws InterruptedException {
        try {
            f.get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void attachedObserverGetsNextValueOnExecutor() throws Exception {
        ObservableHolder holder = new ObservableHolder();
        List<String> got = new CopyOnWriteArrayList<>();
        // Naming the single worker thread lets the observer record which thread delivered each
        // value. The expected "OPEN@obs" proves delivery goes through this executor, not through
        // the thread that calls setValue.
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "obs"));
        ObserverWrapper.Observer observer = v -> got.add(v.name + "@" + Thread.currentThread().getName());
        // Kind 0 takes the observer from the second element of the ValuePair and attaches it to
        // the holder's data, so any later value reaches it.
        run(new ObserverHost(), holder, executor, new ValuePair(null, observer), 0);
        holder.data.setValue(new ResultWrapper(new StateValue("OPEN")));
        // Shutting down and awaiting termination drains the queued delivery before the assertion.
        // Without this step the list could still be empty.
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(List.of("OPEN@obs"), got);
    }

    /**
     * Project id and auth domain are fixed, so the validation cases below differ only in the api
     * key and the app id.
     */
    static AppOptions options(String apiKey, String appId) {
        AppOptions o = new AppOptions();
        o.apiKey = apiKey;
        o.appId = appId;
        o.projectId = "p";
        o.authDomain = "a.example";
        return o;
    }

    /**
     * Kind 1 reports through the TaskSource's task, so the returned future carries either the
     * InitializeResponse or the validation error, not a thrown exception.
     */
    static Future<Object> init(AppOptions o, String name) {
        TaskSource source = new TaskSource();
        run(new CorePlugin(CTX), o, name, source, 1);
        return source.task;
    }

    @Test
    public void initialisesAppOrFails() throws Exception {
        InitializeResponse r = (InitializeResponse) init(options("key", "id"), "init").get();
        assertEquals("init", r.name);
        assertEquals("id", r.options.appId);
        assertEquals("a.example", r.options.authDomain);
        // Initialisation also records the auth domain in CorePlugin's static map, keyed by the app
        // name.
        assertEquals("a.example", CorePlugin.customAuthDomains.get("init"));
        assertEquals("key", AppInstance.getInstance("init").config.apiKey);
        // Bad options fail the future rather than throwing from run. A null api key and an empty
        // app id each get their own message.
        assertEquals("ApiKey must be set.", failure(init(options(null, "id"), "x")).getMessage());
        assertEquals("ApplicationId must be set.", failure(init(options("key", ""), "x")).getMessage());
        // The name "init" was already used by the first call in this test, so reusing it fails
        // with IllegalStateException.
        assertTrue(failure(init(options("key", "id"), "init")) instanceof IllegalStateException);
    }

    @Test
    public void initialisesRenderersOnce() throws Exception {
        Handler main = new Handler(Looper.getMainLooper());
        DynamicRangeInfo range = new DynamicRangeInfo(false, 8);
        for (GlProcessor<?> p : List.of(new DefaultProcessor(main), new DualProcessor(main))) {
            // Kind 3 serves DualProcessor and kind 2 serves the default processor. Both must
            // follow the same rule: initialise once, then refuse.
            int kind = p instanceof DualProcessor ? 3 : 2;
            ResultCompleter first = new ResultCompleter(), second = new ResultCompleter();
            run(p, range, Map.of(), first, kind);
            // A successful initialisation completes the first completer with null and sets the
            // renderer's initialized flag.
            assertNull(first.future.get());
            assertTrue(p.renderer.initialized.get());
            run(p, range, Map.of(), second, kind);
            // A second run on the same processor reports the refusal through its own completer
            // instead of throwing.
            assertEquals("GlRenderer is already initialized", failure(second.future).getMessage());
        }
    }

    @Test
    public void writesSessionMetadata() throws Exception {
        MetadataState state = new MetadataState(new MetadataFileStore(new SessionFiles(CTX)));
        state.userId.set("u1", true);
        Map<String, Object> rollout = Map.of("rolloutId", "r1", "variantId", "v1");
        // Kind 4 writes the user id, the custom keys and the rollouts for session s1 as separate
        // JSON files under crash-sessions/s1 in the files directory.
        run(state, "s1", Map.of("k", "v"), List.of(rollout), 4);
        File dir = new File(CTX.getFilesDir(), "crash-sessions/s1");
        assertEquals("u1", json(dir, "user-data").getString("userId"));
        assertEquals("v", json(dir, "keys").getString("k"));
        assertEquals("r1", json(dir, "rollouts-state").getJSONArray("rolloutsState").getJSONObject(0).getString("rolloutId"));
        run(state, "s2", Map.of(), List.of(), 4);
        // With empty keys and rollouts, session s2 gets only user-data, so empty inputs create no
        // file of their own.
        assertArrayEquals(new String[] {"user-data"}, new File(dir.getParentFile(), "s2").list());
        // Passing a list that holds the same rollout plus a null leaves no rollouts-state file for
        // s1, even though an earlier run wrote one.
        run(state, "s1", Map.of(), Arrays.asList(rollout, null), 4);
        assertFalse(new File(dir, "rollouts-state").exists());
    }

    static JSONObject json(File dir, String name) throws Exception {
        // Decodes with the store's own CHARSET, so the text is read exactly as it was written.
        return new JSONObject(new String(Files.readAllBytes(new File(dir, name).toPath()), MetadataFileStore.CHARSET));
    }

    @Test
    public void replaysCaptureCallbacks() {
        // These camera objects are made without hardware. The forwarder only passes them on, so
        // identity is all the assertions compare.
        CameraCaptureSession session = Shadow.newInstanceOf(CameraCaptureSessionImpl.class);
        CaptureRequest request = ReflectionHelpers.callConstructor(CaptureRequest.class);
        TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder().build();
        CaptureFailure fail = ReflectionHelpers.callConstructor(CaptureFailure.class);
        List<Object> got = new ArrayList<>();
        CallbackForwarder forwarder = new CallbackForwarder(new CameraCaptureSession.CaptureCallback() {
            @Override public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest q, TotalCaptureResult r) {
                got.addAll(List.of("completed", s, q, r));
            }
            @Override public void onCaptureProgressed(CameraCaptureSession s, CaptureRequest q, CaptureResult r) {
                got.addAll(List.of("progressed", s, q, r));
            }
            @Override public void onCaptureFailed(CameraCaptureSession s, CaptureRequest q, CaptureFailure f) {
                got.addAll(List.of("failed", s, q, f));
            }
        });
        // Kinds 5, 6 and 7 call onCaptureCompleted, onCaptureProgressed and onCaptureFailed on the
        // wrapped callback, in the order run, with unchanged arguments.
        run(forwarder, session, request, result, 5);
        run(forwarder, session, request, result, 6);
        run(forwarder, session, request, fail, 7);
        assertEquals(List.of("completed", session, request, result, "progressed", session, request, result,
                "failed", session, request, fail), got);
    }

    @Test
    public void schedulesEvents() {
        EventStore store = new EventStore(CTX, "events.db");
        List<EventContext> uploads = new ArrayList<>();
        EventScheduler scheduler = new EventScheduler(new BackendRegistry(Map.of("cct", new DefaultBackend())), store,
                (context, attempt) -> uploads.add(context));
        Event event = new Event("t", 1, 2, 3, new byte[] {4}, Map.of());
        List<Exception> results = new ArrayList<>();
        EventContext cct = new EventContext("cct", Priority.DEFAULT);
        // Kind 9 stores the event for the context and hands the outcome to the callback: null on
        // success, the exception otherwise.
        run(scheduler, cct, (app.transport.ScheduleCallback) results::add, event, 9);
        run(scheduler, new EventContext("none", Priority.DEFAULT), (app.transport.ScheduleCallback) results::add, event, 9);
        // Scheduling also records the device SDK version in event_metadata under the name
        // sdk-version.
        assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), DatabaseUtils.stringForQuery(store.getReadableDatabase(),
                "SELECT value FROM event_metadata WHERE name = 'sdk-version'", null));
        // Dropping the table makes the next write fail inside the database. The resulting
        // SQLException reaches the callback instead of escaping from run.
        store.getWritableDatabase().execSQL("DROP TABLE event_metadata");
        run(scheduler, cct, (app.transport.ScheduleCallback) results::add, event, 9);
        assertNull(results.get(0));
        assertEquals("Transport backend 'none' is not registered", results.get(1).getMessage());
        assertTrue(results.get(2) instanceof android.database.SQLException);
        // Only the first call led to an upload; the unregistered backend and the failed write add
        // none.
        assertEquals(List.of(cct), uploads);
        // Just one row is left because the two failing schedules stored nothing.
        assertEquals(1, DatabaseUtils.queryNumEntries(store.getReadableDatabase(), "events"));
        store.close();
    }
}
