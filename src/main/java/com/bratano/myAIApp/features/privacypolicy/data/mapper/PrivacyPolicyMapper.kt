/*
 * Contract for converting privacy policy data between its domain form, its stored entity form and
 * its UI form.
 */
package com.bratano.myAIApp.features.privacypolicy.data.mapper

import com.bratano.myAIApp.features.privacypolicy.data.model.PrivacyPolicyAemEntity
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyAemData
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyUiData

interface PrivacyPolicyMapper {

    fun toAemEntity(data: PrivacyPolicyAemData): PrivacyPolicyAemEntity
    /**
     * Takes a nullable entity, so a missing stored entity can be passed in directly.
     */
    fun toUiData(privacyPolicyAemEntity: PrivacyPolicyAemEntity?): PrivacyPolicyUiData
}
