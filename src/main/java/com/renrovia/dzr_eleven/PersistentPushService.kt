/*
 * Keeps the running service in a static field so that other components can call sendCallReject and
 * sendMarkRead on it. Each call reads the auth token from the Flutter shared preferences and sends
 * an authenticated POST on a new thread. The service is started, not bound, and only logs each
 * result.
 */
package com.renrovia.dzr_eleven

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import java.net.HttpURLConnection
import java.net.URL

/**
 * Carries call rejects and read marks to the messenger server. MainActivity starts it.
 */
class PersistentPushService : Service() {

    companion object {
        /**
         * Volatile so that writes from onCreate and onDestroy are seen by getInstance callers on
         * other threads.
         */
        @Volatile
        private var instance: PersistentPushService? = null

        /** The running service, or null. */
        fun getInstance(): PersistentPushService? = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so getInstance stops returning a service that is
        // shutting down.
        instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    fun sendCallReject(callId: String) = post("/api/calls/$callId/reject")

    fun sendMarkRead(chatId: String) = post("/api/conversations/$chatId/read")

    private fun post(path: String) {
        // The key has the flutter. prefix that Flutter's shared_preferences plugin adds in its
        // FlutterSharedPreferences file.
        val prefs = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val token = prefs.getString("flutter.auth_token", null)
        // A missing or empty token drops the request with only a log line, and nothing retries it.
        if (token.isNullOrEmpty()) {
            Log.e("DZR_Push", "No token for $path")
            return
        }
        // Network I/O may not run on the main thread.
        Thread {
            try {
                val conn = URL("https://messenger.example$path").openConnection() as HttpURLConnection
                conn.requestMethod = "POST"
                conn.setRequestProperty("Authorization", "Bearer $token")
                conn.connectTimeout = 10000
                conn.readTimeout = 10000
                // disconnect runs in finally, so the connection is released even when reading the
                // status throws; that exception then reaches the outer catch.
                val responseCode = try {
                    conn.responseCode
                } finally {
                    conn.disconnect()
                }
                Log.d("DZR_Push", "POST $path: HTTP $responseCode")
            } catch (e: Exception) {
                Log.e("DZR_Push", "POST $path failed: ${e.message}")
            }
        }.start()
    }
}
