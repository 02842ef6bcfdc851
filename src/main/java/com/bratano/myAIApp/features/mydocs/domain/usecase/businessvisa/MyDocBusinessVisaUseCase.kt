/*
 * Declares the suspending operations that screens call to load, edit, submit, cancel and withdraw
 * NOC letter requests, and to move document files. Each returns a finished UI or response model.
 * Every member except preparePdfFile suspends, so callers must invoke them from a coroutine; the
 * interface also inherits AdobeBaseUseCase.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.data.model.response.UploadDocResponse
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterTabUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterViewDetailUI
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocViewDetailUI
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessPostNocLetterResponse
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.SearchCountryData
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException
import okhttp3.MultipartBody

interface MyDocBusinessVisaUseCase : AdobeBaseUseCase {

    /**
     * Cancelling returns the same response type as submitVisaNocLetter, so callers can handle both
     * results the same way.
     */
    suspend fun cancelNocLetter(id: String): SuccessPostNocLetterResponse

    suspend fun fetchApproveDetails(): ApproveDetailsUIData

    suspend fun fetchNocLetterForEdit(id: String): NocLetterEditUiData

    suspend fun fetchNocLetterTabData(): NocLetterTabUIData

    suspend fun fetchNocLetterViewDetail(id: String): NocLetterViewDetailUI

    suspend fun fetchPersonalNocLetterForEdit(id: String): PersonalNocLetterEditUiData

    suspend fun fetchPersonalNocViewDetail(id: String): PersonalNocViewDetailUI

    suspend fun fetchSearchCountryData(): SearchCountryData

    /**
     * The card parameter is nullable, so callers may ask for the withdraw screen without a
     * selected card.
     */
    suspend fun openVisaWithdrawScreen(data: RequestDocCardData?): VisaWithdrawScreen

    @Throws(FileNotFoundException::class)
    fun preparePdfFile(data: DocumentFileData): DocumentFileData

    /**
     * Declares both ApiException and InternetException, so callers should catch each to tell the
     * two failures apart.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun downloadDocument(fileId: String): DocumentFileData

    /**
     * The same request model is sent whether isDraft is true or false; the flag alone selects the
     * kind of submission.
     */
    suspend fun submitVisaNocLetter(
        request: NocLetterVisaAddRequest,
        isDraft: Boolean,
    ): SuccessPostNocLetterResponse

    /**
     * Unlike downloadDocument, only InternetException is declared here. The caller must build the
     * multipart part before calling.
     */
    @Throws(InternetException::class)
    suspend fun uploadDocument(image: MultipartBody.Part): UploadDocResponse
}
