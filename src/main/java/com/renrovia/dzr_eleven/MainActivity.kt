/*
 * Flutter entry activity that starts PersistentPushService on every onCreate, so the service runs
 * whenever the UI is created.
 */
package com.renrovia.dzr_eleven

import android.content.Intent
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startService(Intent(this, PersistentPushService::class.java))
    }
}
