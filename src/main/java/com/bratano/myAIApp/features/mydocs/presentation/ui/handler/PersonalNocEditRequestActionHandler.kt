/*
 * Builds the callbacks a personal NOC letter edit screen uses, each writing into the observable
 * state held by PersonalNocEditViewModel. Date entry takes two calls in order: onSelectDate posts
 * a Triple into mutableMessage, and onDateSelected later reads its type to decide which field gets
 * the picked day, then clears the message. Every state change reads mutableUiState's current value
 * and writes back a copied value, so a field is updated by replacing the whole state. Date and
 * country changes end with updateDateValidity on the new edit data, while bottom-sheet callbacks
 * only flip the view model's isEnabled and isVisible flags.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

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
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocLetterEditUiData
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.PersonalNocEditViewModel
import com.bratano.myaiappcomponents.mydoc.CountryData
import java.time.LocalDate

/**
 * Holds no state of its own; each getActionHandler call returns new lambdas bound to the view
 * model passed in.
 */
object PersonalNocEditRequestActionHandler {

    /**
     * Submitting calls postNocRequest and then tracks a "Resubmit Request" CTA carrying the
     * country name, and withdrawing forwards the id and key to postNocWithdrawRequest.
     */
    fun getActionHandler(
        viewModel: PersonalNocEditViewModel,
        adobeBaseUseCase: AdobeBaseUseCase,
        onRequestUpdateSuccessPopUp: () -> Unit
    ): ActionHandler {
        return ActionHandler(
            onHideLoader = {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.let {
                    // Only actionUIState is reset; the load state and edit data stay as they were.
                    it.copy(actionUIState = ActionUIState.Idle)
                }
            },
            onDateSelected = { ctaType, dates ->
                dates?.let { (endDate, _) ->
                    if (endDate != null) {
                        // mutableMessage holds the Triple posted by onSelectDate (open flag, field
                        // type, id). Only "from" and "to" are handled, and only the first date of
                        // the pair, the day picked in the single-date calendar, is used (its second
                        // is always null). A null pair or date leaves the state and the pending
                        // message untouched.
                        viewModel.mutableMessage.value?.let { (_, type, _) ->
                            if (type == "from") {
                                // A new start date clears the previously chosen end date.
                                viewModel.mutableUiState.value = viewModel.mutableUiState.value.let {
                                    // The start date is written only when the edit data, its
                                    // letter data, fromDateData and toDateDate are all present; if
                                    // any is null the chain yields null, and that null replaces
                                    // personalNocLetterEditUiData. The picked LocalDate is kept as
                                    // is, and its toString form, ISO year-month-day, is
                                    // reformatted from the YYYY_MM_DD pattern to DD_MM_YY for
                                    // display.
                                    it.copy(
                                        personalNocLetterEditUiData = it.personalNocLetterEditUiData?.personalNocLetterUIData?.fromDateData?.let { date ->
                                            it.personalNocLetterEditUiData?.personalNocLetterUIData?.toDateDate?.let { date1 ->
                                                it.personalNocLetterEditUiData?.personalNocLetterUIData?.copy(
                                                    fromDateData = date.copy(
                                                        localDate = endDate,
                                                        value = reformatDate(
                                                            endDate.toString(), DateFormat.YYYY_MM_DD,
                                                            DateFormat.DD_MM_YY
                                                        )
                                                    ),
                                                    toDateDate = date1.copy(localDate = null, value = null)
                                                )?.let {
                                                    it1 ->
                                                    it.personalNocLetterEditUiData?.copy(
                                                        personalNocLetterUIData = it1
                                                    )
                                                }
                                            }
                                        }
                                    )
                                }
                                // This branch leaves isDateValidationEnabled unchanged, so
                                // validation is checked with whatever setting it already had.
                                viewModel.updateDateValidity(viewModel.mutableUiState.value.personalNocLetterEditUiData)
                            }
                            // The type strings differ, so at most one of the two branches runs for
                            // a message.
                            if (type == "to") {
                                viewModel.mutableUiState.value = viewModel.mutableUiState.value.let {
                                    // Only toDateDate is replaced and the start date is kept; a
                                    // null toDateDate makes the whole chain, and so the edit data,
                                    // null.
                                    it.copy(
                                        personalNocLetterEditUiData = it.personalNocLetterEditUiData?.personalNocLetterUIData?.toDateDate?.let { date ->
                                            it.personalNocLetterEditUiData?.personalNocLetterUIData?.copy(
                                                toDateDate = date.copy(
                                                    localDate = endDate,
                                                    value = reformatDate(
                                                        endDate.toString(), DateFormat.YYYY_MM_DD,
                                                        DateFormat.DD_MM_YY
                                                    )
                                                )
                                            )?.let {
                                                it1 ->
                                                it.personalNocLetterEditUiData?.copy(
                                                    personalNocLetterUIData = it1
                                                )
                                            }
                                        }
                                    )
                                }
                                // In this branch the flag is set before the validity check, so
                                // picking an end date always enables date validation from then on.
                                viewModel.isDateValidationEnabled = true
                                viewModel.updateDateValidity(viewModel.mutableUiState.value.personalNocLetterEditUiData)
                            }
                            // Cleared for any message type, so a further onDateSelected without a
                            // new onSelectDate changes nothing.
                            viewModel.mutableMessage.value = null
                        }
                    }
                }
            },
            onSelectDate = { ctaType, type, id ->
                viewModel.mutableMessage.value = Triple(true, type, id)
            },
            onCountrySelected = { country, isSort ->
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.let {
                    // The first write updates selectedCountry alone, so the list below is built
                    // from the edit data with the new selection already in place.
                    it.copy(
                        personalNocLetterEditUiData = it.personalNocLetterEditUiData?.copy(
                            selectedCountry = country.copy(isSelected = true)
                        )
                    )
                }

                val updatedCountryList = viewModel.mutableUiState.value.personalNocLetterEditUiData?.countryList?.map {
                    // Matching uses equals, so every entry equal to the passed country is flagged
                    // and all others are cleared; a null country list becomes an empty list.
                    if (it == country) it.copy(isSelected = true) else it.copy(isSelected = false)
                }?.toMutableList() ?: mutableListOf()

                viewModel.mutableUiState.value = viewModel.mutableUiState.value.let {
                    // Sorting by a Boolean in descending order puts selected entries first, and
                    // the sort is stable, so [A, B selected, C] becomes [B, A, C] while unselected
                    // entries keep their order.
                    it.copy(
                        personalNocLetterEditUiData = it.personalNocLetterEditUiData?.copy(
                            selectedCountry = country.copy(isSelected = true),
                            countryList = if (isSort) updatedCountryList.sortedByDescending {
                                it.isSelected
                            } else updatedCountryList
                        )
                    )
                }

                viewModel.updateDateValidity(viewModel.mutableUiState.value.personalNocLetterEditUiData)
            },
            onDatePickerBottomSheetDismiss = {
                viewModel.mutableMessage.value = null
            },
            onSubmitPostRequest = {isWorkFlowEnabled,key,ctaType,selectedCountry ->
                viewModel.postNocRequest(key, isEditRequest = isWorkFlowEnabled)
                adobeBaseUseCase.trackCta(
                    AIScreenType("Resubmit Request"),
                    cta = MyAIEventCTA.EventCTA(ctaType, EventClickData("NOC Letter", selectedCountry))
                )
            },
            updateActionUIState = {state,_ ->
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.let {
                    // Whatever state and CTA type are passed, actionUIState goes back to Idle, the
                    // same as onHideLoader.
                    it.copy(actionUIState = ActionUIState.Idle)
                }
            },
            onWithdraw = {id,key->
                viewModel.postNocWithdrawRequest(request = id, visaType = key)
            },
            onNocVisaEditBottomSheetDismiss = {
                viewModel.isEnabled.value = false
            },
            onNocVisaEditBottomSheetOpen = {
                viewModel.isEnabled.value = true
            },
            onEditWithdrawBottomSheetDismiss = {
                viewModel.isVisible.value = false
            },
            onEditWithdrawBottomSheetOpen = {
                viewModel.isVisible.value = true
            }
        )
    }

    /**
     * Returns the NavigationHandler type of MyDocsEditRequestActionHandler, not the one declared
     * below, with only back set; back pops one destination off the back stack.
     */
    fun getNavigationHandler(navHostController: NavController): MyDocsEditRequestActionHandler.NavigationHandler {
        return MyDocsEditRequestActionHandler.NavigationHandler(
            back = {
                navHostController.popBackStack()
            }
        )
    }

    /**
     * Every callback except onHideLoader has a default that does nothing, so a caller can build
     * one with only the callbacks it needs.
     */
    data class ActionHandler(
        val onHideLoader: () -> Unit,
        val onDateSelected: (CTAType, Pair<LocalDate?, LocalDate?>?) -> Unit = { _, _ -> },
        val onSelectDate: (CTAType, String, Int) -> Unit = { _, _, _ -> },
        val onCountrySelected: (CountryData, Boolean) -> Unit = { _, _ -> },
        val onDatePickerBottomSheetDismiss: () -> Unit = {},
        val onSubmitPostRequest: (Boolean, String, CTAType, String) -> Unit = { _, _, _, _ -> },
        val updateActionUIState: (ActionUIState, CTAType) -> Unit = { _, _ -> },
        val onWithdraw: (String, String) -> Unit = { _, _ -> },
        val onNocVisaEditBottomSheetDismiss: () -> Unit = {},
        val onNocVisaEditBottomSheetOpen: () -> Unit = {},
        val onEditWithdrawBottomSheetDismiss: () -> Unit = {},
        val onEditWithdrawBottomSheetOpen: () -> Unit = {},
    ) {
        // The name the edit screen hands a country picked on the search screen to.
        val onSearchCountry get() = onCountrySelected
        // The names the edit screen and its content give the sheet callbacks: onSave closes the
        // withdraw form, onSubmit opens the cancel-edit sheet, onCloseSheet closes both.
        val onSave get() = onEditWithdrawBottomSheetDismiss
        val onSubmit get() = onNocVisaEditBottomSheetOpen
        // The getter builds a new lambda on each read; it closes the cancel-edit sheet first, then
        // the withdraw sheet.
        val onCloseSheet: () -> Unit
            get() = {
                onNocVisaEditBottomSheetDismiss()
                onEditWithdrawBottomSheetDismiss()
            }
    }

    /**
     * Both callbacks default to doing nothing.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val onSearchCountry: () -> Unit = {},
    )

    /**
     * A default state has no edit data, and the date and country callbacks reach it through safe
     * calls, so with this default they leave personalNocLetterEditUiData null.
     */
    data class PersonalNocEditRequestState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val personalNocLetterEditUiData: PersonalNocLetterEditUiData? = null,
    ) {
        // The name the edit screen reads the edit data under.
        val uiData get() = personalNocLetterEditUiData
    }
}
