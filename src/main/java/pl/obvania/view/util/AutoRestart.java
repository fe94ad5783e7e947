/*
 * Re-arms the saved alarm after the device boots: on BOOT_COMPLETED it reads the alarm preferences
 * and, when the flag exists and is true, schedules AlarmAppPresenter with the stored hour and
 * minute.
 */
package pl.obvania.view.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import pl.obvania.presenter.AlarmAppPresenter;
import pl.lorronia.sharedPreferences.SharedPreferencesManager;

public class AutoRestart extends BroadcastReceiver {

    AlarmAppPresenter alarm = new AlarmAppPresenter();

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(context);
            // Three outcomes follow: a missing key logs "Alarm turn off", a true flag reschedules,
            // and a false flag does nothing and logs nothing.
            if (sharedPreferencesManager.checkIfContains(AppConstants.ALARM_ON)) {
                if (sharedPreferencesManager.getDataBoolean(AppConstants.ALARM_ON)) {
                    alarm.setAlarm(context, sharedPreferencesManager.getDataInt(AppConstants.ALARM_HOUR), sharedPreferencesManager.getDataInt(AppConstants.ALARM_MINUTE));
                    Log.w(AppConstants.TAG, "Alarm turn on.");
                }
            } else {
                Log.w(AppConstants.TAG, "Alarm turn off.");
            }
        }
    }

}
