/*
 * Typed DataStore Preferences keys, so readers and writers share one name and type.
 */
package pl.obvania.infrastructure

import androidx.datastore.preferences.core.booleanPreferencesKey

object PreferencesKeys {
    val FIRST_LAUNCH = booleanPreferencesKey("first_launch")
}
