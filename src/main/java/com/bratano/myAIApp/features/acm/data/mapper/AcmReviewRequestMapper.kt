/*
 * Declares the review-request mappings: the AEM review response becomes a page entity, and review
 * labels combined with a list of tabs become AcmReviewRequestUiData.
 */
package com.bratano.myAIApp.features.acm.data.mapper

import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemReviewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsAcmReviewRequest
import com.bratano.myAIApp.features.acm.data.model.response.AcmReviewRequestAemResponse
import com.bratano.myAIApp.features.acm.domain.model.AcmReviewRequestUiData
import com.bratano.myaiappcomponents.acm.TabsData

interface AcmReviewRequestMapper {
    fun toReviewRequestUiData(
        tabs: List<TabsData>,
        labels: LabelsAcmReviewRequest
    ): AcmReviewRequestUiData
    fun toReviewRequestPageEntity(response: AcmReviewRequestAemResponse): AcmAemReviewRequestPageEntity

}
