/*
 * Gson model for SSL settings. Missing JSON fields fall back to disabled and an empty key list.
 */
package com.bratano.myAIApp.data

import com.google.gson.annotations.SerializedName

data class SslConfig(
    @SerializedName("is_ssl_enabled")
    val isSSLEnabled: Boolean = false,

    @SerializedName("keys")
    val keys: List<String> = emptyList()
)
