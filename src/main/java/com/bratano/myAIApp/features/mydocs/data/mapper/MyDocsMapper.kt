/*
 * Declares the documents screen conversions: a response into an entity, and a possibly null entity
 * plus a filter flag into screen state.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.MyDocAemResponse
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsUiData

interface MyDocsMapper {
    fun mapMyDocAemEntityToMyDocsUiData(entity: MyDocAemEntity?, showFilter: Boolean): MyDocsUiData
    fun toEntity(myDocAemResponse: MyDocAemResponse): MyDocAemEntity
}
