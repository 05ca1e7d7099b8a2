/*
 * Collects unrelated helpers: coroutine launch and context-switching wrappers, a boxed-failure
 * pair, a toolbar title lookup, a dp-to-pixel conversion, range-checked system-property readers
 * and a classifier over integer kinds. The helpers share no state, and each one works on its
 * arguments alone. The system-property readers chain: the Int reader calls the Long reader, which
 * calls the String reader. The two coroutine wrappers that touch thread context undo it in a
 * finally block.
 */
package com.google.android.material

import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.play.core.appupdate.d
import com.google.android.ump.g
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.a
import kotlinx.coroutines.b0
import kotlinx.coroutines.b1
import kotlinx.coroutines.channels.n
import kotlinx.coroutines.flow.internal.u
import kotlinx.coroutines.i1
import kotlinx.coroutines.internal.q
import kotlinx.coroutines.internal.t
import kotlinx.coroutines.p1
import kotlinx.coroutines.q1
import kotlinx.coroutines.r
import kotlinx.coroutines.x
import kotlinx.coroutines.x1

fun b1.createJob(coroutineStart: Int): r =
    q1(null)

fun Throwable.addSuppressedSafely(suppressedException: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when given itself, so this identity
    // check skips that case; a distinct but equal throwable is still added.
    if (this !== suppressedException) {
        kotlin.internal.b.a.a(this, suppressedException)
    }
}

/**
 * The receiver's context is merged with the given context. Mode 2 builds the coroutine from the
 * block itself; any other mode builds it with the flag true. In both cases k0 then starts the
 * block with that same mode.
 */
fun b0.launchWithMode(
    context: CoroutineContext = EmptyCoroutineContext,
    mode: Int = 1,
    block: Function2<b0, Continuation<Unit>, Any?>
): b1 {
    val combinedContext = x.a(this, context)
    androidx.constraintlayout.core.g.g(mode)

    // Режим 2 создаёт отложенную корутину
    val coroutine: a<Unit> = if (mode == 2) {
        i1(combinedContext, block)
    } else {
        p1(combinedContext, true)
    }

    coroutine.k0(mode, coroutine, block)
    return coroutine
}

/**
 * t.c is called with the context and lock before the block starts, and t.a gets its result back in
 * the finally block. That cleanup runs when the block first returns or suspends, not when a
 * suspended block later resumes.
 */
suspend fun <T, V> runWithValue(
    context: CoroutineContext,
    value: V,
    lock: Any?,
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldValue = t.c(context, lock)
    try {
        val finalContinuation = u(continuation, context)
        // The block runs in the caller's thread without dispatch, and the continuation passed to
        // it is wrapped by u.
        block.startCoroutineUninterceptedOrReturn(value, finalContinuation)
    } finally {
        t.a(context, oldValue)
    }
}

fun requireArgument(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

fun Throwable.toFailure(): Any {
    return kotlin.h.a(this)
}

/**
 * This throws b only when the value is a kotlin.h.a, such as one built by toFailure. It returns
 * normally for any other value, null included.
 */
fun Any?.throwOnFailure() {
    if (this is kotlin.h.a) {
        throw this.b
    }
}

/**
 * Children are scanned in index order, and the first TextView whose text matches by
 * TextUtils.equals wins. The result is null when there are no children or no match.
 */
fun findToolbarTextView(toolbar: Toolbar, charSequence: CharSequence?): TextView? {
    var i = 0
    while (i < toolbar.childCount) {
        val view = toolbar.getChildAt(i)
        if (view is TextView) {
            val text = view.text
            if (TextUtils.equals(text, charSequence)) {
                return view
            }
        }
        i++
    }
    return null
}

fun dpToPx(dp: Int): Int {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP and the metrics come from system resources; toInt
    // truncates, so at density 1.5 the value 3 gives 4.5 and then 4.
    return TypedValue.applyDimension(1, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
}

suspend fun Function2<b0, Continuation<Any?>, Any?>.runInScope(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val coroutine = q(continuation.context, continuation)
    g.k(coroutine, coroutine, this@runInScope)
}

fun getSystemPropertyInt(key: String, defaultDevice: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
    // Bounds and default are Ints and a returned value lies in range or is the default, so toInt
    // cannot overflow.
    return getSystemPropertyLong(key, defaultDevice.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
}

fun getSystemProperty(key: String): String? {
    var value: String? = null
    try {
        // A SecurityException is treated like a missing property, so callers fall back to their
        // default.
        value = System.getProperty(key)
    } catch (e: SecurityException) {
    }
    return value
}

fun getSystemPropertyLong(key: String, defaultDevice: Long, minValue: Long = 1L, maxValue: Long = Long.MAX_VALUE): Long {
    // The default is returned without a range check, so a default of 0 with minValue 1 still comes
    // back as 0.
    val systemProperty = getSystemProperty(key) ?: return defaultDevice
    val result = systemProperty.toLongOrNull()
        ?: error("System property '$key' has unrecognized value '$systemProperty'")

    // With the default bounds, "5" returns 5, "0" fails the range check and "abc" fails to parse
    // earlier. Both failures throw IllegalStateException.
    if (minValue <= result && result <= maxValue) {
        return result
    }

    error("System property '$key' should be in range $minValue..$maxValue, but is '$result'")
}

suspend fun runWithContext(
    context: CoroutineContext,
    block: Function2<b0, Continuation<Any?>, Any?>
): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldContext = continuation.context
    // Elements of the given context replace same-key elements of the caller's context.
    val finalContext = oldContext + context
    d.b(finalContext)

    // Each branch's last expression is the lambda's value, so the caller either gets a result or
    // suspends.
    if (finalContext === oldContext) {
        val coroutine = q(finalContext, continuation)
        g.k(coroutine, coroutine, block)
    } else if (finalContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        // Тот же диспетчер: запуск без переключения потока
        val coroutine = x1(finalContext, continuation)
        // The interceptor is unchanged, so no dispatch happens, but thread context is set for
        // finalContext here and restored once the block returns or suspends.
        val unregisterLock = t.c(finalContext, null)
        try {
            g.k(coroutine, coroutine, block)
        } finally {
            t.a(finalContext, unregisterLock)
        }
    } else {
        // The interceptor differs, so the block is started through n.c with argument 4, and l0
        // provides the value returned to the caller.
        val coroutine = kotlinx.coroutines.g0(finalContext, continuation)
        coroutine.g0()
        n.c(block, coroutine, coroutine, null, 4)
        coroutine.l0()
    }
}

fun isMiddleKind(kind: Int): Boolean {
    // Together with isTerminalKind these sets are disjoint; 1 and 8 belong to neither.
    return kind == 5 || kind == 6 || kind == 4
}

fun isTerminalKind(kind: Int): Boolean {
    return kind == 2 || kind == 7 || kind == 3
}

/**
 * For example, (5,6) gives true, (5,5) false, (6,5) false, (4,3) true, (3,7) true, (2,7) false,
 * and a current kind of 1 always gives false.
 */
fun isCompatibleKind(currentKind: Int, newKind: Int): Boolean {
    var currentType = currentKind
    if (currentType == 5) {
        // Only a new kind of 5 falls through; the later checks do not match 5, so (5,5) ends
        // false.
        currentType = if (newKind == 5) 5 else return true
    }

    if (currentType == 6) {
        currentType = if (newKind == 6 || newKind == 5) 6 else return true
    }

    if (currentType == 4 && newKind != 4) {
        return true
    }

    if (currentType == 3 && (newKind == 2 || newKind == 7 || newKind == 1 || newKind == 8)) {
        return true
    }

    return currentType == 2 && (newKind == 1 || newKind == 8)
}
