/*
 * Builds the screen data for the business visa and personal NOC letter flows and handles their
 * document download, document upload and approval lookups. Most screen loaders read connectivity
 * once and use it to choose where content comes from: the network, which also replaces the stored
 * copy, or local storage. They then combine two content entities, the country list from the local
 * database and one visa/NOC item from the server, and hand everything to `newRequestMapper`.
 * Network helpers throw `InternetException` when offline and `ApiException` or a plain `Exception`
 * when a response fails. Submit, withdraw and tracking are forwarded to
 * `postNocLetterVisaRequest`, `postNocLetterVisaWithdrawRequest`, `trackClick` and
 * `trackPageLoading`.
 */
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
import com.bratano.myAIApp.features.mydocs.domain.usecase.toRoleSlug
import java.util.Locale

class MyDocBusinessVisaUseCaseImpl @Inject constructor(
    internal val connectivityMonitor: ConnectivityMonitor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val newRequestRepository: MyDocsNewRequestRepository,
    internal val newRequestMapper: MyDocsNewRequestMapper,
    internal val businessVisaRepository: MyDocsBusinessVisaRepository,
    private val countryDataDao: CountryDataDao,
    private val myDocsRepository: MyDocsRepository,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val myDocsMapper: MyDocsMapper
) : MyDocBusinessVisaUseCase {
    /**
     * When `clearNewRequestCache()` returns true, the stored entity is returned with no
     * connectivity check or network call. Otherwise a connection is required, and the entity is
     * fetched for the employee's country, mapped and stored.
     */
    internal suspend fun getAemDataFromApiOrDb(): MyDocNewRequestAemEntity? {
        return if (newRequestRepository.clearNewRequestCache()) {
            newRequestRepository.getNewRequestAemEntity()
        } else {
            if (!connectivityMonitor.isConnected()) throw InternetException()

            val userEntity = employeeInfoSecure.getEmployeeEntity()
            // A missing abbreviation falls back to "IN". Lowercasing with `Locale.ROOT` keeps the
            // result independent of the device locale, so "IN" always becomes "in".
            val countryCode = (userEntity.countryCodeAbbreviation ?: "IN")
                .lowercase(Locale.ROOT)

            val response = newRequestRepository.fetchNewRequestAemResponse(countryCode)

            // Map the body, replace the cached entity and return it; a missing body fails
            response.body()?.let { body ->
                val entity = newRequestMapper.toAemEntity(body)
                newRequestRepository.clearAemEntity()
                newRequestRepository.saveAemEntity(entity)
                entity
            } ?: throw ApiException("Failed to fetch AEM data: ${response.message()}")
        }
    }

    /**
     * With `isFromDb` true, the stored entity is returned as is, possibly null, and connectivity
     * is not checked. With false, the entity is fetched for the user's role, mapped, and replaces
     * the stored one.
     */
    private suspend fun getAemDataRequestFromApiOrDb(isFromDb: Boolean): MyDocAemEntity? {
        return if (isFromDb) {
            myDocsRepository.getAemEntity()

        } else {

            // Connectivity is read before the employee entity is loaded, but the offline exception
            // is thrown only after both reads.
            val isConnected = connectivityMonitor.isConnected()
            val userEntity = employeeInfoSecure.getEmployeeEntity()

            if (!isConnected) throw InternetException()

            // A null persona is passed to `toRoleSlug` as an empty string.
            val role = userEntity.userPersona.orEmpty().toRoleSlug()
            val response = myDocsRepository.fetchAemResponse(role)

            response.body()?.let { body ->
                val entity = myDocsMapper.toEntity(body)
                myDocsRepository.clearAemEntity()
                myDocsRepository.saveAemEntity(entity)
                entity
            } ?: throw ApiException("Failed to fetch AEM data: ${response.message()}")
        }
    }

    /**
     * Helper method to fetch Visa/NOC detail from API
     */
    private suspend fun getVisaNocDetail(visaNocId: String): VisaNocItemViewResponse? {
        // 400: {errorBody.status.message}, any other failure: "Something went wrong"

        if (!connectivityMonitor.isConnected())
            throw InternetException()
        // Reaching this line requires a connection, so every screen loader that calls this helper
        // fails offline, even after reading its other data from storage.
        val apiResponse = businessVisaRepository.getVisaNocItemView(visaNocId)

        if (apiResponse.isSuccessful) {
            val response = apiResponse.body()
            // A successful response with no body, or no `data`, returns null, and the mappers then
            // receive a null `selectedItem`.
            return response?.data
        } else{
            if (apiResponse.code() == 400) {
                val errorJson =
                    apiResponse.errorBody()?.string() // null if there is no error body
                val message = try {
                    // A missing error body makes `!!` throw, and so does JSON without
                    // `status.message`. The catch turns either case into the "Error parsing
                    // response" text.
                    val jsonObj = JSONObject(errorJson!!)
                    jsonObj.getJSONObject("status").getString("message")
                } catch (e: Exception) {
                    "Error parsing response: ${e.message}"
                }

                // This is thrown as a plain `Exception`, not as `ApiException`.
                throw Exception(message)
            }  else{
                throw Exception("Something went wrong")
            }
        }
    }


    /**
     * This follows the same cache-or-network pattern as the content loaders. It returns the stored
     * profile when `clearEmployeeProfile()` is true. Otherwise, when online, it maps the body of
     * `deleteNewRequest` into a profile entity, clears the docs cache and stores the result. When
     * offline, it throws.
     */
    private suspend fun getProfileDataFromApiOrDb(): EmployeeProfileDataEntity? {
        return if (newRequestRepository.clearEmployeeProfile()) {
            newRequestRepository.getEmployeeProfile()
        } else if (connectivityMonitor.isConnected()) {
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
     * Reads only local data: every country row from the database and the stored content entity.
     * The mapper's own `countryDataList` is replaced with the database countries.
     */
    override suspend fun fetchSearchCountryData(): SearchCountryData =
        withContext(ioDispatcher) {
            val countries = countryDataDao.getAllCountriesList()

            val aem = newRequestRepository.getNewRequestAemEntity()
            val ui = newRequestMapper.toSearchCountryData(aem)
            ui.copy(
                countryDataList = newRequestMapper.toLabelNocTypeOptionEntities(countries)
            )
        }

    override suspend fun fetchPersonalNocViewDetail(
        visaNocId: String
    ): PersonalNocViewDetailUI =
        withContext(ioDispatcher) {
            // `isOnline` is read once and decides both content sources. Suppose the connection
            // drops after this read: the content may still come from storage, yet
            // `getVisaNocDetail` will throw `InternetException`.
            val isOnline = connectivityMonitor.isConnected()

            // Even when online, this can return the stored entity without a network call, if
            // `clearNewRequestCache()` is true.
            val newRequestAemData =
                if (isOnline) getAemDataFromApiOrDb() else newRequestRepository.getNewRequestAemEntity()

            val aemData =
                getAemDataRequestFromApiOrDb(isFromDb = !isOnline)

            // Both content entities are loaded before the detail call, so a failed detail request
            // still leaves any freshly fetched content stored.
            val noNocViewResponse = getVisaNocDetail(visaNocId)

            return@withContext newRequestMapper.toPersonalNocViewDetailUi(
                myDocAem = aemData,
                aemNewReq = newRequestAemData,
                selectedItem = noNocViewResponse
            )
        }

    /**
     * Same loading order as the view detail. In addition, the full country list is passed, and
     * `visaNocId` is passed as the case id.
     */
    override suspend fun fetchNocLetterForEdit(
        visaNocId: String
    ): NocLetterEditUiData =
        withContext(ioDispatcher) {
            val isOnline = connectivityMonitor.isConnected()

            val countries = countryDataDao.getAllCountriesList()

            val newRequestAemData =
                if (isOnline) getAemDataFromApiOrDb() else newRequestRepository.getNewRequestAemEntity()

            val aemData =
                getAemDataRequestFromApiOrDb(isFromDb = !isOnline)

            val noNocViewResponse = getVisaNocDetail(visaNocId)

            return@withContext newRequestMapper.toNocLetterEditUiData(
                aemResponse = aemData,
                aemNewReq = newRequestAemData,
                selectedItem = noNocViewResponse,
                countryList = countries,
                caseId = visaNocId
            )
        }

    override suspend fun fetchPersonalNocLetterForEdit(
        visaNocId: String
    ): PersonalNocLetterEditUiData =
        withContext(ioDispatcher) {
            // The employee record is read before connectivity and is what the mapper receives as
            // `response`.
            val employee = employeeInfoSecure.getEmployee()

            val isOnline = connectivityMonitor.isConnected()

            val countries = countryDataDao.getAllCountriesList()

            val newRequestAemData =
                if (isOnline) getAemDataFromApiOrDb() else newRequestRepository.getNewRequestAemEntity()

            val aemData =
                getAemDataRequestFromApiOrDb(isFromDb = !isOnline)

            // When online, this may fetch a profile over the network and replace the stored one
            // before the detail request runs.
            val profileData =
                if (isOnline) getProfileDataFromApiOrDb() else newRequestRepository.getEmployeeProfile()

            val noNocViewResponse = getVisaNocDetail(visaNocId)

            return@withContext newRequestMapper.toPersonalNocLetterEditUiData(
                aemResponse = aemData,
                aemNewReq = newRequestAemData,
                selectedItem = noNocViewResponse,
                countryList = countries,
                response = employee
            )
        }

    /**
     * This is not a suspend function and does not switch dispatchers, so `createDocumentFile` runs
     * on the caller's thread.
     */
    override fun preparePdfFile(
        data: DocumentFileData
    ): DocumentFileData {
        // Missing name, path or folder are passed as empty strings. The file is written as a view
        // file, with no duplicate check.
        return createDocumentFile(
            fileName = data.fileName.orEmpty(),
            filePath = data.filePath.orEmpty(),
            folderName = data.folderName.orEmpty(),
            byteArray = data.byteArray,
            isViewFile = true,
            fileType = data.fileType,
            isDuplicate = false
        )
    }

    /**
     * Builds a blank new-request form. The content entity is always read from storage here, even
     * when online. Only the profile is refreshed from the network, and only when online.
     */
    override suspend fun fetchNocLetterTabData(): NocLetterTabUIData =
        withContext(ioDispatcher) {
            val isOnline = connectivityMonitor.isConnected()

            val countries = countryDataDao.getAllCountriesList()

            val newRequestAemData = newRequestRepository.getNewRequestAemEntity()

            val employee = employeeInfoSecure.getEmployee()

            val profileData =
                if (isOnline) getProfileDataFromApiOrDb() else newRequestRepository.getEmployeeProfile()

            // The mapper is called three times with the same inputs. `tabData` supplies the
            // top-level fields, `mapData` the business section, and the third call the personal
            // section.
            val tabData = newRequestMapper.toNocLetterTabUiData(
                aem = newRequestAemData,
                employeeInfo = employee
            )

            val mapData = newRequestMapper.toNocLetterTabUiData(
                aem = newRequestAemData,
                employeeInfo = employee
            )

            // The form starts blank: first tab, no country, no dates, first entry and duration
            // options (the mapper builds the date pickers empty), and submit buttons disabled.
            // Each section gets the full country list from the database.
            return@withContext tabData.copy(
                selectedTab = 0,
                businessRequestsUIData = mapData.businessRequestsUIData.copy(
                    selectedCountry = null,
                    countryList = newRequestMapper.toLabelNocTypeOptionEntities(countries),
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
                    isApproveDateEnabled = false,
                    isReSubmitRequestEnabled = false
                ),
                listDocuments = emptyList(),
                approveDetail = ApproveDetailsUIData()
            )

        }

    /**
     * This runs on the caller's dispatcher, not `ioDispatcher`. A non-2xx response has no body in
     * Retrofit, so it ends in the same `ApiException` as a body without `data`.
     */
    override suspend fun downloadDocument(
        documentId: String
    ): DocumentFileData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = businessVisaRepository.getBusinessVisaDocument(id = documentId)

        val responseBody =
            response.body()?.data ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")

        return newRequestMapper.toDocumentFileFromBusinessVisa(responseBody)
    }

    /**
     * Runs on the caller's dispatcher. A 2xx response without `data` throws with `status.errors`.
     * A 400 throws with the parsed `status.message`, or with the parse error text. Any other code
     * throws "Something went wrong".
     */
    override suspend fun uploadDocument(
        part: MultipartBody.Part
    ): UploadDocResponse {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = businessVisaRepository.uploadVisaDocument(part = part)
        if (response.isSuccessful) {
            return response.body()?.data ?: run {
                throw Exception(response.body()?.status?.errors)
            }
        } else {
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
                // Throwing inside the `if` expression leaves the method at once, so only the 400
                // branch reaches the later throw.
                throw Exception("Something went wrong")
            }

            throw Exception(mErrorMessage)
        }
    }

    /**
     * Both tracking calls pass null as their third argument.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    /**
     * This method never throws for being offline or for an HTTP error. Those cases, a null body
     * and a null `approvalDetail` all return the default data. The default has two false flags and
     * five nulls, passed by position.
     */
    override suspend fun fetchApproveDetails(): ApproveDetailsUIData {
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

        // A 2xx response may still lack a body or an approval detail. Only when both are present
        // is the mapper called.
        val responseBody = response.body() ?: return defaultResponse
        return if (responseBody.approvalDetail == null) {
            defaultResponse
        } else {
            newRequestMapper.toApproveDetailsUiData(responseBody)
        }
    }

    /**
     * Same sequence as the personal view: new-request content, docs content, then the detail
     * fetch, which needs a connection.
     */
    override suspend fun fetchNocLetterViewDetail(
        visaNocId: String
    ): NocLetterViewDetailUI =
        withContext(ioDispatcher) {
            val isOnline = connectivityMonitor.isConnected()

            val newRequestAemData =
                if (isOnline) getAemDataFromApiOrDb() else newRequestRepository.getNewRequestAemEntity()

            val aemData =
                getAemDataRequestFromApiOrDb(isFromDb = !isOnline)

            val noNocViewResponse = getVisaNocDetail(visaNocId)

            return@withContext newRequestMapper.toNocLetterViewDetailUi(
                aemResponse = aemData,
                aemNewReq = newRequestAemData,
                selectedItem = noNocViewResponse
            )
        }

    /**
     * No detail fetch is made. When offline, the docs content comes from storage with no
     * connectivity check, so this screen can be built without a network as long as the data is
     * stored.
     */
    override suspend fun openVisaWithdrawScreen(
        requestDocCardData: RequestDocCardData?
    ): VisaWithdrawScreen =
        withContext(ioDispatcher) {
            val isOnline = connectivityMonitor.isConnected()

            val aemData =
                getAemDataRequestFromApiOrDb(isFromDb = !isOnline)

            val listCountries = countryDataDao.getAllCountriesList()

            // The card data, which may be null, is passed through as `selectedCaseId`.
            newRequestMapper.toVisaWithdrawScreen(
                selectedCaseId = requestDocCardData,
                aemResponse = aemData,
                countryList = listCountries
            )
        }

    /**
     * `isDraft` is forwarded unchanged to `postNocLetterVisaRequest` together with the request.
     */
    override suspend fun submitVisaNocLetter(
        request: NocLetterVisaAddRequest,
        isDraft: Boolean,
    ): SuccessPostNocLetterResponse = postNocLetterVisaRequest(request, isDraft)

    /**
     * Only the id is forwarded to `postNocLetterVisaWithdrawRequest`. This method adds no
     * connectivity check of its own.
     */
    override suspend fun cancelNocLetter(id: String): SuccessPostNocLetterResponse =
        postNocLetterVisaWithdrawRequest(id)
}
