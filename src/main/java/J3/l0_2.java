/*
 * Ignores its input and returns CameraX's initialisation future, so a chain can wait on
 * initialisation.
 */
package J3;

/** Kind 2: gives CameraX's initialisation future. */
public final class l0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final A.A_2 a;

    public l0_2(int kind, A.A_2 cameraX) {
        a = cameraX;
    }

    @Override
    public Object invoke(Object input) {
        return a.b;
    }
}
