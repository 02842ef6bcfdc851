/*
 * Turns the stored AEM entity into work-tab UI data by passing it unchanged to
 * myDocsWorkMapper.toWorkTabUiData.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.work

import com.bratano.myAIApp.features.mydocs.domain.model.MyDocWorkTabUIData
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity

suspend fun MyDocWorkUseCaseImpl.getMyDocsUiWorkData(aemData: MyDocAemEntity): MyDocWorkTabUIData {
    return myDocsWorkMapper.toWorkTabUiData(aemData)
}
