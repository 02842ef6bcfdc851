/*
 * Contract for turning HR document content into the HR screen model, fetched increment letters
 * into PDF viewer input, and a finished download into a result model.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.hr

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.IncrementLettersData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsHrUiData
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessFailureFileDownloadUIData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

interface MyDocsHrMapper {
    fun mapHrUiData(
        entity: MyDocAemEntity?,
    ): MyDocsHrUiData

    fun mapIncrementLetters(
        listDate: List<IncrementLettersData>,
    ): DocumentFileData
    fun mapFileDownloadResult(
        fileData: DocumentFileData,
        entity: MyDocAemEntity?,
        viewFile: Boolean
    ): SuccessFailureFileDownloadUIData
}
