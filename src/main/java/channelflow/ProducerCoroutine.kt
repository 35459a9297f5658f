package channelflow

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine that runs a producer block: it is the block's [ProducerScope] and the channel that
 * [produce] returns, handing the channel's calls on to [channel].
 */
@OptIn(InternalCoroutinesApi::class)
internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    private val _channel: Channel<E>
) : AbstractCoroutine<Unit>(parentContext, initParentJob = true, active = true),
    ProducerScope<E>, Channel<E> by _channel {

    override val channel: Channel<E> get() = this

    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        _channel.close(cause)
    }

    // A consumer's cancel reaches the producer: the channel and the coroutine are cancelled together.
    override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        cancelInternal(cause ?: CancellationException("Channel was cancelled"))
    }

    override fun cancelInternal(cause: Throwable) {
        val exception = cause as? CancellationException ?: CancellationException(cause.message, cause)
        _channel.cancel(exception)
        cancelCoroutine(exception)
    }

    @Deprecated("Binary compatibility", level = DeprecationLevel.HIDDEN)
    override fun cancel() = cancel(null)

    @Deprecated("Binary compatibility", level = DeprecationLevel.HIDDEN)
    override fun cancel(cause: Throwable?): Boolean {
        cancel(null)
        return true
    }
}
