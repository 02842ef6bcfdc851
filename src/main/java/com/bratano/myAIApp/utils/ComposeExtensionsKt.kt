/*
 * Wires a Flow into a composable's lifecycle by collecting it in a LaunchedEffect. Each emitted
 * value is passed to a callback, in an optional coroutine context.
 */
package com.bratano.myAIApp.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun <T : Any>CollectAsEffectCallback(flow: Flow<T>, context: CoroutineContext = EmptyCoroutineContext, function: (T) -> Unit)  {
    // The Unit key starts collection once when entering composition. It keeps collecting the first
    // flow even if a different flow or callback is passed later, and it stops when the composable
    // leaves.
    LaunchedEffect(Unit) {
        // onEach sits upstream of flowOn, so the callback itself runs in the given context.
        flow.onEach(function).flowOn(context).launchIn(this)
    }
}

/**
 * Receiver form of [CollectAsEffectCallback]; a null scope collects in the effect's own context.
 */
@Composable
fun <T : Any> Flow<T>.collectAsEffect(scope: CoroutineContext? = null, function: (T) -> Unit) =
    CollectAsEffectCallback(this, scope ?: EmptyCoroutineContext, function)
