/*
 * Checks that the three shared RetryPolicy constants hold the expected retry flag, delay and
 * complete-without-failure flag. Also checks that the constructor rejects retrying combined with
 * completing without failure, with an exact message.
 */
package app.task

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RetryPolicyTest {
    /**
     * Packs the three fields into one list, so each constant is checked with a single assertion.
     */
    private fun values(p: RetryPolicy) = listOf(p.shouldRetry, p.delayMillis, p.completeWithoutFailure)

    @Test
    fun sharedPoliciesHoldTheirValues() {
        assertEquals(listOf(false, 0L, false), values(RetryPolicy.NO_RETRY))
        assertEquals(listOf(true, 500L, false), values(RetryPolicy.RETRY_AFTER_500MS))
        assertEquals(listOf(false, 0L, true), values(RetryPolicy.COMPLETE_WITHOUT_FAILURE))
    }

    @Test
    fun completingWithoutFailureWhileRetryingIsRefused() {
        val e = assertThrows(IllegalArgumentException::class.java) { RetryPolicy(true, 100, true) }
        assertEquals("shouldRetry must be false when completeWithoutFailure is set to true", e.message)
    }
}
