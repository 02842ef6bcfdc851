/*
 * Same shape and JSON keys as NoAppFound but without labelSubtitle; both fields stay null when
 * their key is absent.
 */
package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

data class NoAppFoundSimple (
    @SerializedName ("imageNoAppFound")
    val imageNoAppFound  : ImageBanner?    = null,
    @SerializedName ("labelNoAppFoundTitle")
    val labelNoAppFoundTitle  : String?    = null
)
