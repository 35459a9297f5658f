/*
 * Handles the accept and reject buttons of the incoming-call notification. Every broadcast first
 * cancels notification 77777. Accept writes a small JSON record of the call into the preferences
 * file the Flutter side reads, takes a timed wake lock and brings the app's launch activity to the
 * front. Reject hands the call id to PersistentPushService.
 */
package com.renrovia.dzr_eleven

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager

class CallActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // Missing extras become empty strings, so the JSON written on accept always has all of its
        // fields.
        val callId = intent.getStringExtra("call_id") ?: ""
        val callerId = intent.getStringExtra("caller_id") ?: ""
        val callerName = intent.getStringExtra("caller_name") ?: ""
        val isVideo = intent.getBooleanExtra("is_video", false)

        // Dismiss the call notification
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs before the action switch, so the notification is dismissed for unknown actions
        // as well.
        nm.cancel(77777)

        when (action) {
            "com.renrovia.dzr_eleven.CALL_ACCEPT" -> {
                // The Flutter shared_preferences plugin keeps its values in this file with a
                // "flutter." key prefix, so the Dart side reads this entry as pending_call_data.
                val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

                // Save pending call data to SharedPreferences (native side)
                val escapedCallId = escapeJson(callId)
                val escapedCallerId = escapeJson(callerId)
                val escapedCallerName = escapeJson(callerName)
                val timestamp = System.currentTimeMillis()
                // isVideo and timestamp are written without quotes, so they parse as a JSON
                // boolean and number.
                val callJson = """{"type":"call","callId":"$escapedCallId","callerId":"$escapedCallerId","callerName":"$escapedCallerName","isVideo":$isVideo,"action":"accept","timestamp":$timestamp}"""
                // apply writes in the background, but the new value is visible in memory to later
                // reads in this process immediately.
                prefs.edit().putString("flutter.pending_call_data", callJson).apply()

                // Launch the Flutter app
                val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                // The launch intent can be null, and then the app is not started, though the call
                // data stays saved.
                launchIntent?.apply {
                    // NEW_TASK is needed because the activity is started from a receiver context,
                    // not an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("from_call_action", true)
                    putExtra("call_id", callId)
                }
                // Hold a wake lock briefly while the activity starts
                try {
                    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    val wakeLock = powerManager.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                        "dzr_eleven:call_answer_wakelock"
                    )
                    // The timeout releases the lock by itself after 30 seconds, since nothing here
                    // releases it.
                    wakeLock.acquire(30000L) // 30s max
                } catch (e: Exception) {
                    // Ignored; the app is still launched below
                }
                if (launchIntent != null) {
                    context.startActivity(launchIntent)
                }
            }
            "com.renrovia.dzr_eleven.CALL_REJECT" -> {
                // Send call reject signal
                PersistentPushService.getInstance()?.sendCallReject(callId)
            }
        }
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslash added to a quote is not
     * doubled again: a\"b becomes a\\\"b.
     */
    private fun escapeJson(s: String): String {
        return s.replace("\\", "\\\\").replace("\"", "\\\"")
    }
}
