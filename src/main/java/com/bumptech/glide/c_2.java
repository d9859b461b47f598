package com.bumptech.glide;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Top-level helpers that R8 merged under this name. y is kotlinx.coroutines'
 * handleCoroutineException for a task that failed outside any coroutine (the library leftover
 * android.support.v4.media.i_2 passes its empty context).
 */
public final class c_2 {
    public static void y(Object context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, exception);
    }
}
