/*
 * Declares the suspend operations behind the Payroll screen: loading its data and cards,
 * downloading payslip or tax-document files, and saving a file through a ContentResolver.
 * Downloads return DocumentFileData, which is the type saveDocumentFile takes, and the save
 * outcome comes back as SuccessFailureUIData. Callers must invoke every method from a coroutine.
 */
package com.bratano.myAIApp.features.payroll.domain

import android.content.ContentResolver
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.payroll.domain.model.PayrollUiData
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myaiappcomponents.payroll.PayrollCardDataForLib
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException

/**
 * Domain-layer contract for the Payroll screen.
 */
interface PayrollUseCase : AdobeBaseUseCase {
    @Throws(ApiException::class, InternetException::class)
    suspend fun fetchPayrollUiData(): PayrollUiData?

    @Throws(ApiException::class, InternetException::class)
    suspend fun fetchPayrollCards(
        financialYear: String?,
        taxDocumentType: String?,
        cards: List<PayrollCardDataForLib>?
    ): List<PayrollCardDataForLib>

    /**
     * Payslips are selected by a plain year, while tax documents below take a financialYear.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun downloadPayslipFile(
        year: String?,
        taxDocumentType: String?,
        taxDocumentMonth: String?,
        isViewFile: Boolean
    ): DocumentFileData

    @Throws(ApiException::class, InternetException::class)
    suspend fun downloadTaxDocumentFile(
        financialYear: String?,
        taxDocumentType: String?,
        taxDocumentMonth: String?,
        isViewFile: Boolean
    ): DocumentFileData

    /**
     * Only FileNotFoundException is declared here, not the network exceptions.
     */
    @Throws(FileNotFoundException::class)
    suspend fun saveDocumentFile(
        contentResolver: ContentResolver,
        payrollFileData: DocumentFileData,
        shouldOverwrite: Boolean,
        shouldUseCustomPath: Boolean
    ): SuccessFailureUIData
}
