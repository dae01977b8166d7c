package G1;

/** Kind 8: settles the provider's completer as CameraX's initialisation ends. */
public final class o_2 implements app.camera.CompletionCallback {
    private final app.future.ResultCompleter a;

    public o_2(int kind, app.future.ResultCompleter completer, A.A_2 cameraX) {
        a = completer;
    }

    @Override
    public void onSuccess(Object value) {
        // Success settles with null, whatever value initialisation gave.
        a.set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        // Failure passes on initialisation's throwable unchanged.
        a.setException(t);
    }
}
