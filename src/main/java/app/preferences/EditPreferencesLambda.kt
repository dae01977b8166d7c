@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Runs the transform and freezes the preferences it returns.
 */
internal class EditPreferencesLambda(
    val transform: suspend (Preferences) -> Preferences
) : suspend (Preferences) -> Preferences {
    public override suspend fun invoke(preferences: Preferences): Preferences {
        // The transform must return a MutablePreferences, or the cast below throws
        // ClassCastException. The result is frozen in place and returned as the same object.
        val transformed = transform(preferences)
        // Lock the result against further edits.
        (transformed as MutablePreferences).freeze()
        return transformed
    }
}
