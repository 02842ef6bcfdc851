/*
 * Backs the MyDocs request-document screens. Each public suspend call runs on the injected IO
 * dispatcher, and most of them throw InternetException first when there is no connection. The
 * methods combine the employee record, the stored AEM entity and responses from the
 * request-document repository, then pass them to the landing mapper to build UI models.
 * getDocumentStatus goes through getAemDataFromApiOrDb, which can fetch the AEM data and store it
 * again. The other methods read the stored entity directly, and it may be null.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.requestdocument

import android.content.ContentResolver
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.requestdocumentlanding.MyDocsRequestDocumentLandingMapper
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentLandingPageUIData
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRequestDocumentLandingRepository
import com.bratano.myAIApp.features.mydocs.domain.usecase.extractErrorMessage
import com.bratano.myAIApp.features.mydocs.domain.usecase.toRoleSlug
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.createMultiPartDocument
import com.bratano.myAIApp.utils.createSinglePartDocument
import com.bratano.myAIApp.utils.isDuplicateFile
import com.bratano.myAIApp.utils.toSingleBase64List
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MyDocsRequestDocumentUseCaseImpl @Inject constructor(
    private val connectivityMonitor: ConnectivityMonitor,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val myDocsRepository: MyDocsRepository,
    private val myDocsMapper: MyDocsMapper,
    private val myDocsRequestDocumentLandingRepository: MyDocsRequestDocumentLandingRepository,
    private val myDocsRequestDocumentLandingMapper: MyDocsRequestDocumentLandingMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : MyDocsRequestDocumentUseCase {
    /**
     * Writes the document's base64 PDF content to storage and maps the result, with AEM labels,
     * into the download-result UI data.
     */
    override suspend fun saveDocumentToStorage(
        resolver: ContentResolver,
        data: DocumentFileData,
        checkDuplicate: Boolean,
        isPrePaidPure: Boolean
    ) = withContext(ioDispatcher){
        // When checkDuplicate is set, the check runs against "<filePath>/myai/<folderName>". A
        // null fileName becomes "". If a match is found, the method throws before any file is
        // created.
        if (checkDuplicate) {
            if (isDuplicateFile(
                    fileName = data.fileName ?: "",
                    destinationDir = "${data.filePath}/myai/${data.folderName}"
                )){
                throw DuplicateFileException()
            }
        }
        // Only more than one base64 entry selects the multipart writer. For example, 3 entries go
        // to createMultiPartDocument, while 1 entry, an empty list or null goes to the single-part
        // branch.
        val resultDocument = if ((data.base64array?.size ?: 0) > 1) {
            createMultiPartDocument(
                fileName = data.fileName ?: "",
                filePath = data.filePath ?: "",
                folderName = data.folderName ?: "",
                pdfFileNames = data.pdfFileNames ?: emptyList(),
                base64pdfList = data.base64array ?: emptyList(),
                contentResolver = resolver,
                isViewFile = data.isViewFile,
                fileType = data.fileType
            )
        } else {
            // The single-part file takes its name from the first pdfFileNames entry, not from
            // data.fileName. Only the first base64 string is used, wrapped by toSingleBase64List.
            // isPrePaidPure reaches this writer only.
            createSinglePartDocument(
                fileName = data.pdfFileNames?.getOrNull(0).orEmpty(),
                filePath = data.filePath.orEmpty(),
                folderName = data.folderName.orEmpty(),
                base64pdfList = toSingleBase64List(data.base64array?.firstOrNull()),
                isViewFile = data.isViewFile,
                fileType = data.fileType,
                isPrePaidPure = isPrePaidPure
            )
        }
    // Reads the stored entity without refreshing it, so the mapper may receive null.
    val entity = myDocsRepository.getAemEntity()
    return@withContext myDocsRequestDocumentLandingMapper.toFileDownloadResultUiData(
        response = resultDocument,
        myDocAemEntity = entity
    )
    }

    /**
     * Returns one page of search results as (total count, cards), for paging beyond the landing
     * page.
     */
    override suspend fun getRequestDocumentsPage(
        searchKey: String,
        pageNumber: Int,
        pageSize: Int
    ): Pair<Int, List<RequestDocCardData>> = withContext(ioDispatcher) {
        if (connectivityMonitor.isConnected().not()) {
            throw InternetException()
        }
        // The employee and its ID are read null-safely here, so a missing employee still sends the
        // search with a null ID.
        val employee = employeeInfoSecure.getEmployee()
        val entity = myDocsRepository.getAemEntity()
        // Unlike getDocumentStatus, null labels are still passed to the mapper, so cards are built
        // even without label data.
        val labelsRequestCard = entity?.labelRequestDocuments?.labelsRequestCard
        val response = myDocsRequestDocumentLandingRepository.searchDocuments(
            pageNumber,
            pageSize,
            employee?.employeeId,
            searchKey
        )
        // A response with no body leaves data null, and the method returns (0, empty list) instead
        // of throwing.
        val body = response.body()
        val data = body?.data

        val dataFiltered = data?.businessVisaRequestList?.map {
            myDocsRequestDocumentLandingMapper.toRequestDocCardData(
                it, labelsRequestCard
            )
        } ?: emptyList()
        // For example, totalCount 25 with 10 mapped items returns Pair(25, those 10 cards).
        Pair(data?.totalCount ?: 0, dataFiltered)
    }

    /**
     * Passes null as the third argument, so no extra data goes with the click.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    /**
     * Treats the Boolean returned by clearLocalDocs as "stored AEM data is available". When it is
     * true, the stored entity, possibly null, is returned with no network call.
     */
    private suspend fun getAemDataFromApiOrDb(): MyDocAemEntity? {
        val isAemDataCached = myDocsRepository.clearLocalDocs()
        return withContext(ioDispatcher) {
            // Serve the stored AEM data when the repository reports it is available
            if (isAemDataCached) {
                return@withContext myDocsRepository.getAemEntity()
            }
            // The employee is read before the connectivity result is acted on. When offline, the
            // method throws InternetException.
            val isConnected = connectivityMonitor.isConnected()
            val employee = employeeInfoSecure.getEmployee()
            if (isConnected.not()) {
                throw InternetException()
            }
            // A null persona becomes "" before it is turned into the role slug used for the fetch.
            val roleSlug = employee.userPersona.orEmpty().toRoleSlug()
            val response = myDocsRepository.fetchAemResponse(roleSlug)
            val responseBody = response.body()

            // A non-null body is mapped, and the old entity is cleared before the new one is
            // saved, so the stored copy is replaced. A null body throws ApiException with the
            // response message and leaves stored data as it was.
            val entity: MyDocAemEntity = responseBody?.let { body ->
                val mappedEntity = myDocsMapper.toEntity(body)
                myDocsRepository.clearAemEntity()
                myDocsRepository.saveAemEntity(mappedEntity)
                mappedEntity
            } ?: throw ApiException(
                message = "Failed to fetch AEM data: ${response.message()}"
            )

            return@withContext entity
        }
    }

    override suspend fun getDocumentStatus(searchKey: String?): RequestDocumentLandingPageUIData =
        withContext(ioDispatcher) {
            // Checked up front because the stored-data branch of getAemDataFromApiOrDb skips its
            // own connectivity check.
            if (connectivityMonitor.isConnected().not()) {
                throw InternetException()
            }
            val entity = getAemDataFromApiOrDb()
            val employee = employeeInfoSecure.getEmployee()
            val response = myDocsRequestDocumentLandingRepository.updateDocumentRequest(
                employee.employeeId, searchKey
            )
            val body = response.body()
            val data = body?.data

            // If the label group is missing, mapNotNull drops every item, so the list is empty and
            // the empty-state card is shown.
            val dataFiltered =
                data?.businessVisaRequestList?.mapNotNull { entity?.labelRequestDocuments?.labelsRequestCard?.let { it1 ->
                    myDocsRequestDocumentLandingMapper.toRequestDocCardData(
                        it, it1
                    )
                } } ?: emptyList()
            val landingPageResult: RequestDocumentLandingPageUIData =
                myDocsRequestDocumentLandingMapper.toLandingPageUiData(entity)
            // The landing model keeps the mapper's AEM-derived fields and overrides the cards.
            // emptyCardList holds exactly one item when no cards were mapped and none otherwise.
            // viewAllCard is set only when nextPage is true; false or null gives null.
            landingPageResult.copy(
                requestDocuments = dataFiltered,
                emptyCardList = List(if (dataFiltered.isEmpty()) 1 else 0) {
                    EmptyRequestCardItem(
                        title = Label(
                            entity?.labelRequestDocuments?.labelsEmptyCard?.labelTitle
                        ),
                        message = Label(
                            entity?.labelRequestDocuments?.labelsEmptyCard?.labelDescription
                        ),
                        image = MyAIUtils.prependBaseUrl(entity?.labelRequestDocuments?.labelsEmptyCard?.imageNoData?.mobile)
                    )
                },
                viewAllCard = if (data?.nextPage == true) EmptyRequestCardItem(
                    title = Label(
                        entity?.labelRequestDocuments?.labelsViewAll?.labelTitle
                    ),
                    image = MyAIUtils.prependBaseUrl(entity?.labelRequestDocuments?.labelsViewAll?.imageNoData?.mobile)
                ) else null
            )

        }

    /**
     * Downloads a request's document and turns its file data into DocumentFileData for viewing or
     * saving.
     */
    override suspend fun generateRequestDocument(
        requestId: String?, documentName: String?, data: RequestDocCardData?
    ): DocumentFileData = withContext(ioDispatcher) {
        if (connectivityMonitor.isConnected().not()) {
            throw InternetException()
        }
        val response = myDocsRequestDocumentLandingRepository.getVisaDocument(requestId)
        // Any 2xx status counts as success. A missing body throws "Data not available", while a
        // null data field passes null fileData to the mapper.
        if (response.raw().isSuccessful) {
            val body = response.body()
                ?: throw ApiException(message = "Data not available")
            val document = body.data

            return@withContext myDocsRequestDocumentLandingMapper.toDocumentFileFromParts(
                requestId, documentName, document?.fileData
            )
        } else if (response.code() == 400) {
            // For status 400, the message comes from the error body, which is read once as a
            // string.
            val errorMessage = extractErrorMessage(response.errorBody()?.string())
            throw ApiException(errorMessage)
        } else {
            // Every other non-success status gives the same generic ApiException.
            throw ApiException(message = "Something went wrong")
        }
    }

    /**
     * Builds the view-all screen from the stored AEM entity only. It still requires a connection
     * first.
     */
    override suspend fun getViewAllRequestDocuments(): RequestDocumentViewAllUiData = withContext(ioDispatcher){
        if (connectivityMonitor.isConnected().not()) {
            throw InternetException()
        }
        val entity = myDocsRepository.getAemEntity()
        return@withContext myDocsRequestDocumentLandingMapper.toViewAllUiData(entity)
    }
}
