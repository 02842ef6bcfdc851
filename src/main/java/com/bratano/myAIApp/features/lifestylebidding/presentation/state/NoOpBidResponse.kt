/*
 * A bid response callback taking a mode flag, dialog type and nullable response. It discards all
 * three and returns Unit.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse

val noOpBidResponse:
            (
            isAddMode: Boolean,
            dialogType: String,
            response: LifeStyleBidResponse?
        ) -> Unit = { _, _, _ -> }
