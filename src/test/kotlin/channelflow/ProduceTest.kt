/*
 * Tests the channelflow produce builder. Elements arrive in order and the channel closes when the
 * block ends, and DROP_OLDEST with capacity 1 keeps only the last send. onCompletion sees null on
 * success or the block's exception on failure. awaitClose waits for a consumer cancel and refuses
 * calls from child coroutines.
 */
package channelflow

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ProduceTest {
    @Test
    fun produce() = runBlocking {
        assertEquals(listOf(1, 2, 3), produce { for (i in 1..3) send(i) }.toList())
        // UNDISPATCHED runs the block at once, before toList starts; with one buffer slot, each
        // send drops the older element, so only 3 remains.
        val latest = produce(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST, start = CoroutineStart.UNDISPATCHED) {
            for (i in 1..3) send(i)
        }
        assertEquals(listOf(3), latest.toList())
    }

    @Test
    fun completion() = runBlocking {
        val done = CompletableDeferred<Throwable?>()
        produce<Int>(onCompletion = { done.complete(it) }) { send(1) }.toList()
        assertNull(done.await())

        // supervisorScope keeps the producer's failure from cancelling runBlocking, so the test
        // can inspect that failure.
        supervisorScope {
            val failed = CompletableDeferred<Throwable?>()
            val channel = produce<Int>(onCompletion = { failed.complete(it) }) { throw IllegalStateException("boom") }
            // The consumer sees the block's own exception, because onCancelled closes the channel
            // with that cause.
            val seen = runCatching { channel.receive() }.exceptionOrNull()
            assertEquals("boom", failed.await()?.message)
            assertTrue(seen is IllegalStateException && seen.message == "boom")
        }
    }

    @Test
    fun awaitClose() = runBlocking {
        var closed = false
        val channel = produce<Int> {
            send(1)
            awaitClose { closed = true }
        }
        assertEquals(1, channel.receive())
        // yield lets the producer reach awaitClose and suspend there before closed is checked.
        yield()
        assertFalse(closed)
        // A consumer cancel also cancels the producer coroutine; its finally block runs onClose
        // once the next yield lets it run.
        channel.cancel()
        yield()
        assertTrue(closed)

        val error = CompletableDeferred<Throwable?>()
        // awaitClose is called from a launched child whose Job is not the producer, so it throws
        // the IllegalStateException checked below.
        produce<Int> { launch { error.complete(runCatching { this@produce.awaitClose {} }.exceptionOrNull()) } }
        val e = error.await()
        assertTrue(e is IllegalStateException)
        assertEquals("awaitClose() can only be invoked from the producer context", e!!.message)
    }
}
