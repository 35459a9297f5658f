/*
 * Provides two coroutine helpers for channel producers. produce creates a Channel with the given
 * capacity and overflow policy, wraps it in a ProducerCoroutine on the scope's combined context,
 * and returns that coroutine as the ReceiveChannel. awaitClose is called at the end of a producer
 * block to keep it suspended until the channel is closed, then runs cleanup.
 */
package channelflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

/**
 * Suspends until this [ProducerScope] is closed or the caller is cancelled, then invokes [onClose].
 * Must be called from the producer's own coroutine.
 */
public suspend fun ProducerScope<*>.awaitClose(onClose: () -> Unit) {
    // The producer coroutine is itself the Job of its own context, so this identity check fails
    // when awaitClose is called from a child coroutine or any other coroutine.
    if (kotlin.coroutines.coroutineContext[Job] !== this) throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            invokeOnClose { continuation.resume(Unit) }
        }
    }
    finally {
        // Runs in the finally block, so cleanup happens both when the close callback resumes the
        // wait and when the coroutine is cancelled while suspended.
        onClose()
    }
}

public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // The completion handler is registered before start, so it is attached even if the block
    // finishes at once under an eager start mode.
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    // The coroutine is passed both as receiver and as completion, so the block runs with the
    // producer as its ProducerScope.
    coroutine.start(start, coroutine, block)
    return coroutine
}
