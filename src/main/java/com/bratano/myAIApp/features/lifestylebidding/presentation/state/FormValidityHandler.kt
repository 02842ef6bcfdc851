/*
 * Writes the validity flag to the view model's isFormValid, whatever CTA type is given.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

class FormValidityHandler(private val viewModel: PlaceBidScreenViewModel) : (CTAType, Boolean) -> Unit {
    override fun invoke(type: CTAType, valid: Boolean) {
        viewModel.isFormValid.value = valid
    }
}
