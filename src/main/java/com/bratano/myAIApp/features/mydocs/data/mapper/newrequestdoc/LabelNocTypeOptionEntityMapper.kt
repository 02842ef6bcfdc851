/*
 * Converts a response label option into the entity type of the same name, passing label, value,
 * enabled flag and active flag in that order.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc

import com.bratano.myAIApp.features.mydocs.data.model.response.LabelNocTypeOption

/**
 * Fully qualified because the imported response class has the same simple name.
 */
internal object LabelNocTypeOptionEntityMapper :
    (LabelNocTypeOption) -> com.bratano.myAIApp.features.mydocs.data.model.entity.LabelNocTypeOption {
    override fun invoke(option: LabelNocTypeOption): com.bratano.myAIApp.features.mydocs.data.model.entity.LabelNocTypeOption =
        option.run {
            com.bratano.myAIApp.features.mydocs.data.model.entity.LabelNocTypeOption(
                label, value, isEnabled, isActive
            )
        }
}
