/*
 * Declares the bonus document conversions: entity labels into bonus screen data, a downloaded file
 * plus entity into a success or failure result, and a list of increment letter entries into one
 * document file.
 */
package com.bratano.myAIApp.features.mydocs.data.mapper.hr

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.IncrementLettersData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsBonusUiData
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessFailureFileDownloadUIData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

interface MyDocsBonusMapper {
    fun toBonusUiData(entity: MyDocAemEntity?): MyDocsBonusUiData
    fun toFileDownloadResult(
        data: DocumentFileData,
        entity: MyDocAemEntity?
    ): SuccessFailureFileDownloadUIData

    fun toDocumentFile(monthlyBreakUp: List<IncrementLettersData>): DocumentFileData
}
