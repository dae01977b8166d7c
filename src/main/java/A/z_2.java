package A;

import android.content.Context;

/**
 * CameraX's initialisation, run on its executor: takes the app context and the ids of the
 * device's cameras, then settles the completer.
 */
public final class z_2 implements Runnable {
    private final A_2 a;
    private final Context b;
    private final app.future.ResultCompleter c;

    public z_2(A_2 cameraX, Context context, java.util.concurrent.Executor executor, int kind,
            app.future.ResultCompleter completer, long startElapsedRealtime) {
        a = cameraX;
        b = context;
        c = completer;
    }

    @Override
    public void run() {
        try {
            // The app context is stored first, since the camera service is read from it.
            a.a = b.getApplicationContext();
            a.c = ((android.hardware.camera2.CameraManager) a.a.getSystemService(
                    Context.CAMERA_SERVICE)).getCameraIdList();
            // Settles only after both fields are set, so waiters see them filled.
            c.set(null);
        } catch (android.hardware.camera2.CameraAccessException | RuntimeException e) {
            // Camera access or runtime failures fail the completer rather than being thrown from
            // run.
            c.setException(e);
        }
    }
}
