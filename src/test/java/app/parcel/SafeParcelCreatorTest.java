/*
 * Checks that SafeParcelCreator, given a type number, reads each type back from parcel bytes, and
 * that its newArray always matches the class it returned. Payloads are built with Wire: obj or
 * open start a tagged object or field, end closes it, n writes a bare int, and f fills a field
 * with plain Parcel calls. The raw helper writes straight into the parcel with no field headers,
 * for types read as plain values in a fixed order. Later tests round-trip ClientSettings and feed
 * malformed headers to both SafeParcelCreator and TypedParcelCreator.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.*;
import androidx.versionedparcelable.ParcelImpl;
import app.parcel2.TypedParcelCreator;
import app.parcel2.Wire;
import auth.AuthInfo;
import auth.IntentHolder;
import auth.PermissionInfo;
import auth.StringListHolder;
import bundles.BundleHolder;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import connection.ConnectionInfo;
import connection.ConnectionResult;
import holder.FlagInfo;
import holder.PendingHolder;
import holder.VersionInfo;
import java.util.Arrays;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import service.AccountInfo;
import service.BinderHolder;
import service.ClientSettings;
import service.ResponseHolder;
import service.ScopeList;
import service.ValidationInfo;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelCreatorTest {
    // newArray must give arrays of the class read.
    @SuppressWarnings("unchecked")
    private static <T> T read(int type, Wire wire) {
        // Each read compares newArray(1)'s component type with the exact class of the object read.
        // A type number whose array class differs from its result fails here, before any field is
        // checked.
        SafeParcelCreator creator = new SafeParcelCreator(type);
        // Wire.read rewinds the parcel to position 0 before createFromParcel, so the whole wire is
        // written first and then read from the start.
        Object read = wire.read(creator);
        assertSame(creator.newArray(1).getClass().getComponentType(), read.getClass());
        return (T) read;
    }

    /**
     * No object or field header is written, so the creator sees only the values the payload
     * writes, in the order it writes them.
     */
    private static <T> T raw(int type, Consumer<Parcel> payload) {
        Wire wire = new Wire();
        payload.accept(wire.p);
        return read(type, wire);
    }

    /**
     * The value may be null, as the media test does with its flag key.
     */
    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void readsTaggedTypesWithDefaults() {
        IBinder binder = new Binder();
        // Field 10 is a list: the first n(1) is the length and the second is the element's
        // non-null mark, followed by one nested Scope object. Traced: versionCode 3 from field 1,
        // photoUrl from the Uri parcelled in field 6, expirationTime 9 from long field 8, the
        // scope's uri "s" from its field 2, and familyName "f" from field 12.
        GoogleSignInAccount g = read(0, new Wire().obj().i(1, 3).f(6, p -> Uri.parse("c://u").writeToParcel(p, 0))
                .l(8, 9).open(10).n(1).n(1).obj().i(1, 1).s(2, "s").end().end().s(12, "f").end());
        assertEquals("3 c://u 9 s f", g.versionCode + " " + g.photoUrl + " " + g.expirationTime + " "
                + g.scopes.get(0).scopeUri + " " + g.familyName);
        ConnectionResult cr = read(1, new Wire().obj().i(2, 7).s(4, "m").end());
        assertEquals("7 m", cr.errorCode + " " + cr.message);
        ConnectionInfo ci = read(2, new Wire().obj().s(1, "n").i(2, 2).end());
        // Only fields 1 and 2 are written, yet the result equals ConnectionInfo(-1, "n", 2), so
        // the unwritten value comes back as -1.
        assertEquals(new ConnectionInfo(-1, "n", 2), ci);
        // obj(4) pushes both a field and an object, so closing it takes two end() calls; errorCode
        // 5 comes from the nested object's field 2.
        Status st = read(4, new Wire().obj().i(1, 8).obj(4).i(2, 5).end().end().end());
        assertEquals("8 5", st.statusCode + " " + st.connectionResult.errorCode);
        ScopeList sl = read(5, new Wire().obj().open(2).n(1).n(1).obj().i(2, 4).end().end().end());
        // Only field 2 of the list element is written, so level stays -1 while code reads 4.
        assertEquals("4 -1", sl.states.get(0).code + " " + sl.states.get(0).level);
        // Three nested levels: field 2 holds AccountInfo, whose field 4 holds a
        // GoogleSignInAccount with email in its own field 4. Five pushes (1 + 2 + 2) are matched
        // by the five end() calls.
        AccountInfo info = ((AuthInfo) read(20, new Wire().obj().obj(2).f(2, p -> new Account("a@b", "t").writeToParcel(p, 0)).i(3, 6)
                .obj(4).s(4, "e").end().end().end().end().end())).accountInfo;
        assertEquals("a@b 6 e", info.account.name + " " + info.sessionId + " " + info.googleSignInAccount.email);
        // i(5, 1) is the only flag written, so secondFlag reads true and firstFlag keeps false.
        PermissionInfo pi = read(21, new Wire().obj().obj(2).i(2, 1).end().end()
                .obj(3).f(2, p -> p.writeStrongBinder(binder)).i(5, 1).end().end().end());
        BinderHolder bh = pi.binderHolder;
        assertEquals("1 false true", pi.connectionResult.errorCode + " " + bh.firstFlag + " " + bh.secondFlag);
        // The binder read back is the very object written with writeStrongBinder, not a copy.
        assertSame(binder, bh.binder);
        // An int field written as 1 reads back as the boolean true.
        ValidationInfo vi = read(9, new Wire().obj().i(3, 1).i(5, 9).end());
        assertEquals("true 9", vi.validated + " " + vi.maxVersion);
        // Field 4 nests a params object that itself nests a validation object at field 1 and
        // carries its own int array and int fields, giving "3 [1, 2] 3".
        ResponseHolder rh = read(10, new Wire().obj().f(1, p -> p.writeBundle(bundle("k", "v")))
                .f(2, p -> p.writeTypedArray(new ConnectionInfo[] {new ConnectionInfo(5, "x", 1)}, 0)).i(3, 2)
                .obj(4).obj(1).i(4, 3).end().end().f(4, p -> p.writeIntArray(new int[] {1, 2})).i(5, 3).end().end().end());
        assertEquals("v x 2 3 [1, 2] 3", rh.extras.getString("k") + " " + rh.infos[0].name + " " + rh.code + " "
                + rh.params.validationInfo.minVersion + " " + Arrays.toString(rh.params.includedIds) + " " + rh.params.maxCount);
        FlagInfo fi = read(13, new Wire().obj().i(1, 1).i(2, 2).end());
        VersionInfo vs = read(15, new Wire().obj().i(1, 2).i(2, 1).end());
        // The two types use fields 1 and 2 in opposite roles. For FlagInfo, i(1, 1) sets flag and
        // i(2, 2) sets version; for VersionInfo, i(1, 2) sets version and i(2, 1) sets flag. Both
        // therefore read "2 true".
        assertEquals("2 true 2 true", fi.version + " " + fi.flag + " " + vs.version + " " + vs.flag);
        // An empty object leaves the pending intent null.
        assertNull(((PendingHolder) read(14, new Wire().obj().end())).pendingIntent);
        BundleHolder bu = read(17, new Wire().obj().i(1, 4).f(2, p -> p.writeBundle(bundle("k", "w"))).end());
        assertEquals("w", bu.bundle.getString("k"));
        IntentHolder ih = read(18, new Wire().obj().i(2, 3).f(3, p -> new Intent("act").writeToParcel(p, 0)).end());
        assertEquals("3 act", ih.resultCode + " " + ih.intent.getAction());
        StringListHolder sh = read(19, new Wire().obj().f(1, p -> p.writeStringList(Arrays.asList("a", "b"))).s(2, "n").end());
        assertEquals("n [a, b]", sh.name + " " + sh.strList);
    }

    @Test
    public void readsSequentialTypes() {
        // The extras carry the null-bundle flag key and a media URI. The asserts show mediaUri
        // taken from these extras and the description's extras coming back null.
        Bundle extras = bundle("android.support.v4.media.description.NULL_BUNDLE_FLAG", null);
        extras.putParcelable("android.support.v4.media.description.MEDIA_URI", Uri.parse("m://x"));
        MediaDescription withUri = new MediaDescription.Builder().setMediaId("id").setTitle("t").setExtras(extras).build();
        // Flags int first, then the platform description.
        MediaBrowserCompat$MediaItem item = raw(22, p -> {
            p.writeInt(2);
            withUri.writeToParcel(p, 0);
        });
        MediaDescriptionCompat d = item.description;
        assertEquals("2 id t m://x", item.flags + " " + d.mediaId + " " + d.title + " " + d.mediaUri);
        assertNull(d.extras);
        assertSame(MediaDescription.class, d.i.getClass());
        // Here the order is reversed: description first, then the long id.
        MediaSessionCompat$QueueItem queued = raw(26, p -> {
            withUri.writeToParcel(p, 0);
            p.writeLong(7);
        });
        assertEquals("id 7", queued.description.mediaId + " " + queued.id);
        assertEquals("v", ((MediaMetadataCompat) raw(24, p -> p.writeBundle(bundle("k", "v")))).bundle.getString("k"));
        RatingCompat rating = raw(25, p -> {
            p.writeInt(3);
            p.writeFloat(0.5f);
        });
        assertEquals("3 0.5", rating.ratingStyle + " " + rating.ratingValue);
        assertTrue(((MediaSessionCompat$ResultReceiverWrapper) raw(27, p -> new ResultReceiver(null).writeToParcel(p, 0))).a
                != null);
        // The token's payload is one parcelable written with writeParcelable.
        assertEquals(Uri.EMPTY, ((MediaSessionCompat$Token) raw(28, p -> p.writeParcelable(Uri.EMPTY, 0))).inner);
        // This type reads nothing but a string, which it keeps as className.
        assertEquals("x.Y", ((ParcelImpl) raw(16, p -> p.writeString("x.Y"))).className);
        // Values are written 1, 3, 4, 5, 2 and read out over a to e as "1 2 3 4 5", so the last
        // int written ends up in b.
        ParcelableVolumeInfo v = read(29, new Wire().n(1).n(3).n(4).n(5).n(2));
        assertEquals("1 2 3 4 5", v.a + " " + v.b + " " + v.c + " " + v.d + " " + v.e);
    }

    @Test
    public void clientSettingsRoundTrip() {
        // The round trip must hold both with a live binder and with null.
        for (IBinder binder : new IBinder[] {new Binder(), null}) {
            ClientSettings settings = new ClientSettings(4, 5, 6, "pkg", binder, new Scope[] {new Scope("s", 1)},
                    bundle("k", "v"), new Account("a", "t"), new ConnectionInfo[] {new ConnectionInfo(3, "f", 1)},
                    ClientSettings.DEFAULT_INFOS, true, 7, false, null);
            Parcel parcel = Parcel.obtain();
            SafeParcelCreator.write(settings, parcel, 0);
            // write leaves the position at the end of the data, so the parcel is rewound before
            // CREATOR reads it.
            parcel.setDataPosition(0);
            assertEquals(settings, ClientSettings.CREATOR.createFromParcel(parcel));
        }
        // An empty object yields the shared default instances themselves, not copies.
        // requestedInfos is the same object as defaultInfos, and extras is an empty Bundle, not
        // null.
        ClientSettings empty = read(12, new Wire().obj().end());
        assertSame(ClientSettings.DEFAULT_SCOPES, empty.scopes);
        assertSame(ClientSettings.DEFAULT_INFOS, empty.defaultInfos);
        assertSame(empty.defaultInfos, empty.requestedInfos);
        assertTrue(empty.extras.isEmpty());
    }

    @Test
    public void refusesBadHeadersAndOverruns() {
        // Not an object; size past the data; fields past the end; an 8-byte int.
        Wire notObject = new Wire().open(7).i(1, 1).end();
        Wire pastData = new Wire().obj().i(1, 1).end();
        pastData.p.setDataPosition(4);
        // Overwrites the int at byte 4 with 100, far beyond this one-field object.
        pastData.p.writeInt(100);
        Wire overrun = new Wire().obj().s(1, "long text").end();
        overrun.p.setDataPosition(4);
        // With 4 written at byte 4, the string field's data runs past the object's declared end.
        overrun.p.writeInt(4);
        // Field 2 is read as an int for type 2 (see i(2, 2) above), so an 8-byte payload there
        // must be refused.
        Wire wrongSize = new Wire().obj().f(2, p -> p.writeLong(1)).end();
        for (Wire wire : new Wire[] {notObject, pastData, overrun, wrongSize}) {
            // Because Wire.read rewinds first, the same bytes can be fed to both creators.
            assertThrows(BadParcelableException.class, () -> wire.read(new SafeParcelCreator(2)));
            assertThrows(BadParcelableException.class, () -> wire.read(new TypedParcelCreator(7)));
        }
    }
}
