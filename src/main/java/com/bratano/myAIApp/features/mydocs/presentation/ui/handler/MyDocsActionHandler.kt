/*
 * Turns user actions on the documents screen into state updates on three view models and into
 * analytics events. getActionHandler captures the main, work and MyDocsHrSharedViewModel instances
 * plus the analytics use case, and returns an ActionHandler whose callbacks the screen invokes;
 * getNavHandler wraps a NavController for going back. The qualification, EELC and license filter
 * callbacks copy filter data held in the work view model's state into the main view model's
 * myDocsUIData, then report a CTA for screen "Docs" with "Work" as the first click field. List
 * callbacks ask the work view model to reload one category by its string key.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsUiData
import com.bratano.myAIApp.features.mydocs.domain.model.QualificationFilter
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.QualificationFilterData
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrSharedViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsWorkViewModel
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.mydoc.FilterValue
import com.bratano.myaiappcomponents.tab.TabData

/**
 * Holds no state of its own; every callback reaches state only through the instances captured by
 * getActionHandler. onHideLoader, for example, touches all three view models in one call: the main
 * state's actionUIState goes back to Idle, the shared view model resets its file screen state and
 * the work view model gets resetScreenState(false).
 */
object MyDocsActionHandler {

    /**
     * Each call creates fresh lambdas. For qualifications, the selected items' texts are joined
     * with commas, so selected "A" and "C" give "A,C", no selection gives an empty string and a
     * null list gives null; the tab title's label is the status. onQualificationFilterApplied
     * preselects the first status whose key is among the applied filter keys and marks each type
     * whose text is one of them, turning an empty type list into null. onUpdateEELCListValue calls
     * loadWorkList before it reads the work state and stores the query as eelcAppliedFilterValue.
     * refreshData reloads docs data, then new-request data.
     */
    fun getActionHandler(
        viewModel: MyDocsViewModel,
        myDocsWorkViewModel: MyDocsWorkViewModel,
        myDocsHrSharedViewModel: MyDocsHrSharedViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ) = ActionHandler(
        onFilterApplied = { filterValues, ctaType, isSelected, tabType ->
            fun buildMyDocsFilter() {
                // currentState is used only to derive the new filter; the write below reads
                // screenState again instead of reusing it.
                val currentState = viewModel.screenState.value
                // If myDocsUIData or its filterMyDoc is null, the ?. chain yields null and nothing
                // is copied. filterCount is the list size, so three values give 3, while
                // isFilteredApplied comes straight from the caller's flag and is not derived from
                // the list.
                val updatedFilter = currentState.myDocsUIData?.filterMyDoc?.copy(
                    isFilteredApplied = isSelected,
                    filterCount = filterValues.size,
                    filterValues = filterValues
                )

                // With null myDocsUIData the state keeps null data; otherwise only filterMyDoc is
                // replaced, and every other field, actionUIState included, is carried over by
                // copy.
                viewModel.mutableScreenState.value = viewModel.screenState.value.copy(
                    myDocsUIData = viewModel.screenState.value.myDocsUIData?.copy(
                        filterMyDoc = updatedFilter
                    )
                )
                // The label embeds the list's toString, so an empty list reports "Filter_[]" and
                // other lists render through FilterValue's own string form. The event is sent even
                // when the state above did not change.
                adobeBaseUseCase.trackCta(
                    screenType = AIScreenType("Docs"),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType,
                        EventClickData(
                            "Work",
                            "Filter_${filterValues}"
                        )
                    )
                )
            }
            buildMyDocsFilter()
        },

        onHideLoader = {
            viewModel.mutableScreenState.value =
                viewModel.screenState.value.copy(actionUIState = ActionUIState.Idle)
            myDocsHrSharedViewModel.resetFileScreenState()
            myDocsWorkViewModel.resetScreenState(false)
        },
        onUpdateQualificationListValue = { tabData, radioItemList, workData ->
            val value = radioItemList?.itemList?.filter { it.isSelected == true }
                ?.map { it.text }?.joinToString(",")
            val statusStr = tabData?.title?.label
            myDocsWorkViewModel.loadWorkList(
                "qualifications",
                filter = QualificationFilter(statusStr, value),
                qualificationFilterData = workData
            )

        },
        onUpdateLicenceListValue = {
            myDocsWorkViewModel.loadWorkList(
                "licenses",
                selectedCategory = it
            )

        },
        onQualificationFilterApplied = { ctaType ->
            val qualificationFilter =
                myDocsWorkViewModel.mutableScreenState.value.myDocsWorkUIData?.qualificationList?.filterQualification
            val statusValues = qualificationFilter?.statusValues
            val types = qualificationFilter?.typeValues?.itemList
            val filterValueList = viewModel.screenState.value.myDocsUIData?.filterMyDoc?.filterValues
            val selectedFilterKeys = filterValueList?.map { it.key }

            // Preselect the status and types matching the keys of the currently applied filter
            val selectedStatus = statusValues?.find { it.key in selectedFilterKeys.orEmpty() }

            val selectedFilterTypes = types?.map { radioItem ->
                radioItem.copy(isSelected = radioItem.text in selectedFilterKeys.orEmpty())
            }

            viewModel.mutableScreenState.value = viewModel.screenState.value.copy(
                myDocsUIData = viewModel.screenState.value.myDocsUIData?.copy(
                    filterQualification = qualificationFilter?.copy(
                        initialSelectedTypes = selectedFilterTypes?.takeIf { it.isNotEmpty() }
                            ?.let { RadioItemList(it) },
                        initialSelectedStatus = selectedStatus
                    )
                )
            )
            adobeBaseUseCase.trackCta(
                screenType = AIScreenType("Docs"),
                cta = MyAIEventCTA.EventCTA(
                    ctaType,
                    EventClickData(
                        "Work",
                        "Qualifications"
                    )
                )
            )
        },
        onEELCFilterApplied = { ctaType ->
            val currentState = myDocsWorkViewModel.mutableScreenState.value
            val updateFilterData = currentState.myDocsWorkUIData?.filterEELC

            viewModel.mutableScreenState.value = viewModel.screenState.value.copy(
                myDocsUIData = viewModel.screenState.value.myDocsUIData?.copy(filterEELC = updateFilterData)
            )
            adobeBaseUseCase.trackCta(
                screenType = AIScreenType("Docs"),
                cta = MyAIEventCTA.EventCTA(
                    ctaType,
                    EventClickData(
                        "Work",
                        "EELC"
                    )
                )
            )
        },
        onLicenseFilterApplied = { ctaType ->
            val currentState = myDocsWorkViewModel.mutableScreenState.value
            val updateFilterData = currentState.myDocsWorkUIData?.filterLicense

            viewModel.mutableScreenState.value = viewModel.screenState.value.copy(
                myDocsUIData = viewModel.screenState.value.myDocsUIData?.copy(filterLicense = updateFilterData)
            )
            adobeBaseUseCase.trackCta(
                screenType = AIScreenType("Docs"),
                cta = MyAIEventCTA.EventCTA(
                    ctaType,
                    EventClickData(
                        "Work",
                        "Licenses"
                    )
                )
            )
        },
        updateSelectedTab = {
            viewModel.selectTab(it, "")
        },
        onUpdateEELCListValue = { query ->
            myDocsWorkViewModel.loadWorkList("eelc", selectedCategory = query)
            val currentState = myDocsWorkViewModel.screenState.value
            val currentData = currentState.myDocsWorkUIData

            val updatedData = currentData?.copy(
                eelcAppliedFilterValue = query
            )

            myDocsWorkViewModel.mutableScreenState.value = currentState.copy(
                myDocsWorkUIData = updatedData
            )
        },
        refreshData = {
            viewModel.loadMyDocsData()
            viewModel.loadNewRequestData()
        }
    )

    /**
     * Back calls popBackStack() on the given controller and does nothing else.
     */
    fun getNavHandler(
        navHostController: NavController
    ) = NavigationHandler(back = {
        navHostController.popBackStack()
    })

    /**
     * Data class equality compares the lambda instances, so handlers built by two separate
     * getActionHandler calls are not equal even for the same view models.
     */
    data class ActionHandler(
        val onFilterApplied: (List<FilterValue>, ctaType: CTAType, isSelected: Boolean, tabType: String) -> Unit,
        val onHideLoader: () -> Unit,
        val onUpdateQualificationListValue: (TabData?, RadioItemList?, QualificationFilterData?) -> Unit,
        val onUpdateLicenceListValue: (String) -> Unit,
        val onQualificationFilterApplied: (ctaType: CTAType) -> Unit,
        val onEELCFilterApplied: (ctaType: CTAType) -> Unit,
        val onLicenseFilterApplied: (ctaType: CTAType) -> Unit,
        val updateSelectedTab: (Int) -> Unit,
        val onUpdateEELCListValue: (String) -> Unit,
        val refreshData: () -> Unit,
    ) {
        /** The filter callback under the argument names the screen passes. */
        fun onFilterApplied(selectedFilters: List<FilterValue>, cta: CTAType, isFilterApply: Boolean, filterType: String) =
            onFilterApplied.invoke(selectedFilters, cta, isFilterApply, filterType)
    }

    /**
     * A default instance is Idle for both the loading state and the action state and holds no
     * data; myDocsUIData stays null until set, so consumers must expect null.
     */
    data class MyDocsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val myDocsUIData: MyDocsUiData? = null
    )

    /**
     * A default-constructed instance does nothing on back; getNavHandler supplies a lambda that
     * calls popBackStack and drops its Boolean result.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
    )
}
