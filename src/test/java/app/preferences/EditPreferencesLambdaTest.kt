/*
 * Checks that EditPreferencesLambda runs an edit on a mutable copy of the input and returns it
 * frozen, leaving the input as it was. A transform that returns plain Preferences instead of
 * MutablePreferences fails with a ClassCastException. The file-level suppression lets the test use
 * members the compiler would otherwise treat as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.preferencesOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class EditPreferencesLambdaTest {
    private val count = intPreferencesKey("count")

    @Test
    fun editReturnsAFrozenEditedCopy() = runBlocking {
        val input = preferencesOf(count to 1)
        // The edit sets count to 2 on a copy; input still reads 1 afterwards.
        val edited = EditPreferencesLambda(CopyPreferencesLambda { it[count] = 2 })(input)
        assertEquals(2, edited[count])
        assertEquals(1, input[count])
        // Writing to the returned object throws IllegalStateException, so the copy comes back
        // frozen.
        assertThrows(IllegalStateException::class.java) { (edited as MutablePreferences)[count] = 3 }
        // Makes the runBlocking block end in Unit rather than in the assertThrows result.
        Unit
    }

    @Test
    fun transformNotGivingMutablePreferencesFails() {
        // A Preferences that is not MutablePreferences; handing it back from the transform must
        // fail the cast.
        val plain = object : Preferences() {
            override fun <T> contains(key: Key<T>) = false
            override fun <T> get(key: Key<T>): T? = null
            override fun asMap() = emptyMap<Key<*>, Any>()
        }
        assertThrows(ClassCastException::class.java) {
            runBlocking { EditPreferencesLambda { plain }(preferencesOf()) }
        }
    }
}
