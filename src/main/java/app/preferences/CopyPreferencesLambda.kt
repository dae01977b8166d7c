package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Runs the edit block on a mutable copy of the preferences and returns that copy.
 */
internal class CopyPreferencesLambda(
    val edit: suspend (MutablePreferences) -> Unit
) : suspend (Preferences) -> MutablePreferences {
    public override suspend fun invoke(preferences: Preferences): MutablePreferences {
        // Edits go to this copy, so the preferences passed in are never changed by the block.
        val copy = preferences.toMutablePreferences()
        edit(copy)
        // The copy is returned unfrozen, so a caller can still change it after the block ends.
        return copy
    }
}
