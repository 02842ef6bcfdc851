package com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.CountryDataDao
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc.MyDocsNewRequestMapper
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.UploadDocResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaNocItemViewResponse
import com.bratano.myAIApp.features.mydocs.domain.model.ApproveDetailsUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterTabUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterViewDetailUI
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocViewDetailUI
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessPostNocLetterResponse
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsBusinessVisaRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsNewRequestRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.SearchCountryData
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.createDocumentFile
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import org.json.JSONObject

class MyDocBusinessVisaUseCaseImpl @Inject constructor(
    private val connectivityMonitor: ConnectivityMonitor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val newRequestRepository: MyDocsNewRequestRepository,
    private val newRequestMapper: MyDocsNewRequestMapper,
    private val businessVisaRepository: MyDocsBusinessVisaRepository,
    private val countryDataDao: CountryDataDao,
    private val myDocsRepository: MyDocsRepository,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val myDocsMapper: MyDocsMapper
) : MyDocBusinessVisaUseCase {

    /**
     * Loads the new-request AEM entity from the local store or from the API, then caches it.
     * Throws InternetException when a fetch is needed but the device is offline.
     */
    private suspend fun getAemDataFromApiOrDb(): MyDocNewRequestAemEntity {
        return withContext(ioDispatcher) {
            // When clearCache() returns true, the stored entity is returned without touching the
            // network. Otherwise a fresh copy is fetched, which needs connectivity.
            if (newRequestRepository.clearCache()) {
                newRequestRepository.getNewRequestAemEntity()
            } else if (connectivityMonitor.isConnected()) {
                val response = newRequestRepository.getAemData()
                if (!response.isSuccessful || response.body() == null) {
                    throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
                }
                // The null case is already thrown above. This elvis only narrows the body to a
                // non-null type.
                val body = response.body() ?: throw ApiException("No data returned from AEM data")
                val requestEntity = newRequestMapper.toMyDocNewRequestAemEntity(body)
                // The old cache is cleared before the new entity is saved, so the store holds only
                // the freshly mapped data.
                newRequestRepository.clearMyDocsCache()
                newRequestRepository.saveNewRequestAemData(requestEntity)
                requestEntity
            } else {
                throw InternetException()
            }
        }
    }

    /**
     * Same pattern as the new-request loader, but for the MyDocs AEM entity and its own repository
     * and mapper.
     */
    private suspend fun getAemDataRequestFromApiOrDb(): MyDocAemEntity {
        // This flag is read before switching to the IO dispatcher. It decides whether the stored
        // entity is used instead of a network fetch.
        val clearCache = myDocsRepository.clearLocalDocs()
        return withContext(ioDispatcher) {
            if (clearCache) {
                myDocsRepository.getAemEntity()
            } else if (connectivityMonitor.isConnected()) {
                val response = myDocsRepository.getAemData()
                if (!response.isSuccessful || response.body() == null) {
                    throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
                }
                val body = response.body() ?: throw ApiException("No data returned from AEM data")
                val requestEntity = myDocsMapper.toMyDocAemEntity(body)
                myDocsRepository.clearMyDocsCache()
                myDocsRepository.saveMyDocAemData(requestEntity)
                requestEntity
            } else {
                throw InternetException()
            }
        }
    }

    private suspend fun getProfileDataFromApiOrDb(): EmployeeProfileDataEntity {
        // Unlike the two AEM loaders, this one does not switch dispatcher itself. Its callers
        // already run it inside withContext(ioDispatcher).
        return if (newRequestRepository.clearEmployeeProfile()) {
            newRequestRepository.getEmployeeProfile()
        } else if (connectivityMonitor.isConnected()) {
            // The repository takes the employee id as a string.
            val employeeId = employeeInfoSecure.getEmployee().employeeId.toString()
            val response = newRequestRepository.deleteNewRequest(
                employeeId = employeeId
            )
            val body = response.body()
                ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
            val requestEntity = newRequestMapper.toEmployeeProfileDataEntity(body)
            newRequestRepository.clearMyDocsCache()
            newRequestRepository.saveEmployeeProfile(requestEntity)
            requestEntity
        } else {
            throw InternetException()
        }
    }

    /**
     * Fetches one visa NOC item on the IO dispatcher. Throws ApiException on failure or on an
     * empty body.
     */
    private suspend fun getVisaNocDetail(
        visaNocId: String
    ): VisaNocItemViewResponse {
        return withContext(ioDispatcher) {
            val nocDataResponse = businessVisaRepository.getVisaNocItemView(
                visaNocId = visaNocId
            )
            // A response counts as failed when HTTP fails or when the body's status code contains
            // "404" as a substring, so a 200 reply that reports 404 in its body still throws
            // ApiException.
            if (!nocDataResponse.isSuccessful || nocDataResponse.body()?.status?.code.orEmpty()
                    .contains("404")
            ) {
                throw ApiException("Failed to fetch visa noc view data: ${nocDataResponse.raw().message}")
            }
            nocDataResponse.body() ?: throw ApiException("No data returned from visa noc view data")
        }
    }

    override suspend fun postNocLetterVisaRequest(
        request: NocLetterVisaAddRequest,
        connected: Boolean
    ): SuccessPostNocLetterResponse? =
        withContext(ioDispatcher) {

            // Connectivity comes from the caller's flag here, not from connectivityMonitor.
            if (!connected) throw InternetException()

            val response =
                businessVisaRepository.postVisaNocRequest(
                    request = request.toApiRequest()
                )
            // The body's status code is matched by substring, so any code containing "400" is
            // treated as an error even when the HTTP call succeeded.
            if (!response.isSuccessful || response.body()?.status?.code.orEmpty().contains("400")) {
                throw ApiException("Error : ${response.raw().message}")
            }
            val body = response.body() ?: throw ApiException("Error : ${response.raw().message}")
            return@withContext newRequestMapper.toSuccessPostNocLetterResponse(body)
        }

    override suspend fun getSearchCountryUIData(): SearchCountryData =
        withContext(ioDispatcher) {
            val countries = countryDataDao.getAllCountriesList()

            // The stored entity is read without any refresh, and the mapper's country list is
            // replaced by the one from the local database.
            val aem = newRequestRepository.getNewRequestAemEntity()
            val ui = newRequestMapper.toSearchCountryData(aem)
            ui.copy(
                countryList = newRequestMapper.toLabelNocTypeOptionEntities(countries)
            )
        }

    override suspend fun getPersonalNocViewDetailUIData(
        visaNocId: String
    ): PersonalNocViewDetailUI =
        withContext(ioDispatcher) {
            val isOnline = connectivityMonitor.isConnected()

            // When online, the loaders below may hit the network and cache the result. When
            // offline, the stored entities are read directly, so no InternetException is raised
            // for AEM data.
            val newRequestAemData =
                if (isOnline) getAemDataFromApiOrDb() else newRequestRepository.getNewRequestAemEntity()

            val aemData =
                if (isOnline) getAemDataRequestFromApiOrDb() else myDocsRepository.getAemEntity()

            // The NOC detail is requested whether or not the device is online. Its failure
            // surfaces as ApiException.
            val noNocViewResponse = getVisaNocDetail(visaNocId)

            return@withContext newRequestMapper.toPersonalNocViewDetailUi(
                aem = aemData,
                aemRequest = newRequestAemData,
                nocViewDetail = noNocViewResponse
            )
        }

    override suspend fun postNocLetterVisaWithdrawRequest(requestId: String): Any? =
        withContext(ioDispatcher) {

            val response = businessVisaRepository.postCancelNocRequest(
                requestBody = mapOf("vn_request_id" to requestId)
            )

            if (!response.isSuccessful || response.body()?.status?.code.orEmpty()
                    .contains("400")
            ) {
                throw ApiException("Error : ${response.raw().message}")
            }

            response.body()
        }

    override suspend fun getMyDocsEditNocLetterUIData(
        visaNocId: String
    ): NocLetterEditUiData =
        withContext(ioDispatcher) {
            val isOnline = connectivityMonitor.isConnected()

            val countries = countryDataDao.getAllCountriesList()

            val newRequestAemData =
                if (isOnline) getAemDataFromApiOrDb() else newRequestRepository.getNewRequestAemEntity()

            val aemData =
                if (isOnline) getAemDataRequestFromApiOrDb() else myDocsRepository.getAemEntity()

            val noNocViewResponse = getVisaNocDetail(visaNocId)

            return@withContext newRequestMapper.toNocLetterEditUiData(
                aem = aemData,
                aemRequest = newRequestAemData,
                nocViewDetail = noNocViewResponse,
                countryList = countries,
                requestId = visaNocId
            )
        }

    override suspend fun getPersonalEditNocLetterUIData(
        visaNocId: String
    ): PersonalNocLetterEditUiData =
        withContext(ioDispatcher) {
            val employee = employeeInfoSecure.getEmployee()

            // Connectivity is read once. All three loaders below follow the same online or offline
            // branch.
            val isOnline = connectivityMonitor.isConnected()

            val countries = countryDataDao.getAllCountriesList()

            val newRequestAemData =
                if (isOnline) getAemDataFromApiOrDb() else newRequestRepository.getNewRequestAemEntity()

            val aemData =
                if (isOnline) getAemDataRequestFromApiOrDb() else myDocsRepository.getAemEntity()

            val profileData =
                if (isOnline) getProfileDataFromApiOrDb() else newRequestRepository.getEmployeeProfile()

            val noNocViewResponse = getVisaNocDetail(visaNocId)

            return@withContext newRequestMapper.toPersonalNocLetterEditUiData(
                aem = aemData,
                aemRequest = newRequestAemData,
                nocViewDetail = noNocViewResponse,
                countryList = countries,
                employeeInfo = employee
            )
        }

    override fun preparePdfFile(
        data: DocumentFileData
    ): DocumentFileData? {
        // Missing name, path or folder are passed as empty strings. The file is recorded in the
        // database and is not marked for upload.
        return createDocumentFile(
            fileName = data.fileName.orEmpty(),
            filePath = data.filePath.orEmpty(),
            folderName = data.folderName.orEmpty(),
            byteArray = data.byteArray,
            writeOnDb = true,
            fileType = data.fileType,
            forUpload = false
        )
    }

    override suspend fun getMyDocsNewReqNocLetterUIData(): NocLetterTabUIData =
        withContext(ioDispatcher) {
            val isOnline = connectivityMonitor.isConnected()

            val countries = countryDataDao.getAllCountriesList()

            // This path always reads the stored new-request entity, even when online.
            val newRequestAemData = newRequestRepository.getNewRequestAemEntity()

            val employee = employeeInfoSecure.getEmployee()

            val profileData =
                if (isOnline) getProfileDataFromApiOrDb() else newRequestRepository.getEmployeeProfile()

            val tabData = newRequestMapper.toNocLetterTabUiData(
                aem = newRequestAemData,
                employeeInfo = employee
            )

            val mapData = newRequestMapper.toNocLetterTabUiData(
                aem = newRequestAemData,
                employeeInfo = employee
            )

            // The form starts blank: first tab, no country, no dates, first entry and duration
            // options, and submit buttons disabled. Each section gets the full country list from
            // the database.
            return@withContext tabData.copy(
                selectedTab = 0,
                businessRequestsUIData = mapData.businessRequestsUIData.copy(
                    selectedCountry = null,
                    countryList = newRequestMapper.toLabelNocTypeOptionEntities(countries),
                    fromDateData = null,
                    toDateDate = null,
                    selectedEntryIndex = 0,
                    selectedDurationIndex = 0,
                    isSubmitRequestEnabled = false
                ),
                personalNocLetterUIData = newRequestMapper.toNocLetterTabUiData(
                    aem = newRequestAemData,
                    employeeInfo = employee
                ).personalNocLetterUIData.copy(
                    selectedCountry = null,
                    countryList = newRequestMapper.toLabelNocTypeOptionEntities(countries),
                    fromDateData = null,
                    toDateDate = null,
                    isApproveDateEnabled = false,
                    isReSubmitRequestEnabled = false
                ),
                listDocuments = null,
                approveDetail = null
            )

        }

    /**
     * Requires connectivity. Throws InternetException before any request is made.
     */
    override suspend fun getDocumentAttachment(
        documentId: String
    ): DocumentFileData? {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = businessVisaRepository.getBusinessVisaDocument(documentId = documentId)

        // A missing body or missing data field throws ApiException.
        val responseBody =
            response.body()?.data ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")

        return newRequestMapper.toDocumentFileFromBusinessVisa(responseBody)
    }

    /**
     * Uploads one multipart document and returns its data. Every failure path throws rather than
     * returning null.
     */
    override suspend fun uploadDocument(
        part: MultipartBody.Part
    ): UploadDocResponse {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = businessVisaRepository.uploadVisaDocument(part = part)
        if (response.isSuccessful) {
            // A successful HTTP reply with no data still throws, using the body's status errors as
            // the message, which may be null.
            val mUploadDoc = response.body()?.data ?: run {
                throw Exception(response.body()?.status?.errors)
            }
            return mUploadDoc
        } else {
            // Only HTTP 400 is parsed for a message from status.message in the error JSON. A
            // missing error body or unparsable JSON falls into the catch and gives "Error parsing
            // response: ...". Every other failing code throws a generic exception at once.
            val mErrorMessage = if (response.code() == 400) {
                val errorJson = response.errorBody()?.string()
                try {
                    JSONObject(errorJson!!)
                        .getJSONObject("status")
                        .getString("message")
                } catch (e: Exception) {
                    "Error parsing response: ${e.message}"
                }
            } else {
                throw Exception("Something went wrong")
            }

            throw Exception(mErrorMessage)
        }
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    override suspend fun getApproveDetails(): ApproveDetailsUIData {
        // The same all-empty result is returned when offline, on any failed response, when the
        // body is null, or when approvalDetail is null, so callers get a value instead of an
        // exception in these cases.
        val defaultResponse =
            ApproveDetailsUIData(false, false, null, null, null, null, null)
        if (!connectivityMonitor.isConnected()) {
            return defaultResponse
        }

        val response = newRequestRepository.getApprovalDetail()
        if (!response.isSuccessful) {
            // The error message is parsed but not used; the default data is returned.
            if (response.code() == 400) {
                val errorJson = response.errorBody()?.string()
                try {
                    JSONObject(errorJson!!)
                        .getJSONObject("status")
                        .getString("message")
                } catch (e: Exception) {
                    e.message
                }
            }

            return defaultResponse
        }

        val responseBody = response.body() ?: return defaultResponse
        return if (responseBody.approvalDetail == null) {
            defaultResponse
        } else {
            newRequestMapper.toApproveDetailsUiData(responseBody)
        }
    }

    override suspend fun getMyDocsDetailNocLetterUIData(
        visaNocId: String
    ): NocLetterViewDetailUI =
        withContext(ioDispatcher) {
            val isOnline = connectivityMonitor.isConnected()

            val newRequestAemData =
                if (isOnline) getAemDataFromApiOrDb() else newRequestRepository.getNewRequestAemEntity()

            val aemData =
                if (isOnline) getAemDataRequestFromApiOrDb() else myDocsRepository.getAemEntity()

            val noNocViewResponse = getVisaNocDetail(visaNocId)

            return@withContext newRequestMapper.toNocLetterViewDetailUi(
                aem = aemData,
                aemRequest = newRequestAemData,
                nocViewDetail = noNocViewResponse
            )
        }

    /**
     * Builds the withdraw screen from the card data, which may be null, together with AEM data and
     * the local country list.
     */
    override suspend fun getPersonalVisaWithdrawScreenFromRequestDocCardData(
        requestDocCardData: RequestDocCardData?
    ): VisaWithdrawScreen =
        withContext(ioDispatcher) {
            val isOnline = connectivityMonitor.isConnected()

            val aemData =
                if (isOnline) getAemDataRequestFromApiOrDb() else myDocsRepository.getAemEntity()

            val listCountries = countryDataDao.getAllCountriesList()

            newRequestMapper.toVisaWithdrawScreen(
                requestDocCardData = requestDocCardData,
                aemData = aemData,
                listCountries = listCountries
            )
        }
}
