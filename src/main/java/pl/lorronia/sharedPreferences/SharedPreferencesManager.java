/*
 * Wraps one private SharedPreferences file, named by APPLICATION_PREFERENCES, with typed get and
 * set calls per key. Each method reopens that file from the stored Context, and each write goes
 * through an editor finished with apply, which updates memory at once and saves to disk in the
 * background, so a get right after a set sees the new value.
 */
package pl.lorronia.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManager {

    private Context ctx;
    public static final String APPLICATION_PREFERENCES = "gameManagerPreferences";

    public SharedPreferencesManager(Context ctx) {
        this.ctx = ctx;
    }

    public void setDataBoolean(String key, boolean valueToSave) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, ctx.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, valueToSave);
        editor.apply();
    }

    public boolean getDataBoolean(String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, ctx.MODE_PRIVATE);
        // A missing key reads as false, the same as a stored false; checkIfContains tells the two
        // apart.
        return preferences.getBoolean(key, false);
    }

    public int getDataInt(String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, ctx.MODE_PRIVATE);
        // A missing key reads as 0; reading a key that holds another type throws
        // ClassCastException.
        return preferences.getInt(key, 0);
    }

    public void setDataInt(String key, int valueToSave) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, ctx.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, valueToSave);
        editor.apply();
    }

    public String getDataString(String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, ctx.MODE_PRIVATE);
        // Unlike the other getters, a missing key yields null, so callers must handle that.
        return preferences.getString(key, null);
    }

    public void setDataString(String key, String valueToSave) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, ctx.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, valueToSave);
        editor.apply();
    }

    public void clearData() {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, ctx.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Removes every key in this preferences file, including keys written outside these typed
        // setters.
        editor.clear();
        editor.apply();
    }

    public boolean checkIfContains(String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, ctx.MODE_PRIVATE);
        return preferences.contains(key);
    }

    public void deleteData(String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, ctx.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

}
