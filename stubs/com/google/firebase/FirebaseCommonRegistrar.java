// Stand-in for Firebase's FirebaseCommonRegistrar: only its user-agent value sanitiser.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    /** Makes a user-agent value safe: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
