/*
 * Routes callbacks from many unrelated interfaces through one class: each instance holds an int
 * kind plus two untyped payloads, target and extra, fixed at construction. Each interface method
 * casts whichever payloads it uses to the types it expects. Methods that switch on kind pick one
 * of several branches, so the kind passed in must agree with the objects supplied or a
 * ClassCastException follows. The branches cover a database read that merges per-event metadata,
 * building a labelled value from app and device info, assembling future results for camera work,
 * turning barcodes into maps, and handing completers to executors. No state is kept between calls
 * beyond the payload objects themselves.
 */
package app.task;

import A.A0_2;
import A.A_2;
import A.G0_2;
import A.H0_2;
import A.H_2;
import A.J0;
import A.X_2;
import A.g0_2;
import A.p0_2;
import A.z_2;

import V1.N5;

import app.camera.ManagedSurface;
import app.checks.GlChecks;
import app.events.Event;
import app.events.EventContext;
import app.events.Priority;
import app.executors.TaskExecutor;
import app.future.CompleterFuture;
import app.future.ResultCompleter;
import app.logging.CameraLog;
import app.processing.DefaultProcessor;
import app.processing.GlRenderer;

import android.content.Intent;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implementing all these interfaces lets one instance be passed wherever any of them is expected;
 * the interface a caller invokes decides the method, and kind then picks the branch inside methods
 * that switch on it.
 */
public final class DispatchTask implements
        d0.j_2,
        C.f0_2,
        J0,
        c2.d_2,
        G.a_2,
        c2.a_2,
        j2.c_2,
        J2.a_2,
        c2.f_2,
        x1.b_2,
        w1.g_2 {
    /**
     * Selects the branch in d, apply, k, e, m and f; the other methods ignore it. The two-argument
     * constructor fixes it at 11.
     */
    public final int kind;

    /**
     * Second payload; each method casts it to its own expected type, so its runtime class must
     * match both the kind and the method the instance will receive.
     */
    public final Object extra;

    /**
     * Primary payload, usually the object whose fields or executor the branch uses; cast per
     * method like extra.
     */
    public final Object target;

    /**
     * Removes the String in extra from the b collection of the Q2.j_2 in target, then hands the
     * input back unchanged so the caller's chain continues with the same value.
     */
    @Override
    public Object a(c2.i_2 input) {
        final Q2.j_2 cache = (Q2.j_2) target;
        final String key = (String) extra;
        // Holding the monitor of the cache object makes the removal exclusive with any other code
        // that synchronizes on that same object.
        synchronized (cache) {
            cache.b.remove(key);
        }
        return input;
    }

    /**
     * Asks j for opts.b entries at the request's priority, then tops the list up from the other
     * priorities in enum order, then attaches every event_metadata row to its event. Example: with
     * opts.b at 50 and 30 entries from the first call, the next priority is asked for 20; if that
     * yields 20, the loop stops before any further priority.
     */
    @Override
    public Object apply_2(Object dbObj) {
        final android.database.sqlite.SQLiteDatabase db =
                (android.database.sqlite.SQLiteDatabase) dbObj;
        final w1.i_2 store = (w1.i_2) target;
        final w1.a_2 opts = store.P;
        final int batchSize = opts.b;
        final EventContext request = (EventContext) extra;

        // The first query uses the request as given, with the full batch size as its limit.
        final List<w1.b_2> events = store.j(db, request, batchSize);

        // Include events from other priorities
        for (final Priority priority : Priority.values()) {
            // The requested priority was already queried above, so it is skipped rather than
            // fetched a second time.
            if (priority == request.priority) {
                continue;
            }
            // Recomputed on each pass from the current list size; once the list holds opts.b or
            // more entries, no further priorities are queried.
            final int toFetch = opts.b - events.size();
            if (toFetch <= 0) break;
            final List<w1.b_2> newEvents =
                    store.j(db, new EventContext(request.backendName, priority), toFetch);
            events.addAll(newEvents);
        }

        // Populate metadata for events
        final Map<Long, Set<w1.h>> keysAndValues = new HashMap<>();
        // Builds an SQL IN clause from the collected ids; for ids 4, 7 and 9 the text becomes
        // event_id IN (4,7,9).
        final StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(events.get(i).a);
            // A comma follows every id except the last, so the list closes directly before the
            // final parenthesis.
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');

        // Columns are requested in the order event_id, name, value, which the getLong(0),
        // getString(1) and getString(2) reads below rely on.
        final android.database.Cursor cursor =
                db.query(
                        "event_metadata",
                        new String[] {"event_id", "name", "value"},
                        sb.toString(),
                        null,
                        null,
                        null,
                        null);
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                final long eventId = cursor.getLong(0);
                // Rows for one event id are gathered into one set, created the first time that id
                // appears.
                Set<w1.h> set = keysAndValues.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    keysAndValues.put(eventId, set);
                }
                set.add(new w1.h(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }

        // A ListIterator is used so each entry can be replaced in place through set while walking
        // the list, keeping the original order.
        final java.util.ListIterator<w1.b_2> it = events.listIterator();
        while (it.hasNext()) {
            final w1.b_2 e = it.next();
            if (!keysAndValues.containsKey(e.a)) {
                // skip events with no metadata
                continue;
            }
            // The payload e.c is copied into a builder and every collected name/value pair is
            // added. A new entry is then built with the same id e.a and the same e.b.
            final Event.Builder builder = e.c.toBuilder();
            final long eventId = e.a;
            for (final w1.h entry : keysAndValues.get(eventId)) {
                builder.addMetadata(entry.a, entry.b);
            }
            final Event newPayload = builder.build();
            // set replaces the element returned by the last next call, which is the entry being
            // processed.
            it.set(new w1.b_2(eventId, e.b, newPayload));
        }
        // The returned list is the one first returned by j, extended by the other priorities and
        // with entries replaced in place.
        return events;
    }

    /**
     * Kind 13 builds an S2.a_2 from the target string and a value read from the Context in deps,
     * chosen by the M field of the J3.e0_2 in extra. Any other kind calls d on provider.f with the
     * same deps inside a trace section named by target.
     */
    @Override
    public Object d(t.v0_2 deps) {
        switch (kind) {
            case 13: {
                // The Context is looked up in deps by its class.
                final android.content.Context context =
                        (android.content.Context) deps.a(android.content.Context.class);
                final J3.e0_2 mux = (J3.e0_2) extra;
                // Every branch passes the target string first; M only decides which app or device
                // value becomes the second argument.
                switch (mux.M) {
                    case 8:
                        {
                            // M of 8: the app's targetSdkVersion as a decimal string, for example
                            // "33", or an empty string when getApplicationInfo returns null.
                            final android.content.pm.ApplicationInfo appInfo =
                                    context.getApplicationInfo();
                            return new S2.a_2(
                                    (String) target,
                                    appInfo != null
                                            ? String.valueOf(appInfo.targetSdkVersion)
                                            : "");
                        }
                    case 9:
                        {
                            // M of 9: ApplicationInfo.minSdkVersion exists only from Android N
                            // (API 24), so earlier releases yield an empty string, as does a null
                            // ApplicationInfo.
                            final android.content.pm.ApplicationInfo appInfo =
                                    context.getApplicationInfo();
                            return new S2.a_2(
                                    (String) target,
                                    appInfo == null
                                                    || android.os.Build.VERSION.SDK_INT
                                                            < android.os.Build.VERSION_CODES.N
                                            ? ""
                                            : String.valueOf(appInfo.minSdkVersion));
                        }
                    case 10:
                        {
                            // M of 10: feature checks run in the order television, watch,
                            // automotive, embedded, and the first match wins, so a device
                            // reporting both television and watch gives "tv". Below Android M the
                            // chain stops with an empty string before automotive, and below O it
                            // stops before embedded. No match also gives an empty string.
                            final String str =
                                    context.getPackageManager()
                                                    .hasSystemFeature(
                                                            "android.hardware.type.television")
                                            ? "tv"
                                            : context.getPackageManager()
                                                    .hasSystemFeature(
                                                            "android.hardware.type.watch")
                                            ? "watch"
                                            : android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
                                            ? ""
                                            : context.getPackageManager()
                                                    .hasSystemFeature(
                                                            "android.hardware.type.automotive")
                                            ? "auto"
                                            : android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O
                                            ? ""
                                            : context.getPackageManager()
                                                    .hasSystemFeature(
                                                            "android.hardware.type.embedded")
                                            ? "embedded"
                                            : "";
                            return new S2.a_2((String) target, str);
                        }
                    default:
                        {
                            // Any other M: the installer package name of this app, looked up by
                            // its own package name. A null name gives an empty string; otherwise
                            // the value is whatever the registrar's a returns for that name.
                            final String installerPkg =
                                    context.getPackageManager()
                                            .getInstallerPackageName(context.getPackageName());
                            return new S2.a_2(
                                    (String) target,
                                    installerPkg != null
                                            ? com.google.firebase.FirebaseCommonRegistrar.a(
                                                    installerPkg)
                                            : "");
                        }
                }
            }
            default: {
                final String name = (String) target;
                final j2.a_2 provider = (j2.a_2) extra;
                // The finally block ends the section even when d throws; Android requires
                // endSection on the thread that began the section, which holds because both calls
                // run in this method.
                try {
                    android.os.Trace.beginSection(name);
                    return provider.f.d(deps);
                } finally {
                    android.os.Trace.endSection();
                }
            }
        }
    }

    /**
     * Switches on kind: 8 builds a capture result from the first request's options, 17 runs two a
     * calls before returning pipeline.n(), 19 wraps a task with a three-second timeout, and the
     * default checks a surface list.
     */
    @Override
    public f2.c_2 apply(Object obj) {
        switch (kind) {
            case 8:
                {
                    final C.B0_2 takePicture = (C.B0_2) target;
                    final ArrayList<C.L_2> requests =
                            (ArrayList<C.L_2>) extra;
                    // getClass() on target throws NullPointerException when target is null, before
                    // any other work; its result is unused. The same idiom recurs in later
                    // branches.
                    takePicture.getClass();
                    // Only the first request in extra is read, for both options; an empty list
                    // makes get(0) throw IndexOutOfBoundsException.
                    final C.s0_2 jpegConfig = requests.get(0).b;
                    // Starts at 100 and is replaced only when w returns a value; w throwing
                    // IllegalArgumentException leaves 100.
                    Object jpegQualityValue = 100;
                    try {
                        jpegQualityValue = jpegConfig.w(C.L_2.j);
                    } catch (IllegalArgumentException e) {
                        // option not set, keep the default
                    }
                    // The stored value must be an Integer or the cast throws ClassCastException;
                    // requireNonNull turns a null into a NullPointerException here rather than at
                    // unboxing.
                    final Integer jpegQualityBoxed = (Integer) jpegQualityValue;
                    Objects.requireNonNull(jpegQualityBoxed);
                    final int jpegQuality = jpegQualityBoxed;
                    final C.s0_2 rotationConfig = requests.get(0).b;
                    // Rotation defaults to 0 degrees in the same way that jpeg quality defaults to
                    // 100.
                    Object rotationValue = 0;
                    try {
                        rotationValue = rotationConfig.w(C.L_2.i);
                    } catch (IllegalArgumentException e) {
                        // option not set, keep the default
                    }
                    final Integer rotationBoxed = (Integer) rotationValue;
                    Objects.requireNonNull(rotationBoxed);
                    final int rotationDegrees = rotationBoxed;
                    // The input is reached through takePicture.d, its N and then s; only that
                    // final link is null-checked.
                    final H0_2 pipelineIn =
                            ((Q.d_2)
                                            ((p0_2) takePicture
                                                    .d)
                                                    .N)
                                    .s;
                    // When the input exists, its O is cast to DefaultProcessor and handed with the
                    // quality and rotation to M.d_2. Otherwise the result carries an Exception
                    // whose message says the pipeline is not ready.
                    if (pipelineIn != null) {
                        final DefaultProcessor processor =
                                (DefaultProcessor)
                                        pipelineIn.O;
                        return G.l_2.f(
                                N5.a(
                                        new M.d_2(
                                                processor,
                                                jpegQuality,
                                                rotationDegrees)));
                    } else {
                        return new G.n_2(
                                1,
                                new java.lang.Exception(
                                        "Failed to take"
                                                + " picture: pipeline is not ready."));
                    }
                }
            case 17:
                {
                    final t.i0_2 pipeline = (t.i0_2) target;
                    final G0_2 carrier = (G0_2) extra;
                    // pipeline.a() runs first, then carrier.a(), and pipeline.n() is read only
                    // after both return.
                    pipeline.a();
                    carrier.a();
                    return pipeline.n();
                }
            case 19:
                {
                    final t.U_2 controller = (t.U_2) target;
                    controller.getClass();
                    // TimeUnit.SECONDS.toMillis(3L) gives 3000, which is passed to G.e in
                    // milliseconds along with the task and the controller's executor c.
                    final long timeout = TimeUnit.SECONDS.toMillis(3L);
                    final CompleterFuture task = (CompleterFuture) extra;
                    final TaskExecutor exec = controller.c;
                    return N5.a(new G.e(task, exec, timeout, 1));
                }
            default:
                {
                    // Default: obj is the list of surfaces obtained for the session, and extra
                    // holds the ManagedSurface objects at matching positions.
                    final List surfaces = (List) obj;
                    final t.D0_2 session = (t.D0_2) target;
                    session.getClass();
                    CameraLog.debug(
                            "SyncCaptureSessionBase",
                            "[" + session + "] getSurface done with results: " + surfaces);
                    // Emptiness is checked before null entries, so indexOf never runs on an empty
                    // list.
                    if (surfaces.isEmpty()) {
                        return new G.n_2(
                                1,
                                new IllegalArgumentException(
                                        "Unable to open capture session without surfaces"));
                    } else if (surfaces.contains(null)) {
                        // The first null marks the failed position: for results [s0, null, s2] the
                        // index is 1, and extra.get(1) is reported as the closed surface. This
                        // relies on extra being parallel to the result list.
                        final int index = surfaces.indexOf(null);
                        final ManagedSurface closedSurface = (ManagedSurface) ((ArrayList) extra).get(index);
                        return new G.n_2(1, new C.T_2("Surface closed", closedSurface));
                    } else {
                        // Only a non-empty list with no null entries reaches this point.
                        return G.l_2.e(surfaces);
                    }
                }
        }
    }

    /**
     * Clears flag a on the J3.l_2 in target, then forwards the event to b of the p0_2 in extra.
     * The flag is written before the call, so anything reading it during b already sees false.
     */
    public void dispatchEvent(J3.j_2 event) {
        final J3.l_2 source = (J3.l_2) target;
        source.a = false;
        ((p0_2) extra).b(event);
    }

    /**
     * Builds the kind 11 task: the camera provider goes in `extra` and CameraX in `target`, matching
     * the casts in `m`.
     */
    public DispatchTask(R.e cameraProvider, A_2 cameraX) {
        kind = 11;
        extra = cameraProvider;
        target = cameraX;
    }

    /**
     * Parameters come in the order kind, target, extra, while the two-argument constructor takes
     * the provider first and stores it in extra. Callers must order arguments to match the casts
     * in the method they will trigger.
     */
    public DispatchTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 7 reports the outcome of event to the E3.h in extra; any other kind ignores event and
     * passes the Intent in extra to a on the Q2.g_2 in target.
     */
    @Override
    public void k(c2.i_2 event) {
        switch (kind) {
            case 7: {
                final M3.f_2 tokenHolder = (M3.f_2) target;
                final E3.h result = (E3.h) extra;
                tokenHolder.getClass();
                // On success, the value from e() goes to b and the branch ends without building
                // error details.
                if (event.g()) {
                    result.b(event.e());
                    break;
                }
                final Throwable failure = event.d();
                // The top-level message is the failure's message, or null when there is no
                // failure. The details always carry code "unknown" and a message that falls back
                // to fixed text only when failure is null. A failure whose own message is null
                // therefore yields null in both places.
                final String message =
                        failure != null ? failure.getMessage() : null;
                final java.util.HashMap<String, String> details = new java.util.HashMap<>();
                details.put("code", "unknown");
                if (failure != null) {
                    details.put("message", failure.getMessage());
                } else {
                    details.put("message", "An unknown error has occurred.");
                }
                result.a("firebase_messaging", message, details);
                break;
            }
            default: {
                ((Q2.g_2) target).a((Intent) extra);
                break;
            }
        }
    }

    @Override
    public void e(C.g0_2 event) {
        // Both branches ignore the event argument and call e on the C.f0_2 in extra with target:
        // kind 1 passes it as an A0_2, any other kind as a g0_2.
        switch (kind) {
            case 1: {
                final A0_2 cameraInfo = (A0_2) target;
                cameraInfo.getClass();
                ((C.f0_2) extra).e(cameraInfo);
                break;
            }
            default: {
                final g0_2 surfaceInfo = (g0_2) target;
                surfaceInfo.getClass();
                ((C.f0_2) extra).e(surfaceInfo);
                break;
            }
        }
    }

    /**
     * Turns each barcode into a HashMap of plain values, in input order, and hands the whole list
     * to b on the E3.h in extra. Every map gets the common keys. Type-specific keys are added only
     * for value types 1, 2, 4, 6, 8, 9, 10, 11 and 12; any other type keeps just the common ones.
     */
    @Override
    public void b(Object barcodesObj) {
        final java.util.List<i3.f_2> barcodes =
                (java.util.List<i3.f_2>) barcodesObj;
        final m2.b_2 holder = (m2.b_2) target;
        holder.getClass();

        // Sized to the barcode count, since exactly one map is added per barcode.
        final java.util.ArrayList<Object> output =
                new java.util.ArrayList<>(barcodes.size());
        for (final i3.f_2 barcode : barcodes) {
            final java.util.HashMap<String, Object> result =
                    new java.util.HashMap<>();
            final int valueType = barcode.a.e();
            result.put("type", valueType);
            final int format = barcode.a.c();
            // Formats above 4096 and a format of 0 are reported as -1; for example, 256 stays 256
            // while 8192 becomes -1.
            result.put(
                    "format",
                    format <= 4096 && format != 0
                            ? format
                            : -1);
            result.put("rawValue", barcode.a.E());
            // rawBytes is copied with Arrays.copyOf, so the map holds its own array; a null stays
            // null.
            final byte[] rawBytes = barcode.a.D();
            result.put(
                    "rawBytes",
                    rawBytes != null
                            ? java.util.Arrays.copyOf(
                                    rawBytes,
                                    rawBytes.length)
                            : null);
            result.put(
                    "displayValue", barcode.a.s());

            // rect is always put, as an empty map when barcode.b is null, so the key is present
            // for every barcode.
            final java.util.HashMap<String, Object> rect =
                    new java.util.HashMap<>();
            if (barcode.b != null) {
                rect.put(
                        "left", barcode.b.left);
                rect.put(
                        "right",
                        barcode.b.right);
                rect.put(
                        "top",
                        barcode.b.top);
                rect.put(
                        "bottom",
                        barcode.b.bottom);
            }
            result.put("rect", rect);

            final java.util.ArrayList<Object> points =
                    new java.util.ArrayList<>();
            // Each corner point becomes a map with x and y, keeping the order of barcode.c.
            for (final android.graphics.Point pt : barcode.c) {
                final java.util.HashMap<String, Object> point =
                        new java.util.HashMap<>();
                point.put("x", pt.x);
                point.put("y", pt.y);
                points.add(point);
            }
            result.put("points", points);

            switch (valueType) {
                // Value type 1: names come from the H0_2 held in z().a, and the addresses, phones
                // and emails are rebuilt as lists of maps.
                case 1:
                    result.put(
                            "firstName",
                            ((H0_2) barcode.a.z().a).O);
                    result.put(
                            "lastName",
                            ((H0_2) barcode.a.z().a).P);
                    result.put(
                            "formattedName",
                            ((H0_2) barcode.a.z().a).N);
                    result.put(
                            "organization",
                            barcode.a.z().b);

                    final java.util.ArrayList<Object> addresses =
                            new java.util.ArrayList<>();
                    for (final i3.a_2 address :
                            (ArrayList<i3.a_2>) barcode.a.z().f) {
                        final java.util.HashMap<String, Object> addressEntry =
                                new java.util.HashMap<>();
                        addressEntry.put(
                                "addressType", address.a);
                        java.util.ArrayList<String> addressLines =
                                new java.util.ArrayList<>();
                        // The address.b array is copied element by element into a new ArrayList.
                        java.util.Collections.addAll(addressLines, address.b);
                        addressEntry.put("addressLines", addressLines);
                        addresses.add(addressEntry);
                    }
                    result.put("addresses", addresses);

                    final java.util.ArrayList<Object> phones =
                            new java.util.ArrayList<>();
                    for (final i3.e phone :
                            (ArrayList<i3.e>) barcode.a.z().c) {
                        final java.util.HashMap<String, Object> phoneEntry =
                                new java.util.HashMap<>();
                        phoneEntry.put(
                                "number", phone.a);
                        phoneEntry.put(
                                "phoneType", phone.b);
                        phones.add(phoneEntry);
                    }
                    result.put("phones", phones);

                    final java.util.ArrayList<Object> emails =
                            new java.util.ArrayList<>();
                    for (final i3.c_2 email :
                            (ArrayList<i3.c_2>) barcode.a.z().d) {
                        final java.util.HashMap<String, Object> emailEntry =
                                new java.util.HashMap<>();
                        emailEntry.put(
                                "address", email.b);
                        emailEntry.put(
                                "body", email.d);
                        emailEntry.put(
                                "subject", email.c);
                        emailEntry.put(
                                "emailType", email.a);
                        emails.add(emailEntry);
                    }
                    result.put("emails", emails);

                    // The urls are copied into a new ArrayList rather than stored as the list
                    // taken from z().
                    final java.util.ArrayList<Object> urls =
                            new java.util.ArrayList<>(
                                    (List<Object>) barcode.a.z().e);
                    result.put("urls", urls);
                    break;
                case 2:
                    result.put(
                            "address", barcode.a.i().b);
                    result.put("body", barcode.a.i().d);
                    result.put(
                            "subject", barcode.a.i().c);
                    result.put(
                            "emailType", barcode.a.i().a);
                    break;
                case 4:
                    result.put(
                            "number", barcode.a.h().a);
                    result.put(
                            "phoneType",
                            barcode.a.h().b);
                    break;
                case 6:
                    result.put(
                            "message", barcode.a.r().a);
                    result.put(
                            "number", barcode.a.r().b);
                    break;
                case 8:
                    result.put(
                            "title", barcode.a.l().a);
                    result.put(
                            "url", barcode.a.l().b);
                    break;
                case 9:
                    result.put(
                            "ssid", barcode.a.w().b);
                    result.put(
                            "password",
                            barcode.a.w().c);
                    result.put(
                            "encryption",
                            barcode.a.w().a);
                    break;
                case 10:
                    result.put(
                            "latitude",
                            barcode.a.j().a);
                    result.put(
                            "longitude",
                            barcode.a.j().b);
                    break;
                case 11:
                    result.put(
                            "description",
                            barcode.a.F().b);
                    result.put(
                            "location",
                            barcode.a.F().c);
                    result.put(
                            "status",
                            barcode.a.F().e);
                    result.put(
                            "summary",
                            barcode.a.F().a);
                    result.put(
                            "organizer",
                            barcode.a.F().d);
                    // start and end come from the N field of the X_2 values held in f and g.
                    result.put(
                            "start",
                            ((X_2) barcode.a.F().f).N);
                    result.put(
                            "end",
                            ((X_2) barcode.a.F().g).N);
                    break;
                // Value type 12 copies each field of p() under its own key, with no conversion.
                case 12:
                    result.put(
                            "addressCity",
                            barcode.a.p().e);
                    result.put(
                            "addressState",
                            barcode.a.p().f);
                    result.put(
                            "addressZip",
                            barcode.a.p().g);
                    result.put(
                            "addressStreet",
                            barcode.a.p().d);
                    result.put(
                            "issueDate",
                            barcode.a.p().i);
                    result.put(
                            "birthDate",
                            barcode.a.p().k);
                    result.put(
                            "expiryDate",
                            barcode.a.p().j);
                    result.put(
                            "gender", barcode.a.p().c);
                    result.put(
                            "licenseNumber",
                            barcode.a.p().h);
                    result.put(
                            "firstName",
                            barcode.a.p().a);
                    result.put(
                            "lastName",
                            barcode.a.p().b);
                    result.put(
                            "country",
                            barcode.a.p().l);
                    break;
            }
            output.add(result);
        }
        ((E3.h) extra).b(output);
    }

    /**
     * Each branch starts or hands off asynchronous work tied to completer and returns a String
     * label describing that work.
     */
    @Override
    public Object m(ResultCompleter completer) {
        switch (kind) {
            case 0: {
                final A_2 provider = (A_2) target;
                final android.content.Context appContext =
                        (android.content.Context) extra;
                provider.getClass();
                // The start time is read before the task is submitted and passed into z_2 along
                // with the completer and the same executor.
                final long startElapsedRealtime =
                        android.os.SystemClock.elapsedRealtime();
                final Executor executor = provider.d;
                executor.execute(
                        new z_2(
                                provider,
                                appContext,
                                executor,
                                1,
                                completer,
                                startElapsedRealtime));
                return "CameraX initInternal";
            }
            case 2: {
                final SurfaceRequestInfo keyHolder = (SurfaceRequestInfo) target;
                final AtomicReference<ResultCompleter>
                        surfaceRecreationCompleterRef =
                                (AtomicReference<ResultCompleter>) extra;
                keyHolder.getClass();
                // Publishing the completer through the AtomicReference in extra lets any other
                // holder of that reference reach it later. With a hashCode of 12345, the label
                // reads SurfaceRequest-surface-recreation(12345).
                surfaceRecreationCompleterRef.set(completer);
                return "SurfaceRequest-surface-recreation("
                        + keyHolder.hashCode()
                        + ")";
            }
            case 11: {
                final R.e instance = (R.e) extra;
                final A_2 provider = (A_2) target;
                e4.h.e(instance, "this$0");
                // The chain is assembled and its callback attached while holding the monitor of
                // instance.a. V1.d0_2.a() is called separately for the transform's executor and
                // for the callback's executor.
                synchronized (instance.a) {
                    final G.d_2 future =
                            G.d_2.b(G.n_2.O);
                    final J3.l0_2 initializer =
                            new J3.l0_2(2, provider);
                    final p0_2 transform = new p0_2(29, initializer);
                    final F.b_2 executor = V1.d0_2.a();
                    future.getClass();
                    G.l_2.a(
                            G.l_2.j(future, transform, executor),
                            new G1.o_2(
                                    8,
                                    completer,
                                    provider),
                            V1.d0_2.a());
                }
                return "ProcessCameraProvider-initializeCameraX";
            }
            case 12: {
                final S.O_2 videoCapture = (S.O_2) target;
                final C.E0_2 sessionConfigBuilder =
                        (C.E0_2) extra;
                videoCapture.getClass();
                // The completer's hashCode is stored in the map under the stream-update key and is
                // also formatted into the returned label, so the two can be matched. For a
                // hashCode of 255, the label ends in [0xff].
                final Integer completerHash = completer.hashCode();
                sessionConfigBuilder
                        .b
                        .g
                        .a
                        .put(
                                "androidx.camera.video.VideoCapture.streamUpdate",
                                completerHash);
                // The unregistered flag is shared by the completion callback and the listener
                // added to completer, so both see the same state.
                final java.util.concurrent.atomic.AtomicBoolean unregistered =
                        new java.util.concurrent.atomic.AtomicBoolean(
                                false);
                final S.K_2 completionCallback =
                        new S.K_2(
                                unregistered,
                                completer,
                                sessionConfigBuilder);
                // The listener is registered before the callback is attached to
                // `sessionConfigBuilder.b`.
                completer.a(
                        new C.i0_2(
                                unregistered,
                                sessionConfigBuilder,
                                completionCallback,
                                11),
                        V1.d0_2.a());
                sessionConfigBuilder.b.b(completionCallback);
                return String.format(
                        "%s[0x%x]",
                        "androidx.camera.video.VideoCapture.streamUpdate",
                        completer.hashCode());
            }
            case 18: {
                final t.U_2 controller = (t.U_2) target;
                final AtomicReference<Void> ref = (AtomicReference<Void>) extra;
                controller.getClass();
                // The C.i0_2 built from controller, ref and completer runs on the executor from
                // V1.d0_2.d(), not on the calling thread.
                V1.d0_2.d()
                        .execute(
                                new C.i0_2(
                                        controller,
                                        ref,
                                        completer,
                                        19));
                return "OnScreenFlashStart";
            }
            case 20: {
                final t.s0_2 controller = (t.s0_2) target;
                final H_2 action = (H_2) extra;
                controller.getClass();
                final C.i0_2 task =
                        new C.i0_2(
                                controller,
                                completer,
                                action,
                                20);
                // Work runs on the controller's executor b, and the label is returned at once,
                // without waiting for the task.
                controller.b.execute(task);
                return "startFocusAndMetering";
            }
            default: {
                final H.b_2 action = (H.b_2) extra;
                final F1.o_2 controller = (F1.o_2) target;
                controller.getClass();
                final C.i0_2 task =
                        new C.i0_2(
                                controller,
                                completer,
                                action,
                                21);
                // Same pattern as kind 20, using the F1.o_2's executor c and a zoom label.
                controller.c.execute(task);
                return "setZoomRatio";
            }
        }
    }

    @Override
    public void g(TransformationInfo cfg) {
        final DefaultProcessor cameraEffect = (DefaultProcessor) target;
        cameraEffect.getClass();
        // YUV is chosen only when `surfaceRequest.dynamicRange.is10BitHdr()` and
        // `cfg.hasCameraTransform` are both true; otherwise DEFAULT.
        GlRenderer.InputFormat format = GlRenderer.InputFormat.DEFAULT;
        final SurfaceRequestInfo surfaceRequest = (SurfaceRequestInfo) extra;
        if (surfaceRequest.dynamicRange.is10BitHdr() && cfg.hasCameraTransform) {
            format = GlRenderer.InputFormat.YUV;
        }
        final GlRenderer processing = cameraEffect.renderer;
        // Both checks run before any renderer field is written, passing the renderer's initialized
        // flag and its GL thread.
        GlChecks.checkInitialized(processing.initialized, true);
        GlChecks.checkThread(processing.glThread);
        // `processing.useProgram` only runs when the format actually changes, so repeated calls
        // with the same format do nothing further.
        if (processing.inputFormat != format) {
            processing.inputFormat = format;
            // inputFormat is assigned before useProgram is called with the renderer's textureId.
            processing.useProgram(processing.textureId);
        }
    }

    @Override
    public void c(J2.b_2 result) {
        ((J2.a_2) target).c(result);
        ((J2.a_2) extra).c(result);
    }

    @Override
    public Object f() {
        switch (kind) {
            case 23: {
                final v1.f_2 uploader = (v1.f_2) target;
                final Iterable<Long> idsList = (Iterable<Long>) extra;
                final w1.i_2 eventStore = (w1.i_2) uploader.c;
                eventStore.getClass();
                // An empty id iterable skips the statement entirely, so no DELETE is compiled.
                if (idsList.iterator().hasNext()) {
                    final String idCsv = w1.i_2.p(idsList);
                    eventStore
                            .a()
                            .compileStatement(
                                    "DELETE FROM events WHERE _id in " + idCsv)
                            .execute();
                }
                return null;
            }
            default: {
                final v1.f_2 uploader = (v1.f_2) target;
                final java.util.HashMap<String, Integer> errorCodeMap =
                        (java.util.HashMap<String, Integer>) extra;
                uploader.getClass();
                // For an entry "m1" mapped to 400, the call is l(400L, INVALID_PAYLOD, "m1"); the
                // int value widens to long, and the reason is the same constant for every entry.
                for (final java.util.Map.Entry<String, Integer> error :
                        errorCodeMap.entrySet()) {
                    final long code =
                            error.getValue().intValue();
                    final s1.c_2 reason =
                            s1.c_2.INVALID_PAYLOD;
                    final String messageId = error.getKey();
                    final w1.i_2 store =
                            (w1.i_2)
                                    uploader
                                            .i;
                    store.l(code, reason, messageId);
                }
                return null;
            }
        }
    }
}
