/*
 * A Callable whose call always throws NullPointerException and never returns a value.
 */
package com.bratano.myAIApp.features.home.data.source.local

import java.util.concurrent.Callable

class HomeSocialCallableOne : Callable<Any?> {
    override fun call() : Nothing? {
        throw NullPointerException()
    }
}
