/*
 * Contract for turning HR document content into the landing page's tab model.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.hr

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.domain.model.HrDocumentLandingPageUIData

interface MyDocsHrLandingMapper {
    fun toLandingPageUiData(entity: MyDocAemEntity?): HrDocumentLandingPageUIData
}
