/*
 * Predicate for filtering label options that keeps only the enabled ones.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import com.bratano.myAIApp.features.mydocs.data.model.response.LabelNocTypeOption

internal object EnabledLabelNocTypeOptionFilter : (LabelNocTypeOption) -> Boolean {
    override fun invoke(option: LabelNocTypeOption): Boolean {
        // Comparing with true lets only an explicit true pass.
        return option.isEnabled == true
    }
}
