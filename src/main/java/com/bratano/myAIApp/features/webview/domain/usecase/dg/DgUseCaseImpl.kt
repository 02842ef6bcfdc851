/*
 * Reports screen and call-to-action events through trackPageLoading and trackClick. It writes a
 * document file by unpacking the fields of DocumentFileData into createDocumentFile and returns
 * the result of that call.
 */
package com.bratano.myAIApp.features.webview.domain.usecase.dg

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.createDocumentFile
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DgUseCaseImpl @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val connectivityMonitor: ConnectivityMonitor,
   private val employeeDao: EmployeeDao
):DgUseCase{
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType,cta,null)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type,null)
    }

    /**
     * Nothing here catches a FileNotFoundException, so it reaches the caller.
     */
    @Throws(FileNotFoundException::class)
    override fun saveDocumentFile(documentFileData: DocumentFileData): DocumentFileData? {
        return with(documentFileData) {
            // Only the first entry of pdfFileNames is used. A null or empty list, or a null
            // filePath or folderName, is replaced by an empty string.
            createDocumentFile(
                pdfFileNames?.getOrNull(0) ?: "",
                filePath ?: "",
                folderName ?: "",
                byteArray,
                this.isViewFile,
                fileType,
                false
            )
        }

    }


}
