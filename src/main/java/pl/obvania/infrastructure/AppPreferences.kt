/*
 * Keeps a first-launch flag in a Preferences DataStore named "AppPrefs", exposed as a flow and a
 * suspending setter that share one store. Reads pass through an I/O-error fallback, so a failed
 * read yields the default instead of failing the flow.
 */
package pl.obvania.infrastructure

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "AppPrefs")

// Falls back to empty preferences when reading the store fails with an I/O error.
private fun Flow<Preferences>.catchIoError(): Flow<Preferences> = catch { e ->
    if (e !is IOException) throw e
    // Only I/O errors reach here; readers then see defaults, so isFirstLaunch emits true.
    emit(emptyPreferences())
}

@Singleton
class AppPreferences @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * A missing key maps to true, so this stays true until false is written.
     */
    val isFirstLaunch: Flow<Boolean> = context.dataStore.data
        .catchIoError()
        .map { preferences -> preferences[PreferencesKeys.FIRST_LAUNCH] ?: true }

    /**
     * Returns the preferences as they stand after the edit.
     */
    suspend fun setFirstLaunch(firstLaunch: Boolean): Preferences = withContext(Dispatchers.IO) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.FIRST_LAUNCH] = firstLaunch
        }
    }
}
