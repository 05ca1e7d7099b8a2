/*
 * Gathers standalone helpers for channel creation, text appending, byte comparison and bounds
 * checks, coroutine dispatch and starting, IronSource error conversion, lazy values, a
 * non-negative remainder and two-character byte rendering; they share no state.
 */
@file:JvmName("g")

package com.google.android.ump

import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.mediation.errors.AdapterLoadError
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ArrayChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.channels.Channel.Factory.CHANNEL_DEFAULT_CAPACITY
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.channels.Channel.Factory.RENDEZVOUS
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.channels.ConflatedChannel
import kotlinx.coroutines.channels.LinkedListChannel
import kotlinx.coroutines.channels.RendezvousChannel
import kotlinx.coroutines.h1
import kotlinx.coroutines.internal.q
import kotlinx.coroutines.t

/**
 * Creates a channel with the specified buffer capacity (or without a buffer by default).
 * See [Channel] interface documentation for details.
 * [onUndeliveredElement] is not passed on to the created channel.
 */
public fun <E> a(
    capacity: Int = RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): Channel<E> =
    when (capacity) {
        // An unbuffered rendezvous cannot drop anything, so a non-suspending overflow policy gets
        // a one-slot ArrayChannel instead.
        RENDEZVOUS -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                RendezvousChannel(null)
            else
                ArrayChannel(1, onBufferOverflow, null)
        }
        CONFLATED -> {
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedChannel(null)
        }
        UNLIMITED -> LinkedListChannel(null) // ignores onBufferOverflow
        // With a dropping policy BUFFERED shrinks to a single slot; with SUSPEND it takes
        // CHANNEL_DEFAULT_CAPACITY.
        BUFFERED -> ArrayChannel( // uses default capacity with SUSPEND
            if (onBufferOverflow == BufferOverflow.SUSPEND) CHANNEL_DEFAULT_CAPACITY else 1,
            onBufferOverflow, null
        )
        else -> {
            // A single slot that drops its oldest element behaves as conflation, so capacity 1
            // with DROP_OLDEST reuses ConflatedChannel.
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                ConflatedChannel(null)
            else
                ArrayChannel(capacity, onBufferOverflow, null)
        }
    }

fun <T> b(appendable: Appendable, element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> appendable.append(transform(element))
        // The nullable check also catches null, which goes to append(CharSequence?) and is written
        // as "null".
        element is CharSequence? -> appendable.append(element)
        element is Char -> appendable.append(element)
        else -> appendable.append(element.toString())
    }
}

/**
 * Does no range checks: an index past either array throws ArrayIndexOutOfBoundsException, and a
 * byteCount of 0 returns true.
 */
fun c(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }

    return true
}

fun d(size: Long, offset: Long, byteCount: Long) {
    // A negative offset or byteCount makes their OR negative, and comparing size - offset avoids
    // the overflow that offset + byteCount could hit; size 10, offset 4, byteCount 7 throws since
    // 6 < 7.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * Falls back to Dispatchers.Default when the context has no interceptor or its interceptor is not
 * a CoroutineDispatcher.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun CoroutineContext.e(): CoroutineDispatcher =
    get(ContinuationInterceptor) as? CoroutineDispatcher ?: Dispatchers.Default

fun IronSourceError.f() =
    "IronSource error with code ($errorCode) and message ($errorMessage)"

fun <T> g(mode: LazyThreadSafetyMode, initializer: () -> T) =
    kotlin.lazy(mode, initializer)

fun <T> h(initializer: () -> T) =
    kotlin.lazy(initializer)

/**
 * For a positive y the result lies in 0 until y: i(-7, 3) gets r = -1 and returns 2, while y = 0
 * throws ArithmeticException.
 */
fun i(x: Int, y: Int): Int {
    val r = x % y
    // a negative remainder is shifted by adding the divisor
    return if (r < 0) {
        r + y
    } else {
        r
    }
}

fun IronSourceError.j(): AdapterLoadError {
    // Codes 524 and 526 both map to TOO_MANY_REQUESTS, 509 and 1023 both map to NO_FILL, and every
    // unlisted code maps to ADAPTER_AD_NETWORK_ERROR.
    return when (errorCode) {
        508 -> {
            AdapterLoadError.INITIALIZATION_ERROR
        }
        509 -> {
            AdapterLoadError.NO_FILL
        }
        524 -> {
            AdapterLoadError.TOO_MANY_REQUESTS
        }
        526 -> {
            AdapterLoadError.TOO_MANY_REQUESTS
        }
        1023 -> {
            AdapterLoadError.NO_FILL
        }
        else -> {
            AdapterLoadError.ADAPTER_AD_NETWORK_ERROR
        }
    }
}

/**
 * Calls g0(), then runs block on the caller's thread without dispatch, with this as its
 * continuation. A thrown exception is wrapped by t(e). A suspension marker, or P yielding h1.b,
 * returns COROUTINE_SUSPENDED, a t state rethrows its a, and any other state returns through h1.a.
 */
fun <T, R> q<in T>.k(receiver: R, block: suspend R.() -> T): Any? {
    g0()
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        t(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = P(result)
    if (state === h1.b) {
        return COROUTINE_SUSPENDED
    }
    if (state is t) {
        throw state.a
    }
    return h1.a(state)
}

public fun Byte.l(): String {
    val result = CharArray(2)
    val i = toInt()
    // Masking keeps both indexes in 0 to 15 even for negative bytes, and the high nibble is placed
    // first.
    result[0] = okio.internal.b.a[i shr 4 and 0xf]
    result[1] = okio.internal.b.a[i and 0xf]
    return String(result)
}
