/*
 * Opens an intent as a new activity, logging a warning instead of crashing when no app handles it,
 * and shares the app link through the system chooser.
 */
package pl.obvania.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Starts this intent, usually ACTION_VIEW of an address; nothing happens when no app takes it.
 */
fun Intent.openUrl(context: Context) {
    try {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
        // the application.
        context.startActivity(addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Log.w("openUrl", "no app opens $data")
    }
}

/**
 * Shares the app's store link.
 */
fun onShareButton(context: Context) {
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, Consts.APP_LINK)
    Intent.createChooser(send, null).openUrl(context)
}
