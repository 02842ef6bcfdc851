/*
 * Builds the callback bundles that an NOC letter edit screen uses. Each UI event becomes a
 * copy-and-replace update of viewModel.mutableState, a flag write, or a call into the view model.
 * Picking a date takes two steps: onSelectDate stores a pending Triple in viewModel.result, and
 * onDateSelected later reads its selection type to choose the from or to date, then clears it.
 * Several content edits set documentsChanged and re-run updateValidation on the state they just
 * wrote. Navigation is a separate, smaller handler that wraps a NavController.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.mydocs.domain.model.BusinessNocLetterUIData
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocNocLetterEditViewModel
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.mydoc.DateSelectionData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.time.LocalDate

/**
 * Stateless holder of handler factories and the data types they fill; all mutable state lives in
 * the view model passed in.
 */
object MyDocsEditRequestActionHandler {

    /**
     * Each lambda reads viewModel.mutableState.value at the moment the event fires, not when the
     * handler is built, so one handler stays correct across many state changes. contextProvider is
     * called only when a document is attached, so the Context is fetched at event time.
     */
    fun getActionHandler(
        viewModel: MyDocNocLetterEditViewModel,
        adobeBaseUseCase: AdobeBaseUseCase,
        contextProvider: () -> Context,
    ): ActionHandler {
        // Callbacks not set here keep the ActionHandler defaults; for example,
        // getDocumentFromDevice stays a no-op.
        return ActionHandler(
            onHideLoader = {
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            },
            onDateSelected = { ctaType, dateItem ->
                dateItem?.let { (date, _) ->
                    date?.let {
                        // Runs only when the picker returned a pair whose first element is
                        // non-null and a pending selection exists in viewModel.result. The pair's
                        // second element is ignored. Only result.second, the selection type, is
                        // used here; the flag and index set by onSelectDate are not read.
                        viewModel.result.value?.let { result: Triple<Boolean, String, Int> ->
                            val selectionType = result.second
                            // A new start date also resets the to date to a null localDate and
                            // value, so an end date chosen earlier must be picked again.
                            if (selectionType == "from") {
                                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                                    nocLetterTabUIData = viewModel.mutableState.value.nocLetterTabUIData?.businessRequestsUIData?.fromDateData?.let {
                                        // LocalDate.toString gives the ISO year-month-day text,
                                        // which matches the YYYY_MM_DD source format handed to
                                        // reformatDate. localDate keeps the raw date and value
                                        // holds the display string.
                                        it.copy(
                                            localDate = date,
                                            value = reformatDate(
                                                date.toString(),
                                                DateFormat.YYYY_MM_DD,
                                                DateFormat.DD_MM_YY
                                            )
                                        )
                                    }?.let { fromDate: DateSelectionData ->
                                        viewModel.mutableState.value.nocLetterTabUIData?.businessRequestsUIData?.toDateDate?.let { toDate ->
                                            toDate.copy(localDate = null, value = null)
                                        }?.let { toDate ->
                                            viewModel.mutableState.value.nocLetterTabUIData?.businessRequestsUIData?.copy(
                                                fromDateData = fromDate,
                                                toDateDate = toDate
                                            )
                                        }?.let { updatedBusiness: BusinessNocLetterUIData ->
                                            viewModel.mutableState.value.nocLetterTabUIData?.copy(
                                                businessRequestsUIData = updatedBusiness
                                            )
                                        }
                                    }
                                )
                                // Validation runs on the state written just above, so it sees the
                                // new from date and the cleared to date.
                                viewModel.updateValidation(viewModel.mutableState.value.nocLetterTabUIData)
                            }

                            // This is a separate check, not an else branch. A selection type other
                            // than "from" or "to" changes nothing, but still clears the pending
                            // result below.
                            if (selectionType == "to") {
                                // Only the to date is replaced; the from date and all other
                                // business request fields are copied unchanged.
                                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                                    nocLetterTabUIData = viewModel.mutableState.value.nocLetterTabUIData?.businessRequestsUIData?.toDateDate?.let {
                                        it.copy(
                                            localDate = date,
                                            value = reformatDate(
                                                date.toString(),
                                                DateFormat.YYYY_MM_DD,
                                                DateFormat.DD_MM_YY
                                            )
                                        )
                                    }?.let { toDate: DateSelectionData ->
                                        viewModel.mutableState.value.nocLetterTabUIData?.businessRequestsUIData?.copy(
                                            toDateDate = toDate
                                        )
                                    }?.let { businessRequestsUIData: BusinessNocLetterUIData ->
                                        viewModel.mutableState.value.nocLetterTabUIData?.copy(
                                            businessRequestsUIData = businessRequestsUIData
                                        )
                                    }
                                )
                                // Marks the form as edited before validation runs, so the view
                                // model can tell that there is unsaved input.
                                viewModel.documentsChanged = true
                                viewModel.updateValidation(viewModel.mutableState.value.nocLetterTabUIData)
                            }
                            // Clearing the pending selection means a later date result that
                            // arrives without a new onSelectDate call is ignored by the guard
                            // above.
                            viewModel.result.value = null
                        }
                    }
                }
            },
            onSelectDate = { ctaType: CTAType, selectionType: String, index: Int ->
                viewModel.result.value = Triple(true, selectionType, index)
            },
            onAddNewDocumentClick = { uri, type ->
                val context = contextProvider()
                viewModel.attachDocument(context, uri, type)
            },
            onRemoveDocumentClick = {
                viewModel.addDocument(it)
            },
            onViewDocumentClick = {
                val id = it.documentNumber ?: ""
                val name = it.fileName ?: ""
                viewModel.viewDocument(id, name)
            },
            onRetryUploadClick = {
                viewModel.uploadDocumentRequest(it)
            },
            onCountrySelected = { data, isSearch ->
                val existingData = viewModel.mutableState.value.nocLetterTabUIData
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    nocLetterTabUIData = existingData?.copy(
                        selectedCountry = data.copy(isSelected = true)
                    )
                )

                val list = viewModel.mutableState.value.nocLetterTabUIData?.countryList?.map { visaCountryData ->
                    visaCountryData.copy(isSelected = visaCountryData == data)
                }?.toMutableList() ?: mutableListOf()
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    nocLetterTabUIData = viewModel.mutableState.value.nocLetterTabUIData?.copy(
                        selectedCountry = data.copy(isSelected = true),
                        // A search selection moves the selected country to the top
                        countryList = if (isSearch) list.sortedByDescending { it.isSelected } else list
                    )
                )
                viewModel.documentsChanged = true
                viewModel.updateValidation(viewModel.mutableState.value.nocLetterTabUIData)
            },
            onDatePickerBottomSheetDismiss = {
                viewModel.result.value = null
            },
            onLabelEntryIndexSelected = { index ->
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    nocLetterTabUIData = viewModel.mutableState.value.nocLetterTabUIData?.let {
                        // The index is stored as given, with no range check against the label
                        // list. The elvis fallback runs only when nocLetterTabUIData is null, and
                        // then it also yields null, so the state stays empty. Even then,
                        // documentsChanged is still set and validation still runs.
                        it.copy(
                            businessRequestsUIData = it.businessRequestsUIData.copy(
                                selectedEntryIndex = index
                            )
                        )
                    } ?: viewModel.mutableState.value.nocLetterTabUIData
                )
                viewModel.documentsChanged = true
                viewModel.updateValidation(viewModel.mutableState.value.nocLetterTabUIData)
            },
            onLabelDurationIndexSelected = { index ->
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    nocLetterTabUIData = viewModel.mutableState.value.nocLetterTabUIData?.let {
                        // Mirrors the entry index handler but writes selectedDurationIndex, with
                        // the same null fallback and the same follow-up flag and validation.
                        it.copy(
                            businessRequestsUIData = it.businessRequestsUIData.copy(
                                selectedDurationIndex = index
                            )
                        )
                    } ?: viewModel.mutableState.value.nocLetterTabUIData
                )
                viewModel.documentsChanged = true
                viewModel.updateValidation(viewModel.mutableState.value.nocLetterTabUIData)
            },
            onSubmitPostRequest = { isEdit, it, ctaType, type ->
                viewModel.postNocRequest(it, isEdit)
                val aiScreenType = AIScreenType("Requested Docs")
                val label = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    dataModel = EventClickData(
                        "NOC Letter",
                        type
                    )
                )
                adobeBaseUseCase.trackCta(aiScreenType, label)
            },
            updateActionUIState = { actionUIState, ctaType ->
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            },
            updateFileExistsEvent = {
                viewModel.mutableEvent.value = null
            },
            onSaveToCachedStorage = {
                viewModel.saveToCachedStorage(it)
            },
            onWithdraw = { requestID, visaType ->
                viewModel.postNocWithdrawRequest(requestID, visaType)
            },
            onNocVisaEditBottomSheetDismiss = {
                viewModel.showNocVisaEditBottomSheet.value = false
            },
            onNocVisaEditBottomSheetOpen = {
                viewModel.showNocVisaEditBottomSheet.value = true
            },
            onEditWithdrawBottomSheetDismiss = {
                viewModel.showEditWithdrawBottomSheet.value = false
            },
            onEditWithdrawBottomSheetOpen = {
                viewModel.showEditWithdrawBottomSheet.value = true
            },
            onVisaWithdrawMessageUpdate = { message ->
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    nocLetterTabUIData = viewModel.mutableState.value.nocLetterTabUIData?.let {
                        // Only the withdraw message text changes. If withdraw is null it stays
                        // null, and unlike the form edits above this sets neither documentsChanged
                        // nor validation.
                        it.copy(withdraw = it.withdraw?.copy(message = message))
                    }
                )
            }
        )
    }

    /** The name the edit screens ask for the navigation handler under. */
    fun getNavigationHandler(navController: NavController): NavigationHandler = getNavHandler(navController)

    /**
     * back pops the current destination with navigateUp. onSearchCountry navigates by route
     * string, so the string must match a destination in the controller's graph, or the navigate
     * call throws.
     */
    fun getNavHandler(navHostController: NavController): NavigationHandler {
        return NavigationHandler(
            back = { navHostController.navigateUp() },
            onSearchCountry = { navHostController.navigate("my_docs_select_country") })
    }

    /**
     * Both callbacks default to no-ops, so a handler built without arguments ignores back and
     * search events.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val onSearchCountry: () -> Unit = {},
    )

    /**
     * onHideLoader is the only callback with no default, so every caller must supply it; all the
     * others default to lambdas that do nothing. addDocument is a getter that returns the same
     * function as onSaveToCachedStorage, so code that calls either name gets the same behaviour.
     */
    data class ActionHandler(
        val onHideLoader: () -> Unit,
        val getDocumentFromDevice: () -> Unit = {},
        val onDateSelected: (CTAType, Pair<LocalDate?, LocalDate?>?) -> Unit = { ctaType, _ -> },
        val onSelectDate: (CTAType, String, Int) -> Unit = { ctaType, selectionType, _ -> },
        val onAddNewDocumentClick: (Uri, String) -> Unit = { _, _ -> },
        val onRemoveDocumentClick: (DocumentDataItem) -> Unit = {},
        val onViewDocumentClick: (DocumentDataItem) -> Unit = {},
        val onRetryUploadClick: (DocumentDataItem) -> Unit = {},
        val onCountrySelected: (CountryData, Boolean) -> Unit = { _, _ -> },
        val onDatePickerBottomSheetDismiss: () -> Unit = {},
        val onLabelEntryIndexSelected: (Int) -> Unit = {},
        val onLabelDurationIndexSelected: (Int) -> Unit = {},
        val onSubmitPostRequest: (Boolean, String, CTAType, String) -> Unit = { _, _, _, _ -> },
        val updateActionUIState: (ActionUIState, CTAType) -> Unit = { _, _ -> },
        val updateFileExistsEvent: () -> Unit = {},
        val onSaveToCachedStorage: (DocumentFileData) -> Unit = { _ -> },
        val onWithdraw: (String, String) -> Unit = { _, _ -> },

        val onNocVisaEditBottomSheetDismiss: () -> Unit = {},
        val onNocVisaEditBottomSheetOpen: () -> Unit = {},
        val onEditWithdrawBottomSheetDismiss: () -> Unit = {},
        val onEditWithdrawBottomSheetOpen: () -> Unit = {},
        val onVisaWithdrawMessageUpdate: (String) -> Unit = {},
    ) {
        // The name the edit screen hands a downloaded file to, to be saved for viewing.
        val addDocument get() = onSaveToCachedStorage
    }

    /**
     * Holds the screen-wide load state, the state of the latest user action, and nullable tab
     * data. These default to Idle, Idle and null.
     */
    data class RequestDocEditNocLetterState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val nocLetterTabUIData: NocLetterEditUiData? = null
    )
}
