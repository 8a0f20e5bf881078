/*
 * Wraps a SharedPreferences with a single editor created up front; every save or clear writes
 * through that editor and commits synchronously before returning.
 */
package net.fenvomex.wellaeducationapp.utils.preferences;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

public class SharedPref {

    SharedPreferences mSharedPref;
    SharedPreferences.Editor mEditor;


    public SharedPref(SharedPreferences sharedPreferences) {
        mSharedPref = sharedPreferences;
        mEditor = mSharedPref.edit();
    }

    public void save(String key, String value) {

        // Null or empty strings are skipped, so the key keeps its previous value instead of being
        // cleared.
        if (!TextUtils.isEmpty(value)) {
            mEditor.putString(key, value);
            mEditor.commit();
        }
    }

    public void save(String key, long value) {

        mEditor.putLong(key, value);
        mEditor.commit();
    }

    public void save(String key, int value) {

        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void save(String key, Set<String> value) {

        mEditor.putStringSet(key, value);
        mEditor.commit();
    }

    public String getString(String key) {

        return mSharedPref.getString(key, "");
    }

    public int getInt(String key) {
        // -1 stands for a missing key, so a stored -1 cannot be told apart from an absent one;
        // getLong does the same.
        return mSharedPref.getInt(key, -1);
    }

    public long getLong(String key) {
        return mSharedPref.getLong(key, -1);
    }

    public void clear() {

        mEditor.clear();
        mEditor.commit();
    }
}
