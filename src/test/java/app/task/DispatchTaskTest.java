/*
 * Robolectric tests for DispatchTask, built from an integer kind, a target and an extra object.
 * Each test calls one of its callback-style methods the way a future, listener or reply chain
 * would, with the kind choosing what is done with the target and the extra. The tests then check
 * the target, the extra or the returned future. The helpers build a reply recorder that flattens
 * success and error calls into one list, string maps, 4x4 surface requests and processors bound to
 * the main looper. idle() runs queued main-looper work so that posted steps finish before the
 * assertions.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import app.events.Event;
import app.events.EventContext;
import app.events.Priority;
import app.future.CompleterFuture;
import app.future.ResultCompleter;
import app.processing.DefaultProcessor;
import app.processing.GlRenderer.InputFormat;
import io.flutter.plugin.common.MethodChannel;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    static DispatchTask task(int kind, Object target, Object extra) {
        return new DispatchTask(kind, target, extra);
    }

    /**
     * A success adds one entry and an error adds three (code, message, details), so one list shows
     * every reply in order. notImplemented adds nothing.
     */
    static E3.h result(List<Object> got) {
        return new E3.h() {
            public void success(Object v) { got.add(v); }
            public void error(String c, String m, Object d) { got.addAll(Arrays.asList(c, m, d)); }
            public void notImplemented() {}
        };
    }

    static Object failure(java.util.concurrent.Future<?> f) throws InterruptedException {
        return DispatchRunnableTest.failure(f);
    }

    /**
     * Reads alternating key and value arguments, so it expects an even number of them; keys must
     * be Strings.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static SurfaceRequestInfo request(boolean tenBit) {
        // The tenBit flag and the bit depth always agree here: true pairs with 10 bits and false
        // with 8. The final true is passed through unchanged.
        return new SurfaceRequestInfo(new Size(4, 4), new DynamicRangeInfo(tenBit, tenBit ? 10 : 8), true);
    }

    static DefaultProcessor processor() {
        return new DefaultProcessor(new Handler(Looper.getMainLooper()));
    }

    static void idle() {
        // Runs the main-looper messages that are already due, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tokenTaskEndLeavesCacheAndIsHandedOn() {
        Q2.j_2 cache = new Q2.j_2();
        cache.b.put("k", "t");
        c2.i_2 t = new c2.i_2(true, "tok", null);
        // Kind 0 returns the same object it was given and leaves the map seeded under "k" empty.
        assertSame(t, task(0, cache, "k").a(t));
        assertTrue(cache.b.isEmpty());
    }

    static String ua(int which, t.v0_2 deps) {
        // Kind 13 yields an object whose a field must echo the target string and whose b field is
        // the value under test. The number passed in selects which value is produced.
        S2.a_2 v = (S2.a_2) task(13, "n", new J3.e0_2(which)).d(deps);
        assertEquals("n", v.a);
        return v.b;
    }

    @Test
    public void userAgentValuesAndTracedFactory() {
        Application app = RuntimeEnvironment.getApplication();
        t.v0_2 deps = c -> app;
        assertEquals("34", ua(8, deps));
        assertEquals("21", ua(9, deps));
        // Selector 10 stays empty until the watch feature is declared, then reads "watch".
        // Selector 11 stays empty until an installer is set, and then spaces and slashes become
        // underscores: "a store/x" becomes "a_store_x".
        assertEquals("", ua(10, deps));
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", ua(10, deps));
        assertEquals("", ua(11, deps));
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "a store/x");
        assertEquals("a_store_x", ua(11, deps));
        // Kind 3 calls the given factory with the dependency lookup. The factory returns "made"
        // only if the lookup yields the application, which proves deps was passed through.
        assertEquals("made", task(3, "fire", new j2.a_2(d -> d.a(null) == app ? "made" : "")).d(deps));
    }

    @Test
    public void tokenTaskAnswersMethodResultOrHandsIntentOn() {
        List<Object> got = new ArrayList<>();
        // Kind 7 answers the reply in three ways. A successful result sends its token as the
        // success value. A failure sends an error carrying the exception message and a details
        // map. A failure without an exception falls back to "An unknown error has occurred."
        task(7, new M3.f_2(), result(got)).k(new c2.i_2(true, "tok", null));
        task(7, new M3.f_2(), result(got)).k(new c2.i_2(false, null, new IOException("boom")));
        task(7, new M3.f_2(), result(got)).k(new c2.i_2(false, null, null));
        assertEquals(Arrays.asList("tok",
                "firebase_messaging", "boom", map("code", "unknown", "message", "boom"),
                "firebase_messaging", null, map("code", "unknown", "message", "An unknown error has occurred.")), got);
        Q2.g_2 service = new Q2.g_2();
        service.b = 1;
        // With an Intent as the extra, kind 3 lowers the service counter from 1 to 0 once the
        // result arrives.
        task(3, service, new android.content.Intent()).k(new c2.i_2(true, null, null));
        assertEquals(0, service.b);
    }

    /**
     * Builds one detected code with a fixed raw value, bytes, display value and a single corner
     * point. Type and format vary, and detail carries the payload specific to the type.
     */
    static i3.f_2 code(int type, int format, Object detail, Rect box) {
        return new i3.f_2(new i3.g_2(type, format, "raw", new byte[] {1}, "shown", detail), box,
                new Point[] {new Point(1, 2)});
    }

    @SuppressWarnings("unchecked")
    @Test
    public void barcodesBecomeMaps() {
        i3.h_2 contact = new i3.h_2(new A.H0_2("Ann B", "Ann", "B"), "Org",
                new ArrayList<>(List.of(new i3.e("555", 1))),
                new ArrayList<>(List.of(new i3.c_2(1, "a@b", "s", "hi"))), List.of("u"),
                new ArrayList<>(List.of(new i3.a_2(2, new String[] {"l1", "l2"}))));
        // One code per type. Only the first has a bounding box, and the last has no detail, so it
        // can show only the common keys.
        List<i3.f_2> codes = Arrays.asList(
                code(1, 0, contact, new Rect(1, 2, 3, 4)),
                code(2, 8192, new i3.c_2(1, "a@b", "s", "hi"), null),
                code(4, 256, new i3.e("555", 2), null),
                code(6, 1, new i3.h_2("msg", "555"), null),
                code(8, 1, new i3.h_2("t", "http://x"), null),
                code(9, 1, new i3.h_2(2, "net", "pw"), null),
                code(10, 1, new i3.h_2(1.5, 2.5), null),
                code(11, 1, new i3.h_2("sum", "d", "loc", "org", "st", new A.X_2("s0"), new A.X_2("e0")), null),
                code(12, 1, new i3.h_2("F", "L", "M", "St", "C", "S", "Z", "N1", "I", "E", "B", "UA"), null),
                code(3, 1, null, null));
        List<Object> got = new ArrayList<>();
        // Kind 0 converts the whole list into maps and sends them as a single success value.
        task(0, new m2.b_2(), result(got)).b(codes);
        List<Map<String, Object>> out = (List<Map<String, Object>>) got.get(0);
        Map<String, Object> c = out.get(0);
        assertEquals(map("left", 1, "top", 2, "right", 3, "bottom", 4), c.get("rect"));
        assertEquals(List.of(map("x", 1, "y", 2)), c.get("points"));
        // Format 0 comes out as -1, as does 8192 in the second row, while 256 passes through
        // unchanged.
        assertEquals(-1, c.get("format"));
        assertEquals("shown", c.get("displayValue"));
        assertArrayEquals(new byte[] {1}, (byte[]) c.get("rawBytes"));
        assertEquals(Arrays.asList("Ann", "B", "Ann B", "Org", List.of("u")),
                Arrays.asList(c.get("firstName"), c.get("lastName"), c.get("formattedName"),
                        c.get("organization"), c.get("urls")));
        assertEquals(List.of(map("addressType", 2, "addressLines", List.of("l1", "l2"))), c.get("addresses"));
        assertEquals(List.of(map("number", "555", "phoneType", 1)), c.get("phones"));
        assertEquals(List.of(map("address", "a@b", "body", "hi", "subject", "s", "emailType", 1)), c.get("emails"));
        // Row i lists the key/value pairs expected in output map i + 1. The first row shows that a
        // null box gives an empty rect map, not a missing key.
        Object[][] expect = {
                {"address", "a@b", "format", -1, "rect", map()},
                {"number", "555", "phoneType", 2, "format", 256},
                {"message", "msg", "number", "555"},
                {"title", "t", "url", "http://x"},
                {"ssid", "net", "password", "pw", "encryption", 2},
                {"latitude", 1.5, "longitude", 2.5},
                {"summary", "sum", "organizer", "org", "start", "s0", "end", "e0", "status", "st"},
                {"firstName", "F", "addressZip", "Z", "licenseNumber", "N1", "country", "UA", "gender", "M"},
                {"type", 3, "rawValue", "raw"}};
        for (int i = 0; i < expect.length; i++) {
            for (int k = 0; k < expect[i].length; k += 2) {
                assertEquals(expect[i][k + 1], out.get(i + 1).get(expect[i][k]));
            }
        }
        // The code without detail ends with exactly seven keys, meaning only the common fields.
        assertEquals(7, out.get(9).size());
    }

    @Test
    public void surfacesAndPipelineFutures() throws Exception {
        t.D0_2 session = new t.D0_2();
        // For this session, kind 0 fails the future with IllegalArgumentException when the value
        // list is empty.
        assertTrue(failure(task(0, session, new ArrayList<>()).apply(List.of())) instanceof IllegalArgumentException);
        app.camera.ManagedSurface s0 = new app.camera.ManagedSurface(), s1 = new app.camera.ManagedSurface();
        // A null in the value list fails the future, and the exception's a field is the second
        // surface: the one at the null's index.
        C.T_2 closed = (C.T_2) failure(task(0, session, new ArrayList<>(List.of(s0, s1))).apply(Arrays.asList("a", null)));
        assertSame(s1, closed.a);
        // With a null surface list, the values pass straight through as the future's result.
        assertEquals(List.of("a"), task(0, session, null).apply(Arrays.asList("a")).get());
        t.i0_2 pipeline = new t.i0_2();
        A.G0_2 part = new A.G0_2();
        // Kind 17 returns the pipeline's own future and sets the flags on both the pipeline and
        // the part.
        assertSame(pipeline.c, task(17, pipeline, part).apply(null));
        assertTrue(pipeline.b && part.b);
    }

    @Test
    public void timeoutFutureWaitsThreeSeconds() throws Exception {
        t.U_2 flash = new t.U_2(null, new app.executors.TaskExecutor(new Handler(Looper.getMainLooper())));
        CompleterFuture done = new CompleterFuture(), never = new CompleterFuture();
        f2.c_2 ok = task(19, flash, done).apply(null), late = task(19, flash, never).apply(null);
        done.complete("v");
        assertEquals("v", ok.get());
        // Kind 19 wraps the future in a timeout posted on the main looper. An early value passes
        // through; a pending future is still open at 2999 ms and fails with TimeoutException at
        // 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(2999, TimeUnit.MILLISECONDS);
        assertFalse(late.isDone());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertTrue(failure(late) instanceof TimeoutException);
    }

    @Test
    public void resolversStartTheirWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("0",
                org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics());
        List<Runnable> queue = new ArrayList<>();
        A.A_2 cameraX = new A.A_2(app, queue::add);
        // The camera lookup is queued on the supplied executor, so neither future is done until
        // that runnable runs. Running it records the application and the single camera id "0".
        f2.c_2 provider = V1.N5.a(new DispatchTask(new R.e(), cameraX));
        assertFalse(cameraX.b.isDone() || provider.isDone());
        queue.get(0).run();
        assertSame(app, cameraX.a);
        assertArrayEquals(new String[] {"0"}, cameraX.c);
        assertTrue(cameraX.b.isDone() && provider.isDone());

        AtomicReference<ResultCompleter> ref = new AtomicReference<>();
        // Kind 2 stores a completer in the reference, and setting that completer completes the
        // returned future with the same value.
        f2.c_2 recreation = V1.N5.a(task(2, request(false), ref));
        ref.get().set("s");
        assertEquals("s", recreation.get());

        boolean[] lit = {false};
        // Kind 18 posts its work to the main looper, so the callback has not run until idle() and
        // the future is done only afterwards.
        f2.c_2 flash = V1.N5.a(task(18, new t.U_2(() -> lit[0] = true, null), new AtomicReference<>()));
        assertFalse(lit[0]);
        idle();
        assertTrue(lit[0] && flash.isDone());

        A.H_2 action = new A.H_2();
        t.s0_2 focus = new t.s0_2(Runnable::run);
        // Kinds 20 and 21 use direct executors, so they finish before returning and leave the
        // passed action or zoom recorded on the target.
        assertTrue(V1.N5.a(task(20, focus, action)).isDone());
        assertSame(action, focus.c);

        H.b_2 zoom = new H.b_2(2f);
        F1.o_2 zoomer = new F1.o_2(new app.executors.QueueExecutor(Runnable::run));
        assertTrue(V1.N5.a(task(21, zoomer, zoom)).isDone());
        assertSame(zoom, zoomer.d);
    }

    @Test
    public void streamUpdateEndsOnTaggedCaptureOrCancel() {
        C.E0_2 builder = new C.E0_2();
        // Kind 12 adds a capture callback to the builder and tags the stream update. A capture
        // that lacks the tag leaves the future pending.
        f2.c_2 update = V1.N5.a(task(12, new S.O_2(), builder));
        Object tag = builder.b.g.a.get("androidx.camera.video.VideoCapture.streamUpdate");
        C.o0_2 other = new C.o0_2();
        builder.b.a.get(0).a(other);
        assertFalse(update.isDone());
        // Copying the tag makes the next capture match. After the posted completion runs, the
        // callback has been removed from the builder.
        other.a.put("androidx.camera.video.VideoCapture.streamUpdate", tag);
        builder.b.a.get(0).a(other);
        idle();
        assertTrue(update.isDone() && builder.b.a.isEmpty());
        f2.c_2 cancelled = V1.N5.a(task(12, new S.O_2(), builder));
        // Cancelling the returned future also removes the callback, so none is left behind.
        cancelled.cancel(true);
        assertTrue(builder.b.a.isEmpty());
    }

    @Test
    public void listenersGetTargetResultAndEvent() {
        List<Object> got = new ArrayList<>();
        A.A0_2 camera = new A.A0_2();
        A.g0_2 surface = new A.g0_2();
        // The camera and surface kinds hand the target to the extra callback, and the result kind
        // passes r to both callbacks. For the event kind, the consumer records the event rather
        // than "set", so the source's flag is cleared before the consumer runs.
        task(1, camera, (C.f0_2) got::add).e(null);
        task(2, surface, (C.f0_2) got::add).e(null);
        J2.b_2 r = new J2.b_2();
        task(0, (J2.a_2) got::add, (J2.a_2) got::add).c(r);
        J3.l_2 source = new J3.l_2();
        source.a = true;
        J3.j_2 event = new J3.j_2();
        task(0, source, new A.p0_2(0, (java.util.function.Consumer<Object>) e -> got.add(source.a ? "set" : e)))
                .dispatchEvent(event);
        assertEquals(Arrays.asList(camera, surface, r, r, event), got);
    }

    static Size decoded(f2.c_2 shot) throws Exception {
        // Waits at most one second for the JPEG bytes, then decodes them to read the picture size.
        byte[] jpeg = (byte[]) shot.get(1, TimeUnit.SECONDS);
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        return new Size(picture.getWidth(), picture.getHeight());
    }

    @Test
    public void takePictureSnapshotsNextFrameOrFailsWithoutPipelineOrInput() throws Exception {
        Q.d_2 session = new Q.d_2();
        C.B0_2 taker = new C.B0_2(new A.p0_2(0, session));
        C.s0_2 config = new C.s0_2();
        config.a.put(C.L_2.j, 80);
        ArrayList<C.L_2> requests = new ArrayList<>(List.of(new C.L_2(config), new C.L_2(new C.s0_2())));
        // Without a processor on the session, the capture fails at once with this fixed message.
        assertEquals("Failed to take picture: pipeline is not ready.",
                ((Exception) failure(task(8, taker, requests).apply(null))).getMessage());
        DefaultProcessor p = processor();
        p.renderer.initialize(request(false).dynamicRange, null);
        session.s = new A.H0_2(null, p, null);
        // With an initialised renderer but no input surface, the request fails with
        // IllegalStateException once a frame is signalled.
        f2.c_2 noInput = task(8, taker, requests).apply(null);
        idle();
        p.onFrameAvailable(null);
        assertTrue(noInput.isDone() && failure(noInput) instanceof IllegalStateException);
        SurfaceRequestInfo input = new SurfaceRequestInfo(new Size(4, 3), request(false).dynamicRange, true);
        // CallbackRunnable kind 21 gives the processor a 4x3 input, which the later shots capture.
        new CallbackRunnable(21, p, input).run();
        f2.c_2 shot = task(8, taker, requests).apply(null);
        C.s0_2 turned = new C.s0_2();
        turned.a.put(C.L_2.j, 30);
        turned.a.put(C.L_2.i, 90);
        f2.c_2 turnedShot = task(8, taker, new ArrayList<>(List.of(new C.L_2(turned)))).apply(null);
        idle();
        // Only the first request of the list becomes pending, since the second pending entry comes
        // from turned. Each entry keeps its quality and rotation, and rotation defaults to 0 when
        // unset.
        assertEquals(Arrays.asList(80, 0, 30, 90), Arrays.asList(p.pendingRequests.get(0).jpegQuality,
                p.pendingRequests.get(0).rotationDegrees, p.pendingRequests.get(1).jpegQuality, p.pendingRequests.get(1).rotationDegrees));
        assertFalse(shot.isDone() || turnedShot.isDone());
        CallbackRunnableTest.frame(CallbackRunnableTest.texture(input));
        assertEquals(new Size(4, 3), decoded(shot));
        // A 90-degree rotation swaps width and height, so the 4x3 frame becomes 3x4.
        assertEquals(new Size(3, 4), decoded(turnedShot));
        // Both requests are removed once their frame has been delivered.
        assertTrue(p.pendingRequests.isEmpty());
    }

    @Test
    public void rendererTakesYuvOnlyForTenBitCameraTransform() {
        DefaultProcessor p = processor();
        SurfaceRequestInfo hdr = request(true);
        // Kind 5 throws IllegalStateException while the renderer is not yet initialised.
        assertThrows(IllegalStateException.class, () -> task(5, p, hdr).g(new TransformationInfo(true)));
        p.renderer.initialize(hdr.dynamicRange, null);
        task(5, p, hdr).g(new TransformationInfo(false));
        assertEquals(InputFormat.DEFAULT, p.renderer.programFormat);
        // With a ten-bit request, TransformationInfo(false) selects the DEFAULT program and
        // TransformationInfo(true) selects YUV.
        task(5, p, hdr).g(new TransformationInfo(true));
        assertEquals(InputFormat.YUV, p.renderer.programFormat);
        p.renderer.programFormat = null;
        // A cleared program format stays null after the same call.
        task(5, p, hdr).g(new TransformationInfo(true));
        assertNull(p.renderer.programFormat);
        // An 8-bit request keeps the DEFAULT input format even with TransformationInfo(true).
        task(5, p, request(false)).g(new TransformationInfo(true));
        assertEquals(InputFormat.DEFAULT, p.renderer.inputFormat);
    }

    static w1.i_2 store(int batch) {
        return new w1.i_2(RuntimeEnvironment.getApplication(), null, new w1.a_2(batch));
    }

    static long put(w1.i_2 store, Priority priority, Map<String, String> metadata) {
        return store.persist(new EventContext("cct", priority), new Event("t", 1, 2, 3, new byte[] {4}, metadata));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void uploadBatchTakesOwnPriorityFirstAndAddsMetadata() {
        w1.i_2 store = store(3);
        long own = put(store, Priority.VERY_LOW, Map.of("k", "v"));
        long other = put(store, Priority.DEFAULT, Map.of());
        long high = put(store, Priority.HIGHEST, Map.of("h", "1"));
        put(store, Priority.HIGHEST, Map.of());
        // The batch limit is three and four events are stored. The VERY_LOW event of the requested
        // priority comes first, then the DEFAULT event and the first HIGHEST one, and the fourth
        // event is left out. Each entry keeps its id, metadata and payload.
        List<w1.b_2> batch = (List<w1.b_2>) task(0, store, new EventContext("cct", Priority.VERY_LOW)).apply_2(store.a());
        assertEquals(Arrays.asList(own, other, high), Arrays.asList(batch.get(0).a, batch.get(1).a, batch.get(2).a));
        assertEquals(Arrays.asList(Map.of("k", "v"), Map.of(), Map.of("h", "1")),
                Arrays.asList(batch.get(0).c.metadata, batch.get(1).c.metadata, batch.get(2).c.metadata));
        assertArrayEquals(new byte[] {4}, batch.get(0).c.payload);
    }

    @Test
    public void uploaderDeletesEventsAndCountsDrops() {
        w1.i_2 store = store(5);
        long id = put(store, Priority.DEFAULT, Map.of());
        long kept = put(store, Priority.DEFAULT, Map.of());
        v1.f_2 uploader = new v1.f_2(store, store);
        // An empty list touches no database: this store cannot even open one.
        assertNull(task(23, new v1.f_2(new w1.i_2(RuntimeEnvironment.getApplication(), "/no/such/dir/x.db",
                null), null), List.of()).f());
        // Kind 23 deletes the listed ids, which leaves only the other event in the table.
        task(23, uploader, List.of(id)).f();
        assertEquals(kept, android.database.DatabaseUtils.longForQuery(store.a(), "SELECT _id FROM events", null));
        HashMap<String, Integer> drops = new HashMap<>(Map.of("src", 2));
        // Kind 0 with a count map records dropped events per source. Two runs with a count of 2
        // add up to 4 in one row for "src" under reason 5.
        task(0, uploader, drops).f();
        task(0, uploader, drops).f();
        assertEquals("src 5 4", android.database.DatabaseUtils.stringForQuery(store.a(),
                "SELECT log_source || ' ' || reason || ' ' || events_dropped_count FROM log_event_dropped", null));
    }
}
