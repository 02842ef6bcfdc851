package com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests

import androidx.paging.PagingData
import androidx.paging.map
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.acmtravelrequests.ToDoAcmRequestsMapper
import com.bratano.myAIApp.features.todo.data.model.serverresponse.acmtravelrequests.ErrorResponse
import com.bratano.myAIApp.features.todo.domain.model.AcmCurrentRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmHistoryRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.saveDocumentFile
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AcmDetailScreenUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val acmMapper: ToDoAcmRequestsMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
): AcmDetailScreenUseCase {

    override suspend fun getAcmTripCards(
        empId: String,
        filters: String?
    ): Flow<PagingData<AcmTripCardItem>> {
        // The check runs before the dispatcher switch, so an offline call fails at once in the
        // caller's context.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // Only the label read and the building of the flow run on ioDispatcher here. Each page is
        // mapped to trip cards later, when the caller collects the returned flow.
        return withContext(ioDispatcher) {
            // Labels may be null when nothing is cached, and the mapper then receives null.
            val aemLabels = toDoRepository.getToDoLandingPageAemDataFromDB()?.aemLabels
            // A null filters is passed on as null, so the request leaves that query out.
            toDoRepository.getAcmHistoryFromApi(empId, filters)
                .map { pagingData ->
                    pagingData.map { acm ->
                        acmMapper.toTripCardItem(acm, aemLabels)
                    }
                }
        }
    }

    override fun trackScreen(type: AIScreenType) {
        // Null is passed as the extra tracking data, and the same holds for clicks below.
        super.trackPageLoading(type, null)
    }

    override fun trackCta(
        screenType: AIScreenType,
        ctaName: MyAIEventCTA
    ) {
        super.trackClick(screenType, ctaName, null)
    }

    override suspend fun getCurrentAcmRequestDetail(
        requestNo: String,
        isHistory: Boolean
    ): AcmCurrentRequestDetailUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // isHistory is passed through here, while getAcmRequestDetail always sends false.
        val response = toDoRepository.getAcmDetailRequest(requestNo, isHistory)

        // The HTTP status is not checked. Retrofit gives a null body for non-2xx responses, so
        // those also end here as ApiException.
        val data = response.body()?.data ?: throw ApiException("Failed to fetch data")
        val aemLabels = toDoRepository.getToDoLandingPageAemDataFromDB()?.aemLabels

        return acmMapper.toCurrentRequestDetailUiData(data, aemLabels)
    }

    override suspend fun getAcmRequestDetail(requestNo: String): AcmRequestDetailUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = toDoRepository.getAcmDetailRequest(requestNo, false)
        val aemLabels = toDoRepository.getToDoLandingPageAemDataFromDB()?.aemLabels

        // Labels are read before this check, so a failed response still costs one database read.
        if(response.raw().isSuccessful) {
            response.body()?.data?.let { data ->
                return acmMapper.toRequestDetailUiData(data, aemLabels)
            } ?: throw ApiException("Something went wrong")
        }
        else{
            throw ApiException("Something went wrong")
        }
    }

    override suspend fun getAcmHistoryRequestDetail(
        empId: String?,
        requestId: String?
    ): AcmHistoryRequestDetailUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val aemLabels = toDoRepository.getToDoLandingPageAemDataFromDB()?.aemLabels
        // No request is sent here. The result is built from the two ids and the history-tab
        // labels, and a null anywhere in this chain yields null.
        val labelsTabHistory = aemLabels?.approvalDetailsAemEntity?.labelsACMTravel?.labelsTabHistory
        return acmMapper.toHistoryRequestDetailUiData(empId, requestId, labelsTabHistory)
    }

    override suspend fun downloadDocument(documentId: String): DocumentFileData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = toDoRepository.getDocumentData(documentId)
        // The error text comes from the raw HTTP response's status message.
        response.body()?.data?.let { data ->
            return acmMapper.toDocumentFileData(data)
        } ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
    }

    override suspend fun submitRequestAction(
        requestNo: String,
        comment: String,
        isApproved: Boolean
    ): String {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = toDoRepository.updateAcmRequest(requestNo, isApproved, comment)
        // On success the status message is returned, or an empty string when it is null.
        if (response.raw().isSuccessful) {
            val body = response.body() ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
            return body.status.message ?: ""
        } else if (response.raw().code == 403) {
            // A 403 carries an ErrorResponse JSON body, and its status message is rethrown so the
            // caller can show it.
            val apiError = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
            throw ApiException(apiError.status.message)
        } else {
            // Other failure codes throw a plain Exception, so a caller that catches only
            // ApiException will not catch it.
            throw Exception("Something went wrong")
        }
    }

    override fun openDocument(documentData: DocumentFileData): DocumentFileData? {
        // Null name, path and folder become empty strings before saveDocumentFile is called.
        val fileName = documentData.fileName.orEmpty()
        val filePath = documentData.filePath.orEmpty()
        val folderName = documentData.folderName.orEmpty()
        return saveDocumentFile(fileName, filePath, folderName, documentData.byteArray, true, documentData.fileType, false)
    }
}
