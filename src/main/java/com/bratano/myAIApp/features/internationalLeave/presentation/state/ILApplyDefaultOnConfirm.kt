package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Same signature as ILApplyDefaultOnSubmit and equally empty in its body.
 */
private object ILApplyDefaultOnConfirm :
    (Boolean, CTAType, Int) -> Unit {
    override fun invoke(isEdit: Boolean, ctaType: CTAType, tabIndex: Int) {
        /*NO-OP*/
    }
}
