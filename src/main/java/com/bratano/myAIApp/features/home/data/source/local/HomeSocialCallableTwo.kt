/*
 * A Callable whose call and finalize methods both throw NullPointerException whenever they are
 * invoked.
 */
package com.bratano.myAIApp.features.home.data.source.local

import java.util.concurrent.Callable

class HomeSocialCallableTwo : Callable<Any?> {
    override fun call() : Nothing? {
        throw NullPointerException()
    }

    fun finalize() {
        throw NullPointerException()
    }
}
