package app.metastore;

import android.content.Context;

import java.io.File;

/** Files of crash-report sessions, one directory per session under the app's files dir. */
public final class SessionFiles {
    public final File sessionsDir;

    public SessionFiles(Context context) {
        sessionsDir = new File(context.getFilesDir(), "crash-sessions");
    }

    public File sessionFile(String sessionId, String name) {
        File dir = new File(sessionsDir, sessionId);
        // Makes the session directory if needed so the returned file can be created in it.
        dir.mkdirs();
        return new File(dir, name);
    }
}
