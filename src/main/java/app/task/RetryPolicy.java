package app.task;

import V1.v6;

/** A data class that is used to specify whether and how a job should be retried upon failures. */
public final class RetryPolicy {

  /** Specify not to retry. */
  public static final RetryPolicy NO_RETRY = new RetryPolicy(false, 0, false);

  static {
    new RetryPolicy(true, 100, false);
  }

  /** Specify to retry with a short delay. */
  public static final RetryPolicy RETRY_AFTER_500MS = new RetryPolicy(true, 500, false);

  /** Specify to complete without triggering a failure. */
  public static final RetryPolicy COMPLETE_WITHOUT_FAILURE =
      new RetryPolicy(/* shouldRetry= */ false, /* delayMillis= */ 0, /* completeWithoutFailure= */ true);

  /**
   * Retry delays are in milliseconds and are not range-checked.
   */
  public RetryPolicy(boolean shouldRetry, long delayMillis, boolean completeWithoutFailure) {
    this.shouldRetry = shouldRetry;
    this.delayMillis = delayMillis;
    // Setting completeWithoutFailure requires shouldRetry to be false; the passed message states
    // this rule.
    if (completeWithoutFailure) {
      v6.a(
          "shouldRetry must be false when completeWithoutFailure is set to true",
          !shouldRetry);
    }
    this.completeWithoutFailure = completeWithoutFailure;
  }

  /** Whether the job should be retried after {@link #delayMillis}. */
  public final boolean shouldRetry;

  /** The delay in milliseconds to be used for the retry execution. */
  public final long delayMillis;

  /** Whether the job should be reported as completed without triggering any failure. */
  public final boolean completeWithoutFailure;
}
