package dispatch

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher

/** The library's dispatcher on [handler]; its own HandlerContext class is internal. */
fun HandlerContext(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
