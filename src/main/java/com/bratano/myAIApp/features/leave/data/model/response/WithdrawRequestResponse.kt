/*
 * Wraps a single Status parsed by Gson; the private setter leaves it read-only to callers.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class WithdrawRequestResponse(){
    @SerializedName("status")
    var status: Status? = null
        private set
}
