/*
 * Builds the main-thread dispatcher once, when the file is loaded, from an asynchronous Handler on
 * the main looper. If any step of building it throws, the dispatcher is null. createMainHandler
 * picks the public async factory on newer releases, a reflective constructor on older ones, and a
 * plain Handler as the fallback.
 */
@file:JvmName("MainDispatcherFactory")

package dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

@JvmField
val mainDispatcher: HandlerDispatcher? = runCatching {
    HandlerContext(
        createMainHandler(Looper.getMainLooper(), true)
    )
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

@Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
fun createMainHandler(looper: Looper, async: Boolean): Handler {
    // Without async, a plain Handler is returned and no reflection is used.
    if (!async) {
        return Handler(looper)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // From API 28 on, the static Handler.createAsync factory is called through reflection with
        // a null receiver.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }
    // Older releases only expose the async flag through a hidden constructor
    val constructor = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
        // If the three-argument constructor is absent, a plain synchronous Handler is returned.
        return Handler(looper)
    }
    // A null callback and true for the async flag make messages from this Handler asynchronous.
    return constructor.newInstance(looper, null, true)
}
