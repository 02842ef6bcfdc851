/*
 * Builds the work-document data for the document screens (tabs, licences, qualifications and EELC
 * lists) and fetches PDF files, choosing network or local storage by checking ConnectivityMonitor
 * at the start of each call. Online, the licence and qualification loaders call the work
 * repository, map the response with MyDocsWorkMapper, replace the cached entities and map the new
 * list to UI models. Offline, they map whatever the local entities hold and set isInternetError.
 * AEM label data from the repositories is passed into the mappers for labels, icons and error
 * texts. Failures are thrown as ApiException, InternetException or plain Exception. Most public
 * loaders run inside withContext on the injected IO dispatcher, while getFileFromServer and
 * silentUpdateCompetencyCard run on the caller's context.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.work

import android.net.Uri
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.application.MyAIApplication
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.work.MyDocsWorkMapper
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.QualificationResponse
import com.bratano.myAIApp.features.mydocs.data.repository.MyDocsPdfWorker
import com.bratano.myAIApp.features.mydocs.domain.model.EELCUIData
import com.bratano.myAIApp.features.mydocs.domain.model.LicenseUIData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocWorkTabUIData
import com.bratano.myAIApp.features.mydocs.domain.model.PostStarredRequest
import com.bratano.myAIApp.features.mydocs.domain.model.QualificationFilter
import com.bratano.myAIApp.features.mydocs.domain.model.QualificationUIData
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsWorkRepository
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.QualificationFilterData
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myAIApp.features.mydocs.domain.usecase.toRoleSlug
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.isFileExists
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.RadioItem
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.toUpperCaseFirstLetter
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implements MyDocWorkUseCase by combining the general docs repository (AEM labels, clearing local
 * docs) with the work repository (licences, qualifications, EELC, starred flags, downloads), and
 * uses the two mappers to turn their entities into UI models.
 */
class MyDocWorkUseCaseImpl @Inject constructor(
    internal val connectivityMonitor: ConnectivityMonitor,
    internal val myDocsMapper: MyDocsMapper,
    internal val myDocsRepository: MyDocsRepository,
    internal val myDocsWorkMapper: MyDocsWorkMapper,
    internal val myDocsWorkRepository: MyDocsWorkRepository,
    private val appContext: MyAIApplication,
    internal val employeeInfoSecure: EmployeeInfoSecure,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : MyDocWorkUseCase {

    /**
     * Returns the work AEM entity, refreshing it from the API first only when clearLocalDocs
     * returns true; when it returns false, the stored entity comes back with no network call.
     * clearLocalDocs runs on the caller's context, before the switch to the IO dispatcher.
     */
    private suspend fun getAemDataFromApiOrDb(): MyDocAemEntity? {
        val isLocalDocsCleared = myDocsRepository.clearLocalDocs()
        return withContext(ioDispatcher) {
            if (!isLocalDocsCleared) {
                // Work related AEM data fetched from Work DB keys
                myDocsWorkRepository.getWorkAemEntity()
            } else {
                // The AEM request is keyed by the employee's persona passed through toRoleSlug,
                // and a null persona becomes an empty string first.
                val aemResponse = myDocsRepository.fetchAemResponse(
                    employeeInfoSecure.getEmployee().userPersona.orEmpty().toRoleSlug()
                )
                if (aemResponse.isSuccessful) {
                    // A successful response with a null body saves nothing, so the read below
                    // returns whatever is already stored.
                    aemResponse.body()?.let {
                        myDocsRepository.saveAemEntity(myDocsMapper.toEntity(it))
                    }
                } else {
                    // A failed response throws before anything is saved, so getMyDocsUiWorkData
                    // propagates this ApiException instead of falling back to stored data.
                    throw ApiException(aemResponse.message())
                }
                // Work related AEM data fetched from Work DB keys
                myDocsWorkRepository.getWorkAemEntity()
            }
        }
    }

    /**
     * Offline, builds LicenseUIData from the stored licence entities with isInternetError set.
     * Online, fetches licences for typeFilter, replaces the stored work entities with them and
     * maps the new list. Both paths pass the general AEM entity to toEntitiesWithLabel for labels.
     */
    private suspend fun getLicenseDataFromApiOrDb(typeFilter: String?): LicenseUIData {
        val isConnected = connectivityMonitor.isConnected()
        val employeeInfo = employeeInfoSecure.getEmployee()
        val cachedData = myDocsRepository.getAemEntity()
        val empId = employeeInfo?.employeeId.toString()
        // Check internet connectivity, if not connected, fetch data from local database
        return if (!isConnected) {
            val localDb = myDocsWorkRepository.getLicenseEntities()
            val uiModel = myDocsWorkMapper.toEntitiesWithLabel(
                localDb,
                empId,
                cachedData
            )
            LicenseUIData(uiModel, isInternetError = true)
        } else {
            val response = myDocsWorkRepository.fetchLicenses(typeFilter)
            val apiResponse = response.body()

            // With a Retrofit response, body() is null for a non-2xx status, so this single check
            // also catches HTTP failures; nothing is cleared in that case.
            if (apiResponse != null) {
                // different entities coming from API.
                val newWorkEntities = myDocsWorkMapper.toWorkEntityList(apiResponse)
                // clear the existing cached database for Lisence
                myDocsWorkRepository.clearWorkEntities()
                // Because the old entities are cleared first, the offline path later shows only
                // this response's licences and does not merge them with older ones.
                myDocsWorkRepository.saveLicenseEntities(newWorkEntities)
                val uiModel = myDocsWorkMapper.toEntitiesWithLabel(
                    newWorkEntities,
                    empId,
                    cachedData
                )
                LicenseUIData(uiModel)
            } else {
                throw ApiException("Failed to fetch AEM data: ${response.message()}")
            }
        }
    }

    /**
     * Entry point for licences, which runs the whole network-or-cache decision on the IO
     * dispatcher.
     */
    suspend fun getMyDocLicenseList(typeFilter: String?): LicenseUIData = withContext(ioDispatcher) {
        getLicenseDataFromApiOrDb(typeFilter)
    }

    /**
     * Get Work Docs screen UI Data include the TAB names API
     * Check internet connectivity, if not connected, fetch data from local database
     * Otherwise, fetch data from the server and update the local database
     */
    suspend fun getMyDocsUiWorkData(): MyDocWorkTabUIData {
        // Offline, the stored general AEM entity is used as it is. Online, getAemDataFromApiOrDb
        // may refresh it and can throw ApiException.
        val aemDataEntity = if (!connectivityMonitor.isConnected()) {
            myDocsRepository.getAemEntity()
        } else {
            getAemDataFromApiOrDb()
        }

        return withContext(ioDispatcher) {
            // With no labelWork in the AEM data, the tabs cannot be built, so the UI gets an
            // API-error state through ApiException.
            if(aemDataEntity?.labelWork != null){
                myDocsWorkMapper.toWorkTabUiData(aemDataEntity)
            }else{
                throw ApiException("Failed to fetch AEM data")
            }
        }

    }

    /**
     * Get QUALIFICATION UI Data
     * Check internet connectivity, if not connected, fetch data from local database
     * Otherwise, fetch data from the server and map it to UI model
     */
    suspend fun getMyDocQualificationList(
        platformFilter: QualificationFilter?,
        platformFilterData: QualificationFilterData?
    ): QualificationUIData = withContext(ioDispatcher) {
        getQualificationDataFromApiOrDb(platformFilter, platformFilterData)
    }

    /**
     * Offline, returns the stored qualifications with empty status and type lists, no filter and
     * isInternetError set. Online, fetches qualifications for the work employee ID (an empty
     * string if there is none), replaces the cached qualification entities and builds the filter
     * sheet data. It runs on the caller's context, and getMyDocQualificationList wraps it in the
     * IO dispatcher.
     */
    internal suspend fun getQualificationDataFromApiOrDb(
        platformFilter: QualificationFilter?,
        platformFilterData: QualificationFilterData?
    ): QualificationUIData {
        val isConnected = connectivityMonitor.isConnected()
        // The work AEM entity is read once, up front, and supplies both the labels for entity
        // mapping and the checkbox icons in the filter.
        val cachedData = myDocsWorkRepository.getWorkAemEntity()
        val uiModel = if (!isConnected) {
            // fetch data from local database
            val localDatabase = myDocsWorkRepository.getQualificationEntities()
            val entity = myDocsWorkMapper.toEntitiesWithAem(localDatabase, cachedData)
            QualificationUIData(
                emptyList(),
                emptyList(),
                null,
                entity,
                isInternetError = true
            )
        } else {
            // fetch empId saved on the Database from Work section
            val employeeInfo = myDocsWorkRepository.getEmployeeEntity()
            // fetch QualificationData from server and parsing it to Database and make it UI Friendly
            // saving API server data into the local database
            val response =
                myDocsWorkRepository.fetchQualifications(employeeInfo?.employeeId ?: "",platformFilter)
            val apiResponse: BaseResponse<QualificationResponse>? = response.body()
            val qualificationData = apiResponse?.data
            // A null response body or a null data field both end in the ApiException below, and
            // the cache is left untouched.
            if (qualificationData != null) {
                val qualificationEntities =
                    myDocsWorkMapper.toQualificationEntities(qualificationData)
                // clear the existing cached database for Qualification
                myDocsWorkRepository.clearWorkCache()
                // Saved before getMyDocsUiWorkData runs, so the new qualifications stay stored
                // even if that call throws. Online, that call runs the AEM path again and throws
                // when labelWork is missing.
                myDocsWorkRepository.saveQualificationEntities(qualificationEntities)
                // Status TAB label from AEM
                val myDocT = getMyDocsUiWorkData()
                // Status titles
                val statusTitles = qualificationData.statusList ?: emptyList()
                // type of qualification that shows bottom sheet value
                val typeTitles = qualificationData.typeList ?: emptyList()
                // Keep the filter values the user applied, otherwise build them from the API status and type lists.
                val filterCategory = if(platformFilter != null && platformFilterData != null
                    && platformFilterData.statusValues.isNotEmpty()){
                    // The user's filter is kept only when both filter arguments are non-null and
                    // its statusValues list is non-empty; for example, a non-null filter with
                    // empty statusValues falls through to the rebuilt lists. If the AEM data has
                    // no filterQualification, filterCategory is null on either path.
                    myDocT.filterQualification?.copy(
                        statusValues = platformFilterData.statusValues,
                        typeValues = platformFilterData.typeValues)
                } else {
                    // In the rebuilt filter, each API status becomes a tab whose title and key are
                    // both the string after toUpperCaseFirstLetter, and each type becomes an
                    // unselected radio item whose text and value are the raw string. A null list
                    // gives an empty one.
                    myDocT.filterQualification?.copy(
                        statusValues = qualificationData.statusList?.map {
                            TabData(
                                title = Label(it.toUpperCaseFirstLetter()),
                                key = it.toUpperCaseFirstLetter()
                            )
                        } ?: emptyList(),
                        typeValues =
                            RadioItemList(
                                itemList = qualificationData.typeList?.map {
                                    // The checkbox icon paths come from the work AEM labels and go
                                    // through MyAIUtils.prependBaseUrl; when a label is missing,
                                    // null is passed to it.
                                    RadioItem(
                                        text = it,
                                        value = it,
                                        selectedImage = MyAIUtils.prependBaseUrl(
                                            cachedData?.labelWork?.labelsFilters?.iconCheckboxSelected?.iconSvg
                                        ),
                                        unselectedImage = MyAIUtils.prependBaseUrl(
                                            cachedData?.labelWork?.labelsFilters?.iconCheckbox?.iconSvg
                                        ),
                                        isSelected = false,
                                    )
                                } ?: emptyList())
                        )
                }
                // The UI entity list is mapped from the freshly parsed entities and is not re-read
                // from the database.
                val entity = myDocsWorkMapper.toEntitiesWithAem(qualificationEntities, cachedData)
                QualificationUIData(statusTitles, typeTitles, filterCategory, entity)
            } else {
                throw ApiException("Failed to fetch AEM data: ${response.message()}")
            }
        }
        return uiModel
    }

    /**
     * Fetch EELC list UI DATA, It's mapped to Database and make it UI Friendly
     *
     */
    suspend fun getMyDocEELCList(accordionHeader: String?) = withContext(ioDispatcher) {
        // A null accordionHeader means a full load, which uses the network when online and
        // schedules the PDF worker. Any non-null header only filters the stored EELC entities,
        // with no network call.
        val cachedData = myDocsWorkRepository.getWorkAemEntity()
        if (accordionHeader == null) {
            val eelcList = getEELCDataFromApiOrDb()

            val eelcListUI = myDocsWorkMapper.toRadioItemList(eelcList.eelcList, cachedData)
            // Enqueue worker every 45 minutes
            val eelcPdfWorkRequest = PeriodicWorkRequestBuilder<MyDocsPdfWorker>(
                45, TimeUnit.MINUTES
            ).build()
            // Unique work named after the worker class with the KEEP policy, so repeated loads
            // leave an already scheduled worker in place rather than restarting its 45-minute
            // period.
            WorkManager.getInstance(appContext).enqueueUniquePeriodicWork(
                MyDocsPdfWorker::class.java.name,
                ExistingPeriodicWorkPolicy.KEEP,
                eelcPdfWorkRequest
            )

            // The error flags come straight from getEELCDataFromApiOrDb, where isAPiError is
            // always false and isInternetError is true when offline.
            EELCUIData(eelcList.eelcList, eelcListUI, eelcList.isAPiError, eelcList.isInternetError)
        } else {
            val eelcEntities = myDocsWorkRepository.getEelcEntities()
            val eelcUIMap = myDocsWorkMapper.toEelcDocumentDetails(eelcEntities, cachedData)
            // The radio items are built from the full stored list, so they do not shrink with the
            // accordion filter.
            val radioLabelData = myDocsWorkMapper.toRadioItemList(eelcUIMap, cachedData)
            // "Starred" keeps only favourites. Any other non-empty header keeps entries whose
            // accordionName equals it exactly, and an empty header keeps everything.
            val filteredList = when {
                accordionHeader == "Starred" -> eelcUIMap.filter { it.isFavourite }
                accordionHeader.isNotEmpty() -> eelcUIMap.filter { it.accordionName == accordionHeader }
                else -> eelcUIMap
            }
            EELCUIData(filteredList, radioLabelData)
        }
    }

    /**
     * Returns the stored EELC entries mapped with the work AEM labels, setting isInternetError
     * when offline and never setting the API error flag.
     */
    private suspend fun getEELCDataFromApiOrDb(): EELCUIData = withContext(ioDispatcher) {
        val cachedData = myDocsWorkRepository.getWorkAemEntity()
        val isConnected = connectivityMonitor.isConnected()
        // Online, the starred flags and the EELC list are fetched and stored first; the list below
        // is always read from the local EELC entities. When online, a missing starred body throws
        // ApiException before the local read.
        if (isConnected) {
            eelcDataFromApiOrDb()
        }
        val eelcEntities = myDocsWorkRepository.getEelcEntities()
        val eelcList = myDocsWorkMapper.toEelcDocumentDetails(eelcEntities, cachedData)
        EELCUIData(eelcList, myDocsWorkMapper.toRadioItemList(eelcList, cachedData), false, !isConnected)
    }


    /**
     * Sends a star or unstar for one document and updates the local entry on success. It throws
     * InternetException offline before any request, and NullPointerException if no employee is
     * stored. The caller's request object is changed, because its employeeId is overwritten with
     * the stored employee's ID.
     */
    suspend fun postStarred(
        body: PostStarredRequest
    ) {
        withContext(ioDispatcher) {
            if(!connectivityMonitor.isConnected()){
                throw InternetException()
            }
            val employeeId = employeeInfoSecure.getEmployee()!!.employeeId.toString()
            body.employeeId = employeeId
            val fetchStarredEntity = myDocsWorkRepository.postStarred(body)
            if (fetchStarredEntity.isSuccessful){
                val response = fetchStarredEntity.body()
                if (response!= null){
                    // starFlag true maps to 1, while false or null maps to 0. A null documentId is
                    // passed as an empty string.
                    myDocsWorkRepository.deleteWorkEntry(if(body.starFlag == true) 1 else 0, body.documentId ?: "")
                } else { throw Exception("Data not available") }
            } else {
                // A null or empty HTTP message falls back to the fixed retry text.
                throw ApiException(fetchStarredEntity.message().takeUnless { it.isNullOrEmpty() } ?: "Something went wrong. Please try again")
            }
        }
    }
    // Get the Staredtheir API
    internal suspend fun fetchStaredData(employeeId: String) = run {
        // Returns starredCrewData for the employee. Only a null body counts as failure, and the
        // ApiException then carries the HTTP message, or the fixed retry text when that message is
        // empty.
        val fetchStarred = myDocsWorkRepository.fetchEelcStar(employeeId)
        val response = fetchStarred.body()
            ?: throw ApiException(fetchStarred.message().takeUnless { it.isNullOrEmpty() } ?: "Something went wrong. Please try again")
        response.starredCrewData
    }

    /**
     * ------------------------------------------------------------------------------------------------------------------
     * Get local file from server
     * ------------------------------------------------------------------------------------------------------------------
     */

    @Throws(ApiException::class, InternetException::class, IOException::class)
    suspend fun getFileFromServer(
        pdfUrl: String,
        fileName: String,
        isFromCompetancy: Boolean,
        isFromLicense: Boolean,
        localRootDirectory: File?
    ): DocumentFileData {

        // Resolves a PDF either as downloaded bytes or as a Uri to a saved copy, depending on the
        // two flags. With (isFromCompetancy, isFromLicense) = (false, false), it downloads online
        // and reads EELC from disk offline. With (false, true), it downloads the licence online,
        // and offline it throws InternetException if a copy exists. With (true, true), it
        // downloads online and opens the saved COMPETANCY copy offline. With (true, false), it
        // always goes to the EELC disk branch and downloads only when the file is missing and the
        // device is online.
        val isInternetConnected = connectivityMonitor.isConnected()
        // The general AEM entity supplies the licence-specific error text used below when a
        // licence download fails.
        val cachedData = myDocsRepository.getAemEntity()

        return if (isInternetConnected && (!isFromCompetancy || isFromLicense)) {
            // Licence PDFs are fetched through clearWorkEntity(fileName), and every other online
            // download goes through downloadWorkDocument(pdfUrl), so pdfUrl is not used for
            // licences.
            val response = if (!isFromLicense) {
                myDocsWorkRepository.downloadWorkDocument(pdfUrl)
            } else {
                myDocsWorkRepository.clearWorkEntity(fileName)
            }

            if (response.isSuccessful) {
                val body = response.body()
                    ?: throw Exception(
                        if (isFromLicense) cachedData?.labelWork?.labelsLicenses?.labelErrorDownload
                        else "Data not available"
                    )
                // Online results carry only the bytes in memory, with no fileUri; nothing is
                // written to disk here.
                DocumentFileData(
                    fileName = "$fileName.pdf",
                    fileType = if (isFromLicense) "LICENCE_PDF" else "EELC_PDF",
                    byteArray = body.bytes(),
                    folderName = if (isFromLicense) "COMPETANCY" else "EELC"
                )
            } else {
                // Only a 400 reads the server's message from the error body through
                // getErrorMessage. Every other failure code gets the licence label or a fixed
                // text.
                when (response.code()) {
                    // 400 → Show the error message from the error body
                    400 -> throw ApiException(getErrorMessage(response.errorBody()?.string()))
                    else -> throw ApiException(
                        if (isFromLicense) cachedData?.labelWork?.labelsLicenses?.labelErrorDownload
                        else "Something went wrong"
                    )
                }
            }

        } else {
            if (isFromLicense) {
                // Offline licence lookups read myai/COMPETANCY/<fileName>.pdf under
                // localRootDirectory; for example, fileName ABC resolves to
                // /myai/COMPETANCY/ABC.pdf under that root.
                val filePath = "/myai/COMPETANCY/$fileName.pdf"
                val isFileExists = isFileExists(localRootDirectory, filePath)
                if (isFromCompetancy) {
                    if (isFileExists) {
                        val file = File(localRootDirectory, filePath)
                        DocumentFileData(
                            fileName = "$fileName.pdf",
                            fileUri = Uri.fromFile(file).toString(),
                            folderName = "COMPETANCY",
                            fileType = "LICENCE_PDF"
                        )
                    } else {
                        throw Exception("Something went wrong")
                    }
                } else if (isFileExists) {
                    // A stored licence outside the competency flow is not opened offline, and the
                    // caller gets InternetException instead.
                    throw InternetException()
                } else {
                    throw Exception("Something went wrong")
                }
            } else {
                // EELC files live under /myai/EELC/, and an existing copy is returned as a file
                // Uri with no network call, even when online.
                val filePath = "/myai/EELC/$fileName.pdf"
                val isFileExists = isFileExists(localRootDirectory, filePath)
                if (isFileExists) {
                    val file = File(localRootDirectory, filePath)
                    DocumentFileData(
                        fileName = "$fileName.pdf",
                        fileUri = Uri.fromFile(file).toString(),
                        folderName = "EELC",
                        fileType = "EELC_PDF"
                    )
                } else {
                    // Reached while online only when isFromCompetancy is true and isFromLicense is
                    // false, because every other online case took the download branch above.
                    if(isInternetConnected) {
                        val response = myDocsWorkRepository.downloadWorkDocument(pdfUrl)
                        if (response.isSuccessful) {
                            return DocumentFileData(
                                fileName = "$fileName.pdf",
                                folderName = "EELC",
                                fileType = "EELC_PDF",
                                byteArray = response.body()?.bytes()
                                    ?: throw Exception("Data not available"),
                            )
                        } else if (response.code() != 400) {
                            // Same error handling as the online branch, except that there is no
                            // licence label: a non-400 failure gets the fixed text and a 400
                            // parses the error body.
                            throw ApiException("Something went wrong")
                        } else {
                            throw ApiException(getErrorMessage(response.errorBody()?.string()))
                        }
                    } else{
                        throw Exception("File not found")
                    }
                }
            }
        }
    }

    // Reads status.message from the error body JSON
    private fun getErrorMessage(errorBody: String?): String {
        // For example, the error body {"status":{"message":"Invalid id"}} yields Invalid id. A
        // null body becomes an empty string, JSONObject throws on it, and the result is the
        // fallback text plus the parser's message.
        return try {
            val json = JSONObject(errorBody ?: "")
            json.getJSONObject("status").getString("message")
        } catch (e: Exception) {
            "Something went wrong: ${e.message}"
        }
    }


    /**
     * Runs the save on the IO dispatcher by delegating to the saveFileToLocal overload that takes
     * file and isDuplicateFile, passing isDownloadFromSharing as isDuplicateFile.
     */
    suspend fun saveFileToLocal(
        data: DocumentFileData,
        isDownloadFromSharing: Boolean,
        isShareFile: Boolean
    ): SuccessFailureUIData =
        withContext(ioDispatcher) { saveFileToLocal(file = data, isDuplicateFile = isDownloadFromSharing) }

    /**
     *  Save the file to local directory and update local path
     */
    suspend fun saveFileToLocalDirectory(
        data: DocumentFileData,
        isShareFile: Boolean,
        isLoadedDoc: Boolean
    ): SuccessFailureUIData =
        withContext(ioDispatcher) {
            // isShareFile is passed on as isDuplicateFile, and isLoadedDoc as isViewFile.
            saveFileToLocalDirectory(isDuplicateFile = isShareFile, file = data, isViewFile = isLoadedDoc)
        }

    /**
     * Downloads and stores the current employee's competency card PDF without any UI feedback. It
     * returns quietly when offline, when the persona is not exactly Cabin Crew or Pilot, or when
     * the request fails. It throws when a successful response has no body, and throws
     * NullPointerException when online with no stored employee.
     */
    @Throws(IOException::class)
    suspend fun silentUpdateCompetencyCard(localRootDirectory: File?) {
        val isInternetConnected = connectivityMonitor.isConnected()
        val employeeInfo = employeeInfoSecure.getEmployee()
        if (!isInternetConnected) return
        if (employeeInfo!!.userPersona != "Cabin Crew" && employeeInfo.userPersona != "Pilot") return
        val empId = employeeInfo.employeeId ?: ""
        // The card is requested through clearWorkEntity with the employee ID, the same call
        // getFileFromServer uses for licences, and a missing ID is sent as an empty string.
        val response = myDocsWorkRepository.clearWorkEntity(empId)
        if (!response.isSuccessful) return
        val fileName = "$empId.pdf"
        // Named <empId>.pdf, with the COMPETANCY folder name and LICENCE_PDF type that the licence
        // branch of getFileFromServer also uses; localRootDirectory is passed as the cache
        // directory path.
        val fileData = DocumentFileData(
            fileName = fileName,
            fileType = "LICENCE_PDF",
            byteArray = response.body()?.bytes()
                ?: throw Exception("Data not available"),
            folderName = "COMPETANCY",
            cacheDirectoryPath = localRootDirectory
        )
        // Saved with isDuplicateFile false, because isDownloadFromSharing is false.
        saveFileToLocal(data = fileData, isDownloadFromSharing = false, isShareFile = false)
            ?: throw Exception("Data not available")
    }

    /**
     * Forwards to trackPageLoading with null as the second argument.
     */
    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    /**
     * Forwards to trackClick with null as the third argument.
     */
    override fun trackCta(screenType: AIScreenType, eventCTA: MyAIEventCTA) {
        trackClick(screenType, eventCTA, null)
    }

}
