/*
 * Builds Android Parcelable objects from a Parcel for a fixed set of types, and writes
 * ClientSettings back out. Each creator instance builds one type, chosen by the integer passed to
 * its constructor. Most types use a tagged layout: an object header gives the end position, then
 * each field begins with an int header whose low 16 bits are the field id, and ParcelReader reads
 * the value that follows. Fields with ids a branch does not handle are skipped, and fields that
 * never appear keep the defaults declared in that branch. A few media and versioned types are
 * handed straight to their own Parcel constructors or platform creators, without reading headers
 * here. createFromParcel and newArray must map each creatorType to the same class.
 */
package app.parcel;

import connection.ConnectionInfo;
import connection.ConnectionResult;

import service.ResponseHolder;
import service.ClientSettings;
import service.ConnectionParams;
import service.ServiceState;
import service.ValidationInfo;
import service.ScopeList;
import service.AccountInfo;
import service.BinderHolder;

import holder.FlagInfo;
import holder.PendingHolder;
import holder.VersionInfo;

import bundles.BundleHolder;

import app.parcel2.ParcelReader;
import app.parcel2.ParcelWriter;

import auth.StringListHolder;
import auth.AuthInfo;
import auth.IntentHolder;
import auth.PermissionInfo;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/**
 * Implements Parcelable.Creator by switching on creatorType in both methods rather than having one
 * creator class per type; any value outside 0 to 28 falls through to ParcelableVolumeInfo.
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    /**
     * Picks the type this instance builds; being final, an instance never changes type after
     * construction.
     */
    public final int creatorType;

    /**
     * No range check is done: a value such as 40 or -1 is accepted and later handled by the
     * default branch of both switches.
     */
    public SafeParcelCreator(int creatorType) {
        this.creatorType = creatorType;
    }

    /**
     * Serializes ClientSettings in the tagged layout that case 12 of createFromParcel reads, using
     * the same field ids 1 to 8 and 10 to 15. Id 9 is neither written here nor read there. flags
     * is passed on to the nested typed arrays and the account.
     */
    public static void write(ClientSettings clientSettings, Parcel parcel, int flags) {
        // 20293 opens the object header; the returned position is closed at the end
        int start = ParcelWriter.beginField(parcel, 20293);

        // Each int field gets a header with its id and a size of 4, which matches the four bytes
        // of the writeInt that follows, so the size in the header agrees with the bytes actually
        // written.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(clientSettings.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(clientSettings.serviceId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(clientSettings.clientVersion);
        ParcelWriter.writeString(parcel, 4, clientSettings.packageName);
        // The binder field is written only when it is non-null; when it is absent, the reader
        // leaves binder at its null default, so no null marker is needed.
        IBinder iBinder = clientSettings.binder;
        if (iBinder != null) {
            // Unlike the int fields, the binder is bracketed by beginField and endField around the
            // position beginField returns, instead of being given a header with a fixed size.
            int binderStart = ParcelWriter.beginField(parcel, 5);
            parcel.writeStrongBinder(iBinder);
            ParcelWriter.endField(parcel, binderStart);
        }
        // Arrays, the bundle and the account go through ParcelWriter helpers that take the field
        // id themselves; the numbering jumps from 8 to 10, which matches the reader having no case
        // 9.
        ParcelWriter.writeTypedArray(parcel, 6, clientSettings.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, clientSettings.extras);
        ParcelWriter.writeParcelable(parcel, 8, clientSettings.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, clientSettings.defaultInfos, flags);
        ParcelWriter.writeTypedArray(parcel, 11, clientSettings.requestedInfos, flags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans are stored as an int of 1 or 0 under a size-4 header; the reader turns them
        // back into booleans with readBoolean.
        parcel.writeInt(clientSettings.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(clientSettings.requestCode);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(clientSettings.requested ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, clientSettings.tag);

        // Closes the object opened at the top, using start; every field written between the two
        // calls belongs to this object.
        ParcelWriter.endField(parcel, start);
    }

    /**
     * Dispatches on creatorType. The tagged branches share one pattern: validateObjectHeader gives
     * end, the loop reads one header int per field until dataPosition reaches end, and ensureAtEnd
     * is then called with that end. Because fields are matched by id, their order in the parcel
     * does not matter, and a field that appears twice keeps the last value read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorType) {
            case 0: {
                // These locals hold the values used when a field is missing: null for objects and
                // 0 for numbers.
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri uri = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                ArrayList scopes = null;
                String givenName = null;
                String familyName = null;
                long expirationTime = 0L;
                int versionCode = 0;
                // Called before any field is read, so end is known before the loop starts.
                int end = ParcelReader.validateObjectHeader(parcel);
                // The loop stops once dataPosition reaches end, so every case has to leave the
                // position just after its field; the default branch does this for ids that are not
                // listed.
                while (parcel.dataPosition() < end) {
                    // The full header int is passed to each reader call, while only its id part
                    // selects the case.
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits, so a header of 0x00080003 selects
                    // case 3 whatever sits in the upper half.
                    switch ((char) header) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            id = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            idToken = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            email = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            displayName = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            expirationTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            obfuscatedId = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // readTypedList builds the list with Scope.CREATOR; if id 10 is
                            // missing, scopes stays null rather than empty.
                            scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            familyName = ParcelReader.readString(parcel, header);
                            break;
                        // Ids this branch does not know, such as 13, go to skipField so the loop
                        // can carry on at the next header.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Runs after the loop with the same end, once every field up to the header's
                // boundary has been handled.
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments follow field ids 1 to 12 in order, so a new field has to
                // be added both to the switch and to this call.
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, uri, serverAuthCode,
                        expirationTime, obfuscatedId, scopes, givenName, familyName);
            }
            // Builds a ConnectionResult from ids 1 to 4; a missing pending intent or message stays
            // null, and a missing errorCode stays 0.
            case 1: {
                PendingIntent pendingIntent = null;
                String message = null;
                int version = 0;
                int errorCode = 0;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            errorCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            pendingIntent = ParcelReader.readParcelable(parcel, header,
                                    PendingIntent.CREATOR);
                            break;
                        case 4:
                            message = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionResult(version, errorCode, pendingIntent, message);
            }
            // version starts at -1 rather than 0, so a parcel without field 3 yields -1, while a
            // missing legacyVersion from id 2 stays 0.
            case 2: {
                long version = -1L;
                int legacyVersion = 0;
                String name = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            legacyVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            version = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The argument order differs from the id order: version from id 3 comes first,
                // then name from id 1, then legacyVersion from id 2.
                return new ConnectionInfo(version, name, legacyVersion);
            }
            // Scope takes the URI string first and the version second, the reverse of their ids 2
            // and 1.
            case 3: {
                String scopeUri = null;
                int versionCode = 0;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopeUri = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Scope(scopeUri, versionCode);
            }
            // Status nests a ConnectionResult at id 4, read through ConnectionResult.CREATOR;
            // statusCode stays 0 when id 1 is missing.
            case 4: {
                String message = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                int statusCode = 0;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            statusCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            message = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            pendingIntent = ParcelReader.readParcelable(parcel, header,
                                    PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionResult = ParcelReader.readParcelable(parcel, header,
                                    ConnectionResult.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Status(statusCode, message, pendingIntent, connectionResult);
            }
            // Reads a list of ServiceState entries at id 2 through ServiceState.CREATOR and wraps
            // it with the version in a ScopeList; without id 2 the list is null, not empty.
            case 5: {
                int version = 0;
                ArrayList states = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            states = ParcelReader.readTypedList(parcel, header, ServiceState.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ScopeList(version, states);
            }
            // level starts at -1, so a parcel with no field 9 gives -1, while every other missing
            // int or long gives 0 and missing strings give null.
            case 6: {
                int level = -1;
                long startTime = 0L;
                long endTime = 0L;
                String name = null;
                String description = null;
                int version = 0;
                int code = 0;
                int state = 0;
                int reason = 0;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            state = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            startTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            endTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            description = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            reason = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            level = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes version, code, state, the two times, name, description,
                // reason and level, which follows ids 1 to 9 in order.
                return new ServiceState(version, code, state, startTime, endTime, name, description, reason, level);
            }
            // AccountInfo pairs a platform Account at id 2 with a GoogleSignInAccount at id 4, the
            // latter read through its own CREATOR; sessionId stays 0 if id 3 is absent.
            case 7: {
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int version = 0;
                int sessionId = 0;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            sessionId = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            googleSignInAccount = ParcelReader.readParcelable(parcel, header,
                                    GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountInfo(version, account, sessionId, googleSignInAccount);
            }
            case 8: {
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int version = 0;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // No ParcelReader helper is used for a binder here, so the branch
                            // reads the field size itself and handles the payload inline.
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // A size of 0 leaves binder null. Otherwise the binder is read, and
                            // the position is set to the field start plus size, so the next header
                            // is read at the field's boundary whatever readStrongBinder consumed.
                            // For example, with the payload starting at 100 and a size of 12,
                            // reading resumes at 112.
                            if (size != 0) {
                                binder = parcel.readStrongBinder();
                                parcel.setDataPosition(size + dataPosition);
                                break;
                            } else {
                                binder = null;
                                break;
                            }
                        case 3:
                            connectionResult = ParcelReader.readParcelable(parcel, header,
                                    ConnectionResult.CREATOR);
                            break;
                        case 4:
                            // Both flags stay false when ids 4 or 5 are absent.
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BinderHolder(version, binder, connectionResult, firstFlag, secondFlag);
            }
            // ValidationInfo is built from a version, two flags and two ints; missing flags are
            // false and missing bounds are 0.
            case 9: {
                int version = 0;
                boolean enabled = false;
                boolean validated = false;
                int minVersion = 0;
                int maxVersion = 0;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            validated = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            minVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            maxVersion = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ValidationInfo(version, enabled, validated, minVersion, maxVersion);
            }
            // Field order is extras, infos, code and params by ids 1 to 4; the values go into a
            // ResponseHolder that is built with no arguments and then filled field by field.
            case 10: {
                int code = 0;
                ConnectionInfo[] infos = null;
                ConnectionParams params = null;
                Bundle extras = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case 2:
                            infos = ParcelReader.readTypedArray(parcel, header,
                                    ConnectionInfo.CREATOR);
                            break;
                        case 3:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            params = ParcelReader.readParcelable(parcel, header,
                                    ConnectionParams.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Every field is assigned directly after construction, so a field absent from the
                // parcel is stored as null or 0, replacing anything ResponseHolder itself would
                // have set.
                ResponseHolder responseHolder = new ResponseHolder();
                responseHolder.extras = extras;
                responseHolder.infos = infos;
                responseHolder.code = code;
                responseHolder.params = params;
                return responseHolder;
            }
            // ConnectionParams has two int arrays at ids 4 and 6, read inline with the same
            // size-then-reposition pattern as the binder field; each is left null when its size is
            // 0.
            case 11: {
                ValidationInfo validationInfo = null;
                int[] includedIds = null;
                int maxCount = 0;
                int[] excludedIds = null;
                boolean enabled = false;
                boolean required = false;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            validationInfo = ParcelReader.readParcelable(parcel, header,
                                    ValidationInfo.CREATOR);
                            break;
                        case 2:
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            required = ParcelReader.readBoolean(parcel, header);
                            break;
                        // createIntArray reads the array from the payload; moving to dataPosition
                        // plus size afterwards keeps the loop aligned with the next header.
                        case 4: {
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                includedIds = parcel.createIntArray();
                                parcel.setDataPosition(size + dataPosition);
                                break;
                            } else {
                                includedIds = null;
                                break;
                            }
                        }
                        case 5:
                            maxCount = ParcelReader.readInt(parcel, header);
                            break;
                        case 6: {
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                excludedIds = parcel.createIntArray();
                                parcel.setDataPosition(size + dataPosition);
                                break;
                            } else {
                                excludedIds = null;
                                break;
                            }
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments are validationInfo, enabled, required, includedIds, maxCount and
                // excludedIds, matching ids 1 to 6.
                return new ConnectionParams(validationInfo, enabled, required, includedIds, maxCount, excludedIds);
            }
            // Counterpart of write: it reads the same ids, and an id 9, if one ever appears, falls
            // to skipField.
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Unlike the other branches, missing arrays fall back to shared defaults from
                // ClientSettings and missing extras to a new empty Bundle instead of null.
                // requestedInfos starts as the same array reference as defaultInfos, so when
                // neither id 10 nor 11 is present, both arguments point at DEFAULT_INFOS.
                Scope[] scopes = ClientSettings.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                ConnectionInfo[] defaultInfos = ClientSettings.DEFAULT_INFOS;
                ConnectionInfo[] requestedInfos = defaultInfos;
                String packageName = null;
                IBinder binder = null;
                Account account = null;
                String tag = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean enabled = false;
                int requestCode = 0;
                boolean requested = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            packageName = ParcelReader.readString(parcel, header);
                            break;
                        // Same inline binder handling as case 8: a size of 0 keeps binder null;
                        // otherwise the position is moved to the field's end after
                        // readStrongBinder.
                        case 5: {
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                binder = parcel.readStrongBinder();
                                parcel.setDataPosition(size + dataPosition);
                                break;
                            } else {
                                binder = null;
                                break;
                            }
                        }
                        case 6:
                            // A present id 6 replaces DEFAULT_SCOPES with whatever readTypedArray
                            // returns.
                            scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            // A present id 7 replaces the empty Bundle created above with whatever
                            // readBundle returns.
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case 8:
                            account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            defaultInfos = ParcelReader.readTypedArray(parcel, header,
                                    ConnectionInfo.CREATOR);
                            break;
                        case 11:
                            requestedInfos = ParcelReader.readTypedArray(parcel, header,
                                    ConnectionInfo.CREATOR);
                            break;
                        // Ids 12 and 14 were written by write as an int of 1 or 0, and come back
                        // here through readBoolean.
                        case 12:
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            requestCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            requested = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            tag = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The 14 constructor arguments mirror the fields write emits, in id order.
                return new ClientSettings(version, serviceId, clientVersion, packageName, binder, scopes, extras,
                        account, defaultInfos, requestedInfos, enabled, requestCode, requested, tag);
            }
            // FlagInfo reads its flag from id 1 and its version from id 2, the reverse of
            // VersionInfo in case 15, although both constructors take the version first.
            case 13: {
                boolean flag = false;
                int version = 0;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FlagInfo(version, flag);
            }
            // Only id 1 is read and everything else is skipped; a parcel with no id 1 gives a
            // PendingHolder with a null intent.
            case 14: {
                PendingIntent pendingIntent = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            pendingIntent = ParcelReader.readParcelable(parcel, header,
                                    PendingIntent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PendingHolder(pendingIntent);
            }
            // VersionInfo reads its version from id 1 and its flag from id 2.
            case 15: {
                boolean flag = false;
                int version = 0;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new VersionInfo(version, flag);
            }
            // ParcelImpl reads the parcel through its own constructor; no object header is
            // validated here, so the layout is whatever that constructor expects.
            case 16:
                return new ParcelImpl(parcel);
            // Only id 2 is read; an id 1, if present, is skipped like any unknown id, and a
            // missing id 2 gives a null bundle.
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BundleHolder(bundle);
            }
            // IntentHolder is built from version, resultCode and an Intent read through
            // Intent.CREATOR, passed in id order.
            case 18: {
                Intent intent = null;
                int version = 0;
                int resultCode = 0;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            resultCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntentHolder(version, resultCode, intent);
            }
            // The string list at id 1 is read inline with createStringArrayList and the same
            // size-then-reposition step, and stays null when the size is 0; the constructor takes
            // the name from id 2 before the list.
            case 19: {
                ArrayList<String> strList = null;
                String name = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                strList = parcel.createStringArrayList();
                                parcel.setDataPosition(size + dataPosition);
                                break;
                            } else {
                                strList = null;
                                break;
                            }
                        case 2:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringListHolder(name, strList);
            }
            // AuthInfo nests an AccountInfo at id 2, which is read through AccountInfo.CREATOR.
            case 20: {
                AccountInfo accountInfo = null;
                int version = 0;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            accountInfo = ParcelReader.readParcelable(parcel, header,
                                    AccountInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AuthInfo(version, accountInfo);
            }
            // PermissionInfo nests a ConnectionResult at id 2 and a BinderHolder at id 3, each
            // read through its own CREATOR; either stays null when missing.
            case 21: {
                ConnectionResult connectionResult = null;
                BinderHolder binderHolder = null;
                int version = 0;
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            connectionResult = ParcelReader.readParcelable(parcel, header,
                                    ConnectionResult.CREATOR);
                            break;
                        case 3:
                            binderHolder = ParcelReader.readParcelable(parcel, header,
                                    BinderHolder.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PermissionInfo(version, connectionResult, binderHolder);
            }
            // Cases 22, 24 and 26 hand the parcel to the type's Parcel constructor, which reads
            // its own layout without the field headers used above.
            case 22:
                return new MediaBrowserCompat$MediaItem(parcel);
            // Rebuilds a MediaDescriptionCompat from a platform MediaDescription read with the
            // platform creator, and takes the media URI from the extras bundle when the URI is
            // stored there.
            case 23: {
                // The SDK level is read up front but is used only when the extras carry no media
                // URI.
                int sdkInt = Build.VERSION.SDK_INT;
                MediaDescription platformDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                // A null description from the platform creator yields null rather than an empty
                // compat object.
                if (platformDescription == null) {
                    return null;
                }
                String mediaId = platformDescription.getMediaId();
                CharSequence title = platformDescription.getTitle();
                CharSequence subtitle = platformDescription.getSubtitle();
                CharSequence description = platformDescription.getDescription();
                Bitmap iconBitmap = platformDescription.getIconBitmap();
                Uri iconUri = platformDescription.getIconUri();
                Bundle extras = platformDescription.getExtras();
                Uri mediaUri;
                if (extras != null) {
                    // The class loader is set before getParcelable so the bundle can resolve the
                    // Uri it holds; the loader is taken from a class in the support media session
                    // package.
                    extras.setClassLoader(android.support.v4.media.session.a_2.class.getClassLoader());
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    mediaUri = null;
                }
                // mediaUri can be non-null only when extras is non-null, so the containsKey call
                // below never sees a null extras.
                if (mediaUri != null) {
                    // If the extras hold exactly the media URI and the null-bundle marker, they
                    // carried nothing else, so extras becomes null. Otherwise both keys are
                    // removed and the rest is kept. For example, extras of {MEDIA_URI,
                    // NULL_BUNDLE_FLAG} become null, while {MEDIA_URI, "k"} has size 2 but no
                    // marker, so it becomes {"k"}.
                    if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    } else {
                        extras = null;
                    }
                } else {
                    mediaUri = null;
                    // MediaDescription.getMediaUri exists from API 23 onward, so on older levels
                    // the URI stays null when the extras did not carry one.
                    if (sdkInt >= 23) {
                        mediaUri = platformDescription.getMediaUri();
                    }
                }
                MediaDescriptionCompat descriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle,
                        description, iconBitmap, iconUri, extras, mediaUri);
                descriptionCompat.i = platformDescription;
                return descriptionCompat;
            }
            case 24:
                return new MediaMetadataCompat(parcel);
            // Java evaluates arguments left to right, so the int is read before the float; this
            // order has to match the order the rating was written in.
            case 25:
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 26:
                return new MediaSessionCompat$QueueItem(parcel);
            // The wrapper is created empty, and its state comes from ResultReceiver.CREATOR
            // reading the parcel.
            case 27: {
                MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
                wrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            }
            // The token wraps whatever Parcelable comes next; passing null as the loader makes
            // Parcel use its default class loader.
            case 28: {
                Parcelable parcelable = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(parcelable);
            }
            // Any creatorType outside 0 to 28 lands here, not only 29, and reads five ints
            // straight from the parcel with no header.
            default:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // The ints fill a, c, d, e and b in that sequence, so the stream order is not the
                // order of the field names; reordering these lines would move values into the
                // wrong fields.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
        }
    }

    /**
     * Returns an array of the class that createFromParcel builds for the same creatorType, so the
     * two switches must be kept in step, including the default mapping. A negative i makes the
     * array creation throw NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new GoogleSignInAccount[i];
            case 1:
                return new ConnectionResult[i];
            case 2:
                return new ConnectionInfo[i];
            case 3:
                return new Scope[i];
            case 4:
                return new Status[i];
            case 5:
                return new ScopeList[i];
            case 6:
                return new ServiceState[i];
            case 7:
                return new AccountInfo[i];
            case 8:
                return new BinderHolder[i];
            case 9:
                return new ValidationInfo[i];
            case 10:
                return new ResponseHolder[i];
            case 11:
                return new ConnectionParams[i];
            case 12:
                return new ClientSettings[i];
            case 13:
                return new FlagInfo[i];
            case 14:
                return new PendingHolder[i];
            case 15:
                return new VersionInfo[i];
            case 16:
                return new ParcelImpl[i];
            case 17:
                return new BundleHolder[i];
            case 18:
                return new IntentHolder[i];
            case 19:
                return new StringListHolder[i];
            case 20:
                return new AuthInfo[i];
            case 21:
                return new PermissionInfo[i];
            case 22:
                return new MediaBrowserCompat$MediaItem[i];
            case 23:
                return new MediaDescriptionCompat[i];
            case 24:
                return new MediaMetadataCompat[i];
            case 25:
                return new RatingCompat[i];
            case 26:
                return new MediaSessionCompat$QueueItem[i];
            case 27:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 28:
                return new MediaSessionCompat$Token[i];
            // Mirrors the default of createFromParcel: any unmatched creatorType gives
            // ParcelableVolumeInfo arrays.
            default:
                return new ParcelableVolumeInfo[i];
        }
    }
}
