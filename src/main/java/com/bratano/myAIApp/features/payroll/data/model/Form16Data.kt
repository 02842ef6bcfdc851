/*
 * Gson model for one Form16 entry, holding only its slip name.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

data class Form16Data(

    // Form16 Slip Name
    @SerializedName("slipName")
    val slipName: String?


)
