/*
 * Declares getTimeoutMillis and resolvePolicy for implementers; its static field initializers
 * construct C.F_2, C.E_2 and C.P0_2 objects with 6000 when the interface initializes.
 */
package app.task;

public interface TimeoutSource {

  long getTimeoutMillis();

  RetryPolicy resolvePolicy(C.D_2 reason);

  static C.F_2 createTimeoutConfig() {
    return new C.F_2(6L * 1000, 0);
  }

  static boolean configure() {
    final C.E_2 lifecycle =
        new C.E_2(6L * 1000);
    new C.P0_2(6L * 1000, lifecycle);
    return true;
  }

  C.F_2 timeoutConfig = createTimeoutConfig();
  boolean configured = configure();
}
