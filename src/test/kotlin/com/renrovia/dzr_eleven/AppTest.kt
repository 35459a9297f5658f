/*
 * Robolectric tests for the app's Android side, run against a local MessengerServer that accepts
 * the token "secret". They cover launching, which starts PersistentPushService, call accept and
 * reject broadcasts, and the mark-read and inline-reply notification actions. Each test seeds the
 * auth token where needed and posts a notification under the id the receivers are expected to
 * cancel. It then sends the broadcast and either idles the main looper or polls until the server
 * records the request. The server is created before every test and closed after it.
 */
package com.renrovia.dzr_eleven

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.app.RemoteInput
import messenger.MessengerServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nm = app.getSystemService(NotificationManager::class.java)!!
    /**
     * This is the same preferences file the service reads its token from, so tests seed
     * flutter.auth_token here.
     */
    private val prefs = app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    private lateinit var server: MessengerServer

    @Before
    fun startServer() {
        server = MessengerServer("secret")
    }

    @After
    fun stopServer() {
        server.close()
    }

    /**
     * Checks that the launcher intent targets MainActivity and runs that activity through setup.
     * Robolectric records startService instead of running it, so the service is then built and
     * created by hand from the recorded intent.
     */
    private fun launchApp(): PersistentPushService {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        return Robolectric.buildService(PersistentPushService::class.java, shadowOf(app).nextStartedService).create().get()
    }

    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        // Robolectric keeps the main looper paused, so idling it delivers the broadcast to its
        // receiver before the assertions run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Posts a plain notification under id, so a test can check that a receiver cancels it.
     */
    private fun post(id: Int) = nm.notify(id, Notification.Builder(app, "test").setSmallIcon(android.R.drawable.ic_dialog_info).build())

    /**
     * Returns the text of the active notification with that id, or null when none is showing.
     */
    private fun text(id: Int) = nm.activeNotifications.firstOrNull { it.id == id }?.notification?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /**
     * Polls every 20 ms for up to 10 s, for results that arrive from background threads. On
     * timeout check throws; once the condition holds, the main looper is idled to run anything
     * posted to it.
     */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds the intent that a notification's inline-reply action would deliver: the reply text
     * goes into the RemoteInput results under key_reply_text, with chatId and navPayload as
     * extras.
     */
    private fun reply(chatId: String, navPayload: String, text: String): Intent {
        val intent = Intent(app, NotificationReplyReceiver::class.java).putExtra("chatId", chatId).putExtra("navPayload", navPayload)
        val results = Bundle().apply { putCharSequence("key_reply_text", text) }
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("key_reply_text").build()), intent, results)
        return intent
    }

    @Test
    fun start() {
        assertSame(launchApp(), PersistentPushService.getInstance())
    }

    @Test
    fun acceptCall() {
        // The test expects this notification to be gone after the accept broadcast.
        post(77777)
        // The caller name holds quotes and a backslash, to check that the stored JSON escapes them
        // and reads them back unchanged.
        broadcast(Intent("com.renrovia.dzr_eleven.CALL_ACCEPT").setClass(app, CallActionReceiver::class.java)
            .putExtra("call_id", "call1").putExtra("caller_id", "u1").putExtra("caller_name", "Ann \"A\" \\ B").putExtra("is_video", true))
        assertNull(text(77777))
        val call = JSONObject(prefs.getString("flutter.pending_call_data", null)!!)
        assertEquals(listOf("call1", "u1", "Ann \"A\" \\ B", true, "accept"), listOf("callId", "callerId", "callerName", "isVideo", "action").map { call.get(it) })
        // The accept path is expected to leave a wake lock held.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("from_call_action", false))
        assertEquals("call1", started.getStringExtra("call_id"))

        // An accept with no extras must still store pending call data, with an empty string for
        // each missing id and name.
        broadcast(Intent("com.renrovia.dzr_eleven.CALL_ACCEPT").setClass(app, CallActionReceiver::class.java))
        val empty = JSONObject(prefs.getString("flutter.pending_call_data", null)!!)
        assertEquals(listOf("", "", ""), listOf("callId", "callerId", "callerName").map { empty.get(it) })
    }

    @Test
    fun rejectCall() {
        // The token matches the server's, so the reject POST is accepted.
        prefs.edit().putString("flutter.auth_token", "secret").commit()
        launchApp()
        post(77777)
        broadcast(Intent("com.renrovia.dzr_eleven.CALL_REJECT").setClass(app, CallActionReceiver::class.java).putExtra("call_id", "call2"))
        assertNull(text(77777))
        // The POST runs on a background thread, so the test polls until the server has recorded
        // call2.
        await { "call2" in server.rejectedCalls }
    }

    @Test
    fun markRead() {
        prefs.edit().putString("flutter.auth_token", "secret").commit()
        launchApp()
        // A chat's notification is posted under chatId.hashCode(), the id that the mark-read
        // receiver is expected to cancel.
        post("chat1".hashCode())
        broadcast(Intent("com.renrovia.dzr_eleven.MARK_READ").setClass(app, NotificationReplyReceiver::class.java).putExtra("chatId", "chat1"))
        assertNull(text("chat1".hashCode()))
        await { "chat1" in server.readConversations }

        post("chat2".hashCode())
        // A mark-read with no chatId must cancel nothing and send nothing, so chat2's notification
        // and the server's set stay as they were.
        broadcast(Intent("com.renrovia.dzr_eleven.MARK_READ").setClass(app, NotificationReplyReceiver::class.java))
        assertEquals(1, nm.activeNotifications.size)
        assertEquals(setOf("chat1"), server.readConversations)
    }

    @Test
    fun replyInline() {
        prefs.edit().putString("flutter.auth_token", "secret").commit()
        val pending: Future<*>
        // The server stores a message under its lock, so the reply waits here while it is held.
        synchronized(server) {
            // While the lock blocks the send, the notification is expected to show the reply text
            // under a sending title.
            broadcast(reply("chat1", """{"conversationId":"c1","isGroup":false}""", "Привет"))
            assertEquals("Привет", text("chat1".hashCode()))
            assertEquals("Отправка...", nm.activeNotifications.single().notification.extras.getCharSequence(Notification.EXTRA_TITLE))
            // The broadcast stays open while the reply is sent, so the process is kept alive.
            val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<NotificationReplyReceiver>().single()
            assertTrue(shadowOf(receiver).wentAsync())
            // The future of the original PendingResult completes only when the receiver calls
            // finish, which cannot happen while the server lock is held.
            pending = shadowOf(shadowOf(receiver).originalPendingResult).future
            assertFalse(pending.isDone)
        }
        // Leaving synchronized lets the server store the message; the test then waits for finish
        // and for the notification to be removed.
        pending.get(10, TimeUnit.SECONDS)
        await { text("chat1".hashCode()) == null }
        // The conversation id comes from navPayload, so the message is stored under c1 and not
        // under chat1.
        val message = server.messages["c1"]!!.single()
        assertEquals(listOf("Привет", "text"), listOf(message.get("content"), message.get("type")))
    }

    @Test
    fun replyErrors() {
        // No token is stored yet, so the notification is expected to turn into a not-authorised
        // error.
        broadcast(reply("chat1", """{"conversationId":"c1"}""", "hi"))
        await { text("chat1".hashCode()) == "Ошибка: не авторизован" }

        prefs.edit().putString("flutter.auth_token", "wrong").commit()
        // A token the server rejects should show the HTTP status, 401, in the notification.
        broadcast(reply("chat1", """{"conversationId":"c1"}""", "hi"))
        await { text("chat1".hashCode()) == "Ошибка отправки (401)" }

        // A navPayload that is not JSON also gives an error text, and none of the three attempts
        // reaches the server's message store.
        broadcast(reply("chat1", "not json", "hi"))
        await { text("chat1".hashCode())?.startsWith("Ошибка: ") == true }
        assertTrue(server.messages.isEmpty())

        prefs.edit().putString("flutter.auth_token", "secret").commit()
        // An empty JSON payload has no conversationId, so the message is expected under the chatId
        // instead.
        broadcast(reply("chat1", "{}", "hi"))
        await { server.messages["chat1"] != null }
        assertNotNull(server.messages["chat1"]!!.single())
    }
}
