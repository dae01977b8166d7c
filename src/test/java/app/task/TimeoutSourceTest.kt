/*
 * Reading TimeoutSource marks it configured with a 6000 ms timeout.
 */
package app.task

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeoutSourceTest {
    @Test
    fun configurationInitialisesOnFirstUse() {
        assertTrue(TimeoutSource.configured)
        assertEquals(6000L, TimeoutSource.timeoutConfig.timeoutMillis)
    }
}
