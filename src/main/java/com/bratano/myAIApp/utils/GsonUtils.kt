/*
 * Holds one shared Gson instance that callers reuse.
 */
package com.bratano.myAIApp.utils

import com.google.gson.Gson

object GsonUtils {
    val gson: Gson = Gson()
}
