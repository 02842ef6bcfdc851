package com.bratano.myAIApp.features.mydocs.domain.usecase.work

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity

/**
 * The result is whatever the mapper builds from the given AEM entity.
 */
suspend fun MyDocWorkUseCaseImpl.getMyDocsUiWorkData(aemData: MyDocAemEntity): MyDocsUiWorkData {
    return myDocsWorkMapper.mapToUi(aemData)
}
