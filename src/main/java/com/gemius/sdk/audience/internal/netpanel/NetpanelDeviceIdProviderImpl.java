package com.gemius.sdk.audience.internal.netpanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.util.Log;

import androidx.annotation.NonNull;

import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.log.SDKLog;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * Implementation of {@link NetpanelDeviceIdProvider}
 */
public class NetpanelDeviceIdProviderImpl implements NetpanelDeviceIdProvider {
    private static final String TAG="GemiusSDK";
    private static final String PREF_ADVERTISING_ID = "pref_advertising_id";
    private String advertisingId;
    
    @NonNull
    @Override
    public String getDeviceId(Context context) {
        // The application context is used for the preference and Play Services lookups below.
        context = context.getApplicationContext();

        // The stored ID is read before the fresh lookup because getAdvertisingId may overwrite it
        // with a new non-empty ID. The old value is still available here as a fallback.
        String sharedPrefsAdvertisingId = getAdvertisingIdFromSharedPrefs(context);
        SDKLog.v("Saved advertising ID: " + sharedPrefsAdvertisingId);

        String retrievedAdvertisingId = getAdvertisingId(context);
        SDKLog.v("Acquired advertising ID: " + retrievedAdvertisingId);
        
        // A fresh non-empty ID wins and the stored one is only a fallback. If both are empty or
        // null the result is the empty string, never null.
        String deviceId = "";
        if (retrievedAdvertisingId != null && !retrievedAdvertisingId.isEmpty()) {
            deviceId = retrievedAdvertisingId;
        } else if (sharedPrefsAdvertisingId != null && !sharedPrefsAdvertisingId.isEmpty()) {
            deviceId = sharedPrefsAdvertisingId;
        }
        
        SDKLog.v("Device ID: " + deviceId);
        return deviceId;
    }

    private String getAdvertisingId(Context context) {
        // After a lookup reaches Play Services, a non-empty result is cached for this instance.
        // An empty result and the early return at the availability check cache nothing, so those
        // paths run again on each call.
        if (advertisingId != null) 
            return advertisingId;

        context = context.getApplicationContext();
        String advertisingId;
        try {
            int checkGooglePlayServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            // Any status other than SUCCESS gives an empty ID and leaves the stored value
            // untouched.
            if (checkGooglePlayServices != ConnectionResult.SUCCESS) {
                return "";
            }
            this.advertisingId = null;
        } catch (NoClassDefFoundError | IllegalStateException e) {
            //Play Services library not added to project
            Log.e(TAG, "Google Play Services is REQUIRED for GemiusAudience and GemiusStream. " +
                    "Please add it to your project");
            Process.killProcess(Process.myPid());
        }
        advertisingId = getPlayServicesAdvertisingId(context);
        // An empty result, e.g. from a transient I/O error, leaves the stored value untouched.
        if (advertisingId != null && !advertisingId.isEmpty()) {
            saveAdvertisingId(context, advertisingId);
            this.advertisingId = advertisingId;
        }
        return advertisingId;
    }

    private String getAdvertisingIdFromSharedPrefs(Context context) {
        // Gives an empty string when nothing has been stored yet.
        return getSharedPrefs(context).getString(PREF_ADVERTISING_ID, "");
    }

    @SuppressLint("HardwareIds")
    private String getPlayServicesAdvertisingId(Context context) {
        String advertisingId;
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo != null) {
                advertisingId = adInfo.getId();
            } else {
                advertisingId = "";
            }
        } catch (IOException | GooglePlayServicesRepairableException | IllegalStateException e) {
            Log.e(TAG, "Gemius SDK needs GooglePlayServices to get Google Advertising ID", e);
            advertisingId = "";
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e(TAG, "GooglePlayServices not available now. Gemius SDK needs GooglePlayServices to get Google Advertising ID", e);
            advertisingId = "";
        }
        return advertisingId;
    }

    private SharedPreferences getSharedPrefs(Context context) {
        return Dependencies.init(context).getGemiusSharedPreferences();
    }

    private void saveAdvertisingId(Context context, String advertisingId) {
        getSharedPrefs(context).edit().putString(PREF_ADVERTISING_ID, advertisingId).apply();
    }
}
