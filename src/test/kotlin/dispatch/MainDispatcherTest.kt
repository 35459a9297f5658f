/*
 * Tests createMainHandler and mainDispatcher on Robolectric's paused main looper. Handlers must
 * bind to the given looper and mark messages asynchronous only when asked to. A coroutine launched
 * from another thread must run only once that looper is idled, and on the looper's thread.
 */
package dispatch

import android.os.Looper
import android.os.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MainDispatcherTest {
    private val looper = Looper.getMainLooper()

    private fun sent(async: Boolean): Message {
        val handler = createMainHandler(looper, async)
        assertSame(looper, handler.looper)
        return Message.obtain(handler).also { handler.sendMessage(it) }
    }

    @Test
    fun handler() {
        assertTrue(sent(true).isAsynchronous)
        assertFalse(sent(false).isAsynchronous)
    }

    @Test
    fun mainDispatcher() {
        var ranOn: Thread? = null
        // The launch comes from a plain thread, so the block can run only after being posted to
        // the paused main looper.
        thread { CoroutineScope(mainDispatcher!!).launch { ranOn = Thread.currentThread() } }.join()
        assertNull(ranOn)
        shadowOf(looper).idle()
        assertSame(looper.thread, ranOn)
    }
}
