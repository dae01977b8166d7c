/*
 * Turns a crash-report session's metadata into JSON and writes each piece to its own file in the
 * session's directory, which SessionFiles supplies. Each writer hands its JSON to write as a
 * Callable, so that serialization errors and file I/O errors both take one path, which logs the
 * error and deletes the file. The static helpers delete files and wrap a list of rollout maps in
 * one JSON object.
 */
package app.metastore;

import android.util.Log;

import app.util.IoUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Writes a session's crash-report metadata (user id, keys, rollouts) as JSON files. */
public final class MetadataFileStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    private static final String TAG = "FirebaseCrashlytics";

    public final SessionFiles files;

    public MetadataFileStore(SessionFiles files) {
        this.files = files;
    }

    public void writeUserId(String sessionId, String userId) {
        // Writes the file user-data as {"userId": ...}; a null userId gives an empty object,
        // because org.json's put with a null value removes the key.
        write(files.sessionFile(sessionId, "user-data"), () -> new JSONObject().put("userId", userId).toString(), "user metadata");
    }

    /** Internal keys go to a file of their own. */
    public void writeKeys(String sessionId, Map keys, boolean internal) {
        // For example, internal true writes the map to internal-keys and false writes it to keys;
        // each map entry becomes a field of the JSON object.
        write(files.sessionFile(sessionId, internal ? "internal-keys" : "keys"), () -> new JSONObject(keys).toString(), "keys");
    }

    private static void write(File file, Callable<String> json, String what) {
        Writer writer = null;
        try {
            // The text is built before the file is opened, so a serialization error fails before
            // anything is written to the file.
            String text = json.call();
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), CHARSET));
            writer.write(text);
            writer.flush();
        } catch (Exception e) {
            // Any failure lands here, and the file is deleted so that no stale or half-written
            // metadata file stays behind.
            Log.w(TAG, "Error serializing " + what + ".", e);
            deleteQuietly(file);
        } finally {
            // Closing in finally releases the stream on success and on failure alike.
            IoUtils.closeQuietly(writer, "Failed to close " + what + " file.");
        }
    }

    /** Deletes the file, logging why. */
    public static void discardFile(File file, String reason) {
        // Logs only when the file existed and was deleted; a missing file or a failed delete
        // passes without a message.
        if (file.exists() && file.delete()) {
            Log.i(TAG, "Deleted file: " + reason);
        }
    }

    /** Rollouts (maps of their fields) as {"rolloutsState": [...]}. */
    public static String toJson(List rollouts) throws JSONException {
        // Each element is cast to Map, so any other element type throws ClassCastException rather
        // than JSONException. Two rollouts give {"rolloutsState":[{...},{...}]}, and an empty list
        // gives an empty array.
        JSONArray array = new JSONArray();
        for (Object rollout : rollouts) {
            array.put(new JSONObject((Map) rollout));
        }
        return new JSONObject().put("rolloutsState", array).toString();
    }

    public static void deleteQuietly(File file) {
        // Logs only when the file exists but cannot be deleted.
        if (file.exists() && !file.delete()) {
            Log.w(TAG, "Could not delete " + file);
        }
    }
}
