/*
 * Gives callers a logging call that accepts a message and discards it.
 */
package com.bratano.myAIApp.utils

object AppLogs {
    fun log(message: String) {
        // No-op
    }
}
