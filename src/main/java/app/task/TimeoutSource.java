package app.task;

import A.x0_2;

public interface TimeoutSource {

  long getTimeoutMillis();

  RetryPolicy resolvePolicy(C.D_2 reason);

  static C.F_2 createTimeoutConfig() {
    final int seed = x0_2.a;
    // 6L * 1000 is 6000 ms, matching configure().
    return new C.F_2(6L * 1000, 0);
  }

  static boolean configure() {
    final C.E_2 lifecycle =
        new C.E_2(6L * 1000);
    final C.P0_2 adapter =
        new C.P0_2(6L * 1000, lifecycle);
    return true;
  }

  /**
   * Interface fields are implicitly static final, so both initializers run once, when the
   * interface initializes.
   */
  C.F_2 timeoutConfig = createTimeoutConfig();
  boolean configured = configure();
}
