/*
 * Builds the callback bundles that the NOC letter request screen uses to turn user input into
 * state changes on MyDocsNocLetterViewModel and into analytics events. Most action callbacks
 * follow the same order. First they rebuild nocLetterTabUIData through nested copy calls and write
 * it back to model.uiState. Then, where the change touches submittable fields, they call the
 * matching updateBusinessSubmitEnabled or updatePersonalSubmitEnabled with the state just written.
 * Last, they send a CTA event through adobeBaseUseCase. Date picking takes two steps: onSelectDate
 * or onSelectPersonalDate stores a Triple in alertState or toastState, and its second element
 * ("from" or "to") later tells onDateSelected or onPersonalDateSelected which date field to fill.
 * The business and personal flows keep separate state holders and mirror each other.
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
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterTabUIData
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNocLetterViewModel
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import java.net.URI
import java.time.LocalDate

/**
 * Holds no state of its own, so each handler built here captures only the view models, context
 * supplier and analytics use case passed to the builder functions.
 */
object RequestDocNocLetterScreenHandler {

    /**
     * Groups the screen's load state, action state and NOC letter tab data. By default both states
     * are Idle and no tab data is present.
     */
    data class RequestDocNocLetterState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val nocLetterTabUIData: NocLetterTabUIData? = null
    )

    /**
     * Every callback except onHideLoader has a no-op default, so a caller can build an instance by
     * supplying only onHideLoader and overriding the callbacks it needs.
     */
    data class ActionHandler(
        val onHideLoader: () -> Unit,
        val getDocumentFromDevice: () -> Unit = {},
        val onDateSelected: (CTAType, Pair<LocalDate?, LocalDate?>?, String) -> Unit = { ctaType, _, tabType -> },
        val onPersonalDateSelected: (CTAType, Pair<LocalDate?, LocalDate?>?, String) -> Unit = { ctaType, _, tabType -> },
        val onSelectDate: (CTAType, String, Int) -> Unit = { ctaType, selectionType, _ -> },
        val onSelectPersonalDate: (CTAType, String, Int) -> Unit = { ctaType, selectionType, _ -> },
        val onAddNewDocumentClick: (Uri, String, CTAType) -> Unit = { _, _, _ -> },
        val onRemoveDocumentClick: (DocumentDataItem) -> Unit = {},
        val onViewDocumentClick: (DocumentDataItem) -> Unit = {},
        val onRetryUploadClick: (DocumentDataItem) -> Unit = {},
        val onCountrySelected: (CountryData, Boolean, String, CTAType) -> Unit = { _, _, _, _ -> },
        val onPersonalCountrySelected: (CountryData, Boolean, String, CTAType) -> Unit = { _, _, _, _ -> },
        val onSelectPersonalApprovalData: (CTAType, Boolean) -> Unit = { _, _ -> },
        val onDatePickerBottomSheetDismiss: () -> Unit = {},
        val onDatePickerPersonalBottomSheetDismiss: () -> Unit = {},
        val onLabelEntryIndexSelected: (Int, String, CTAType) -> Unit = { _, _, _ -> },
        val onLabelDurationIndexSelected: (Int, String, CTAType) -> Unit = { _, _, _ -> },
        val onSubmitPostRequest: (Boolean, String, CTAType) -> Unit = { _, _, _ -> },
        val onSubmitPersonalPostRequest: (Boolean, String, CTAType) -> Unit = { _, _, _ -> },
        val updateActionUIState: (ActionUIState, CTAType) -> Unit = { _, _ -> },
        val updateFileExistsEvent: () -> Unit = {},
        val onWorkTabClick: (Int, CTAType, String) -> Unit = { _, _, _ -> },
    )

    /**
     * Unlike back and onSearchCountry, onNavigateToLeave has no default and must always be
     * supplied.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val onSearchCountry: (CTAType, String) -> Unit = { _, _ -> },
        val onNavigateToLeave: (String, String) -> Unit,
    )

    /**
     * The context is passed as a supplier and only invoked inside onAddNewDocumentClick, so it is
     * read when a document is attached rather than when the handler is built. Both view models
     * must outlive the returned handler, because every closure reads and writes their state
     * directly on each call.
     */
    fun getActionHandler(
        model: MyDocsNocLetterViewModel, myDocNewRequestViewModel: MyDocsNewRequestViewModel,
        getContext: () -> Context, adobeBaseUseCase: AdobeBaseUseCase
    ): ActionHandler {
        // onHideLoader is an empty lambda, and getDocumentFromDevice keeps its default.
        // onViewDocumentClick maps the document types "Photo" and "Camera" to "image/jpeg" and
        // passes any other type through as the file type. updateActionUIState resets this model's
        // action state to Idle and forwards the given state to myDocNewRequestViewModel.
        // onWorkTabClick only changes selectedTab, and selectedTab decides which branch
        // onCountrySelected takes.
        return ActionHandler(
            onHideLoader = {},
            onDateSelected = { ctaType, selectedDateRange, tag ->
                if (selectedDateRange?.first != null) {
                    // This block runs only when the range has a non-null start. The second element
                    // of alertState chooses the target field. When alertState is null or holds any
                    // other value, no branch matches and no date changes.
                    when {
                        // Each step of the ?.let chain must be non-null: the tab data,
                        // businessRequestsUIData, fromDateData and toDateDate. If any of them is
                        // null, the expression yields null, and nocLetterTabUIData in uiState is
                        // replaced by null. The start date keeps the LocalDate in localDate and
                        // stores a display string in value, made by reformatting the ISO text of
                        // the LocalDate from YYYY_MM_DD to DD_MM_YY.
                        model.alertState.value?.second == "from" -> {
                            // A new start date clears the previously chosen end date
                            model.uiState.value = model.uiState.value.copy(
                                nocLetterTabUIData = model.uiState.value.nocLetterTabUIData?.let { nocLetterTabUIData ->
                                    nocLetterTabUIData.businessRequestsUIData?.let { businessRequestsUIData ->
                                        businessRequestsUIData.fromDateData?.copy(
                                            localDate = selectedDateRange.first,
                                            value = selectedDateRange.first.toString()
                                                .reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                                        )
                                            ?.let { newStartDate ->
                                                businessRequestsUIData.toDateDate?.copy(localDate = null, value = null)
                                                    ?.let { endDateData ->
                                                        nocLetterTabUIData.copy(
                                                            businessRequestsUIData = businessRequestsUIData.copy(
                                                                fromDateData = newStartDate,
                                                                toDateDate = endDateData
                                                            )
                                                        )
                                                    }
                                            }
                                    }
                                }
                            )
                            // This reads model.uiState.value again after the write, so the
                            // enablement check sees the new start date and the cleared end date
                            // rather than the earlier snapshot.
                            model.updateBusinessSubmitEnabled(model.uiState.value.nocLetterTabUIData)
                        }

                        // Only the end date is replaced here. The start date keeps its value, so
                        // picking "to" after "from" keeps both.
                        model.alertState.value?.second == "to" -> {
                            // businessRequestsUIData is looked up a second time inside the chain
                            // and shadows the outer value. Both refer to the same object, so the
                            // result does not change.
                            model.uiState.value = model.uiState.value.copy(
                                nocLetterTabUIData = model.uiState.value.nocLetterTabUIData?.let { nocLetterTabUIData ->
                                    nocLetterTabUIData.businessRequestsUIData?.let { businessRequestsUIData ->
                                        businessRequestsUIData.toDateDate?.copy(
                                            localDate = selectedDateRange.first,
                                            value = selectedDateRange.first.toString()
                                                .reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                                        )
                                            ?.let { newEndDate ->
                                                nocLetterTabUIData.businessRequestsUIData?.let { businessRequestsUIData ->
                                                    nocLetterTabUIData.copy(
                                                        businessRequestsUIData = businessRequestsUIData.copy(
                                                            toDateDate = newEndDate
                                                        )
                                                    )
                                                }
                                            }
                                    }
                                }
                            )
                            // Recomputes business submit enablement from the state that now holds
                            // the new end date.
                            model.updateBusinessSubmitEnabled(model.uiState.value.nocLetterTabUIData)
                        }
                    }
                    // alertState is cleared whenever a start date was picked, even when no branch
                    // matched, which closes the picker request. When the start is null, alertState
                    // is left as it was. The analytics event below is sent in every case. Its CTA
                    // value comes from the reformatted selected date, not from the ctaType
                    // argument.
                    model.alertState.value = null
                }
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = CTAType(
                        rawValue = selectedDateRange?.first.toString()
                            .reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                    ), eventData = EventClickData("NOC Letter", "$tag Date")
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },
            onPersonalDateSelected = { ctaType, pair, tag ->
                if (pair?.first != null) {
                    // This mirrors the business flow for the personal data. It is keyed on
                    // toastState, which onSelectPersonalDate fills, instead of alertState.
                    when {
                        // A new personal start date needs both fromDateData and toDateDate to be
                        // non-null before the end date is cleared. personalNocLetterUIData is read
                        // twice, as pData and it1, and both refer to the same object.
                        model.toastState.value?.second == "from" -> {
                            // A new start date clears the previously chosen end date
                            model.uiState.value = model.uiState.value.copy(
                                nocLetterTabUIData = model.uiState.value.nocLetterTabUIData?.let { data ->
                                    data.personalNocLetterUIData?.let { pData ->
                                        pData.fromDateData?.copy(
                                            localDate = pair.first,
                                            value = pair.first.toString()
                                                .reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                                        )?.let { newStart ->
                                            data.personalNocLetterUIData?.let { it1 ->
                                                pData.toDateDate?.copy(localDate = null, value = null)?.let { newEnd ->
                                                    data.copy(
                                                        personalNocLetterUIData = it1.copy(
                                                            fromDateData = newStart, toDateDate = newEnd
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            )
                            // The check runs against the freshly written state, so it sees an
                            // empty end date after a new start date.
                            model.updatePersonalSubmitEnabled(model.uiState.value.nocLetterTabUIData)
                        }

                        // Replaces only the personal end date and leaves the personal start date
                        // as it is.
                        model.toastState.value?.second == "to" -> {
                            // If the personal data or its toDateDate is null, this expression
                            // yields null for the whole tab data, as in the business flow.
                            model.uiState.value = model.uiState.value.copy(
                                nocLetterTabUIData = model.uiState.value.nocLetterTabUIData?.let { data ->
                                    data.personalNocLetterUIData?.let { pData ->
                                        pData.toDateDate?.copy(
                                            localDate = pair.first,
                                            value = pair.first.toString()
                                                .reformatDate(DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                                        )?.let { newEnd ->
                                            data.personalNocLetterUIData?.let { it1 ->
                                                data.copy(
                                                    personalNocLetterUIData = it1.copy(
                                                        toDateDate = newEnd
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            )
                            // Recomputes personal submit enablement after the end date is written.
                            model.updatePersonalSubmitEnabled(model.uiState.value.nocLetterTabUIData)
                        }
                    }
                    // toastState is cleared only when a start date was picked. Unlike the business
                    // handler, the event passes ctaType through and labels the event as the tag
                    // with its first letter in upper case plus " Date". For example, the tag
                    // "from" gives "From Date".
                    model.toastState.value = null
                }
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = ctaType, eventData = EventClickData(
                        "NOC Letter", "${with(ExtensionFunctions) { tag.toUpperCaseFirstLetter() }} Date"
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },
            onSelectDate = { ctaType, value, entry ->
                model.alertState.value = Triple(true, value, entry)
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = ctaType, eventData = EventClickData(
                        "NOC Letter", "Business Visit Noc"
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },
            onSelectPersonalDate = { ctaType, value, entry ->
                model.toastState.value = Triple(true, value, entry)
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = ctaType, eventData = EventClickData(
                        "NOC Letter", "Personal Visit Noc"
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },
            onAddNewDocumentClick = { uri, documentType, ctaType ->
                model.attachDocument(getContext(), uri, documentType)
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = ctaType, eventData = EventClickData(
                        "NOC Letter", "Business Visit Noc"
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },

            onRemoveDocumentClick = { item ->
                model.addDocument(item)
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = CTAType("${item.fileName}_Cross"), eventData = EventClickData(
                        "NOC Letter", "Business Visit Noc"
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },
            onViewDocumentClick = { itemData ->
                val documentData = DocumentFileData(fileName = itemData.fileName ?: "",
                    fileType = if (itemData.documentType == "Photo" || itemData.documentType == "Camera") {
                        "image/jpeg"
                    } else itemData.documentType,
                    isViewerEnabled = true,
                    uri = URI(itemData.uri))
                model.selectedDocument.value = documentData
            },
            onRetryUploadClick = { item -> model.uploadDocumentRequest(item) },
            onCountrySelected = { countryData, isChecked, eType, ctaType ->
                val tabTitle = model.uiState.value.nocLetterTabUIData?.labelNocTypeOptions?.get(
                    model.uiState.value.nocLetterTabUIData?.selectedTab ?: 0
                )?.value
                when (tabTitle) {
                    "Official Visit" -> {
                        // The branch depends on the title of the selected tab (index 0 when
                        // selectedTab is null). Only the exact value "Official Visit" updates
                        // the business data. Any other title, including null, goes to the personal
                        // branch. The chosen country is stored first so it is in state before the
                        // list is rebuilt.
                        model.uiState.value = model.uiState.value.copy(
                            nocLetterTabUIData = model.uiState.value.nocLetterTabUIData?.let { nocLetterTabUIData ->
                                nocLetterTabUIData.businessRequestsUIData?.let { businessRequestsUIData ->
                                    nocLetterTabUIData.copy(
                                        businessRequestsUIData = businessRequestsUIData.copy(
                                            selectedCountry = countryData.copy(isSelected = true)
                                        )
                                    )
                                }
                            }
                        )
                        // Each entry is compared to countryData with ==. Entries equal to it are
                        // marked selected, and all others are deselected. When countryList or the
                        // business data is null, the result is an empty list.
                        val updatedCountryList =
                            model.uiState.value.nocLetterTabUIData?.businessRequestsUIData?.countryList?.map { country ->
                                country.copy(isSelected = country == countryData)
                            }?.toMutableList() ?: ArrayList()

                        // When isChecked is true, selected entries move to the front.
                        // sortedByDescending on a Boolean puts true before false and is stable, so
                        // selecting C in [A, B, C] gives [C, A, B]. When isChecked is false, the
                        // list keeps its order with only the flags changed.
                        model.uiState.value = model.uiState.value.copy(
                            nocLetterTabUIData = model.uiState.value.nocLetterTabUIData?.let { nocLetterTabUIData ->
                                nocLetterTabUIData.businessRequestsUIData?.let { businessRequestsUIData ->
                                    nocLetterTabUIData.copy(
                                        businessRequestsUIData = businessRequestsUIData.copy(
                                            countryList = if (isChecked) updatedCountryList.sortedByDescending { it.isSelected }
                                            else updatedCountryList
                                        )
                                    )
                                }
                            }
                        )
                        // Runs after both writes, so the check sees the selected country and the
                        // rebuilt list together.
                        model.updateBusinessSubmitEnabled(model.uiState.value.nocLetterTabUIData)
                    }

                    else -> {
                        // Any tab title other than "Official Visit" ends up here. This branch does
                        // the same work as onPersonalCountrySelected: it stores the country,
                        // updates the list in the view model, then recomputes enablement.
                        model.uiState.value = model.uiState.value.copy(
                            nocLetterTabUIData = model.uiState.value.nocLetterTabUIData?.let { nocLetterTabUIData ->
                                nocLetterTabUIData.personalNocLetterUIData?.let { pUIData ->
                                    nocLetterTabUIData.copy(
                                        personalNocLetterUIData = pUIData.copy(
                                            selectedCountry = countryData.copy(isSelected = true)
                                        )
                                    )
                                }
                            }
                        )
                        // The personal list is rebuilt inside the view model and not inline,
                        // unlike the business branch. It is called after selectedCountry is
                        // written, so the view model reads the new selection.
                        model.updatePersonalCountryList(countryData, isChecked)
                        // Must come after updatePersonalCountryList so that enablement reflects
                        // the updated list as well as the selected country.
                        model.updatePersonalSubmitEnabled(model.uiState.value.nocLetterTabUIData)
                    }
                }
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = ctaType, eventData = EventClickData(
                        "NOC Letter", eType
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },
            onPersonalCountrySelected = { countryData, isChecked, eType, ctaType ->
                model.uiState.value = model.uiState.value.copy(
                    nocLetterTabUIData = model.uiState.value.nocLetterTabUIData?.let { nocLetterTabUIData ->
                        nocLetterTabUIData.personalNocLetterUIData?.let { pUIData ->
                            pUIData.copy(
                                selectedCountry = countryData.copy(isSelected = true)
                            )
                        }?.let {
                            // If personalNocLetterUIData is null, both lets yield null, and
                            // nocLetterTabUIData in uiState becomes null.
                            nocLetterTabUIData.copy(personalNocLetterUIData = it)
                        }
                    })
                model.updatePersonalCountryList(countryData, isChecked)
                model.updatePersonalSubmitEnabled(model.uiState.value.nocLetterTabUIData)
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = ctaType, eventData = EventClickData(
                        "NOC Letter", eType
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },
            onSelectPersonalApprovalData = { ctaType, isEnable ->
                model.uiState.value = model.uiState.value.copy(
                    nocLetterTabUIData = model.uiState.value.nocLetterTabUIData?.let { nocLetterTabUIData ->
                        val personalData = nocLetterTabUIData.personalNocLetterUIData!!
                        // Toggling approval resets both dates and their enabled state
                        nocLetterTabUIData.copy(
                            personalNocLetterUIData = personalData.copy(
                                isApproveDateEnabled = isEnable.not(),
                                fromDateData = personalData.fromDateData!!.copy(
                                    localDate = null, value = null, isEnabled = isEnable.not()
                                ),
                                toDateDate = personalData.toDateDate!!.copy(
                                    localDate = null, value = null, isEnabled = isEnable.not()
                                )
                            )
                        )
                    })
                model.updatePersonalSubmitEnabled(model.uiState.value.nocLetterTabUIData)
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = CTAType(
                        rawValue = "${ctaType.rawValue}_${isEnable.not()}"
                    ), eventData = EventClickData(
                        "NOC Letter", "Personal Visit Noc"
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },
            onDatePickerBottomSheetDismiss = { model.alertState.value = null },
            onDatePickerPersonalBottomSheetDismiss = { model.toastState.value = null },
            onLabelEntryIndexSelected = { index, value, ctaType ->
                model.uiState.value = model.uiState.value.copy(
                    nocLetterTabUIData = model.uiState.value.nocLetterTabUIData?.let { nocLetterTabUIData ->
                        nocLetterTabUIData.copy(
                            businessRequestsUIData = nocLetterTabUIData.businessRequestsUIData!!.copy(
                                selectedEntryIndex = index
                            )
                        )
                    }
                )
                model.updateBusinessSubmitEnabled(model.uiState.value.nocLetterTabUIData)
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = CTAType(
                        rawValue = "${ctaType.rawValue}_$value"
                    ), eventData = EventClickData(
                        "NOC Letter", "Business Visit Noc"
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },
            onLabelDurationIndexSelected = { index, value, ctaType ->
                model.uiState.value = model.uiState.value.copy(
                    nocLetterTabUIData = model.uiState.value.nocLetterTabUIData?.let { nocLetterTabUIData ->
                        nocLetterTabUIData.copy(
                            businessRequestsUIData = nocLetterTabUIData.businessRequestsUIData!!.copy(
                                selectedDurationIndex = index
                            )
                        )
                    }
                )
                model.updateBusinessSubmitEnabled(model.uiState.value.nocLetterTabUIData)
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = CTAType(
                        rawValue = "${ctaType.rawValue}_$value"
                    ), eventData = EventClickData(
                        "NOC Letter", "Business Visit Noc"
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },
            onSubmitPostRequest = { allValueSelected, eType, ctaType ->
                model.postNocRequest(allValueSelected)
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = ctaType, eventData = EventClickData(
                        "NOC Letter", eType
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },
            onSubmitPersonalPostRequest = { allValueSelected, eType, ctaType ->
                model.postPersonalNocRequest(allValueSelected)
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = ctaType, eventData = EventClickData(
                        "NOC Letter", "Personal Visit Noc"
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            },
            updateActionUIState = { uiState: ActionUIState, ctaType ->
                model.uiState.value = model.uiState.value.copy(actionUIState = ActionUIState.Idle)
                myDocNewRequestViewModel.mutableScreenState.value =
                    myDocNewRequestViewModel.screenState.value.copy(actionUIState = uiState)
            },
            updateFileExistsEvent = {
                model.messageEvents.value = null
            },
            onWorkTabClick = { tabIndex, ctaType, selectedValue ->
                model.uiState.value = model.uiState.value.copy(
                    nocLetterTabUIData = model.uiState.value.nocLetterTabUIData?.copy(
                        selectedTab = tabIndex
                    ) ?: model.uiState.value.nocLetterTabUIData)
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = ctaType, eventData = EventClickData(
                        "NOC Letter", selectedValue
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)
            }
        )
    }

    /**
     * back does nothing. onSearchCountry opens the "my_docs_select_country" route and then tracks
     * the click. onNavigateToLeave ignores both of its string arguments and always opens the fixed
     * "apply-leave/" route without sending an event.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase,
    ): NavigationHandler {
        // In onSearchCountry, the navigate call comes before trackCta, so if navigate throws, no
        // event is sent.
        return NavigationHandler(
            back = {
            },
            onSearchCountry = { ctaType, eType ->
                navHostController.navigate("my_docs_select_country")
                val screenType = AIScreenType("New Document Request")
                val ctaData = MyAIEventCTA.EventCTA(
                    ctaType = ctaType, eventData = EventClickData(
                        "NOC Letter", eType
                    )
                )
                adobeBaseUseCase.trackCta(screenType, ctaData)

            },
            onNavigateToLeave = { _, _ ->
                navHostController.navigate("apply-leave/")
            }
        )
    }

}
