/*
 * Holds every setting a client sends with a service request. It implements Parcelable by handing
 * the writing to SafeParcelCreator.write, the class whose creator also reads it back. Equality
 * compares all fourteen fields, with arrays compared element by element and the extras bundle
 * compared key by key. The hash uses only four of the fields.
 */
package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelCreator;
import com.google.android.gms.common.api.Scope;
import connection.ConnectionInfo;
import java.util.Arrays;
import java.util.Objects;

/** The settings a client sends with a service request; written and read by SafeParcelCreator (type 12). */
public final class ClientSettings implements Parcelable {
    public static final Parcelable.Creator<ClientSettings> CREATOR = new SafeParcelCreator(12);
    /** Shared defaults for absent scope and info arrays. */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    /**
     * Being zero-length, it has no elements that could change, so one instance can serve every
     * object.
     */
    public static final ConnectionInfo[] DEFAULT_INFOS = new ConnectionInfo[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final ConnectionInfo[] defaultInfos;
    public final ConnectionInfo[] requestedInfos;
    public final boolean enabled;
    public final int requestCode;
    public final boolean requested;
    public final String tag;

    public ClientSettings(int version, int serviceId, int clientVersion, String packageName, IBinder binder,
            Scope[] scopes, Bundle extras, Account account, ConnectionInfo[] defaultInfos,
            ConnectionInfo[] requestedInfos, boolean enabled, int requestCode, boolean requested, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultInfos = defaultInfos;
        this.requestedInfos = requestedInfos;
        this.enabled = enabled;
        this.requestCode = requestCode;
        this.requested = requested;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing is delegated so that the field order stays the same as the order the same class
        // reads for type 12. Adding or reordering a field here needs the matching change there.
        SafeParcelCreator.write(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClientSettings)) {
            return false;
        }
        ClientSettings o = (ClientSettings) other;
        // The primitive fields are checked first, so most unequal objects are rejected before the
        // object and array comparisons. Arrays.equals compares scopes and infos one element at a
        // time with their own equals, which for ConnectionInfo means version, legacyVersion and
        // name.
        return version == o.version && serviceId == o.serviceId && clientVersion == o.clientVersion
                && enabled == o.enabled && requestCode == o.requestCode && requested == o.requested
                && Objects.equals(packageName, o.packageName) && Objects.equals(tag, o.tag)
                && Objects.equals(binder, o.binder) && Objects.equals(account, o.account)
                && Arrays.equals(scopes, o.scopes) && Arrays.equals(defaultInfos, o.defaultInfos)
                && Arrays.equals(requestedInfos, o.requestedInfos) && sameBundle(extras, o.extras);
    }

    /** Bundles have no equals: the same keys with deeply equal values. */
    private static boolean sameBundle(Bundle a, Bundle b) {
        // Two null bundles count as equal. A null bundle and a non-null one count as unequal.
        if (a == null || b == null) {
            return a == b;
        }
        // The key sets must match before the loop, so it only needs to walk the keys of a.
        // deepEquals treats a key whose value is null on both sides as equal, and it matches two
        // separate arrays by their contents, so byte arrays {1,2} and {1,2} are equal.
        if (!a.keySet().equals(b.keySet())) {
            return false;
        }
        for (String key : a.keySet()) {
            if (!Objects.deepEquals(a.get(key), b.get(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only version, serviceId, packageName and tag go into the hash, and equals compares all
        // four, so equal objects hash alike. The arrays and the bundle are left out because equals
        // compares their contents, while their own hashCode goes by identity.
        return Objects.hash(version, serviceId, packageName, tag);
    }
}
