/*
 * Loads the work documents for one tab of the my-docs screen and writes them into the view model's
 * screen state. For the tabs "qualifications", "licenses" and "eelc", it first sets that tab's
 * list to null, then awaits the matching workUseCase call and stores the result, with EELC
 * documents reordered favourites first. An InternetException replaces the tab's list with an empty
 * one flagged isInternetError and sets a no-internet Failure action. Any other exception does the
 * same with the API error flag and a Failure holding the exception message. Cancellation is
 * rethrown, and an unknown tab name leaves the state unchanged.
 */
package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.domain.model.EELCUIData
import com.bratano.myAIApp.features.mydocs.domain.model.LicenseUIData
import com.bratano.myAIApp.features.mydocs.domain.model.QualificationFilter
import com.bratano.myAIApp.features.mydocs.domain.model.QualificationUIData
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.QualificationFilterData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import kotlin.coroutines.cancellation.CancellationException

/**
 * Suspends for one use-case request. qualificationFilter and qualificationFilterData reach only
 * the qualifications call, and selectedCategory is passed as typeFilter for licenses and as
 * accordionHeader for EELC.
 */
internal suspend fun MyDocsWorkViewModel.getWorkList(
    tabName: String,
    qualificationFilter: QualificationFilter?,
    qualificationFilterData: QualificationFilterData?,
    selectedCategory: String?,
    selectedPassNumber: String?,
) {
    // Catch clauses are tried in order, so InternetException is handled before the general
    // Exception clause. Only exceptions thrown inside this block reach them.
    try {
        // Tab names are matched exactly, case included. Any other name runs no branch and makes no
        // request.
        when (tabName) {
            "qualifications" -> {
                // The previous qualification result is dropped before the request starts. If
                // myDocsWorkUIData is null, the safe call yields null, and that holds for every
                // write in this function, so nothing is stored for any tab.
                mutableScreenState.value =
                    mutableScreenState.value.copy(
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                qualificationList = null,
                            ),
                    )
                // This is the suspension point, and other code may change the screen state while
                // it waits. A thrown exception skips the result write below and lands in a catch
                // clause.
                val qualificationList =
                    workUseCase.getMyDocQualificationList(
                        platformFilter = qualificationFilter,
                        platformFilterData = qualificationFilterData,
                    )

                // State is read again after the suspension, so changes made while the request ran
                // are kept.
                mutableScreenState.value =
                    screenState.value.copy(
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                qualificationList =
                                    QualificationUIData(
                                        listStatus = qualificationList.listStatus,
                                        listType = qualificationList.listType,
                                        filterQualification = qualificationList.filterQualification,
                                        qualificationList = qualificationList.qualificationList,
                                        isApiError = qualificationList.isApiError,
                                        isInternetError = qualificationList.isInternetError,
                                    ),
                            ),
                    )
            }
            "licenses" -> {
                // The old license list is set to null before the request, the same step as for
                // qualifications.
                mutableScreenState.value =
                    mutableScreenState.value.copy(
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                licenseList = null,
                            ),
                    )
                // A null selectedCategory is passed through unchanged as typeFilter.
                val licenseList =
                    workUseCase.getMyDocLicenseList(
                        typeFilter = selectedCategory,
                    )
                // The license result is stored as returned, with no remapping or sorting, unlike
                // the other two tabs.
                mutableScreenState.value =
                    mutableScreenState.value.copy(
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                licenseList = licenseList,
                            ),
                    )
            }
            "eelc" -> {
                // The EELC list is cleared before the request in the same way.
                mutableScreenState.value =
                    mutableScreenState.value.copy(
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                eelcList = null,
                            ),
                    )
                // The result's filterEELC is used twice below: inside the new EELCUIData, and as
                // radioItemList of the existing myDocsWorkUIData.filterEELC, which stays null if
                // it was null.
                val eelcList =
                    workUseCase.getMyDocEELCList(
                        accordionHeader = selectedCategory,
                    )
                // sortedByDescending on a Boolean puts true first and is stable, so documents keep
                // their received order within each group. A null eelcList stays null.
                mutableScreenState.value =
                    mutableScreenState.value.copy(
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                eelcList =
                                    EELCUIData(
                                        // Favourite documents first
                                        eelcList = eelcList.eelcList?.sortedByDescending { it.isFavourite },
                                        filterEELC = eelcList.filterEELC,
                                        isAPiError = eelcList.isAPiError,
                                        isInternetError = eelcList.isInternetError,
                                    ),
                                filterEELC =
                                    screenState.value.myDocsWorkUIData
                                        ?.filterEELC
                                        ?.copy(
                                            radioItemList = eelcList.filterEELC,
                                        ),
                            ),
                    )
            }
        }
    } catch (exception: InternetException) {
        // No connection: show the offline error and clear the list of the current tab
        mutableScreenState.value =
            when (tabName) {
                "qualifications" -> {
                    // Offline failure marks isInternetError, unlike the general failure below.
                    mutableScreenState.value.copy(
                        actionUIState =
                            ActionUIState.Failure(
                                title = Label(resId = R.string.default_no_internet),
                                message = Label(resId = R.string.default_no_internet_desc),
                                icon = IconData(iconId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                            ),
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                qualificationList =
                                    QualificationUIData(
                                        listStatus = emptyList(),
                                        listType = emptyList(),
                                        isInternetError = true,
                                    ),
                            ),
                    )
                }
                "licenses" -> {
                    // Same no-internet Failure as for qualifications. The license list becomes
                    // empty and isInternetError is set.
                    mutableScreenState.value.copy(
                        actionUIState =
                            ActionUIState.Failure(
                                title = Label(resId = R.string.default_no_internet),
                                message = Label(resId = R.string.default_no_internet_desc),
                                icon = IconData(iconId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                            ),
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                licenseList =
                                    LicenseUIData(
                                        licenseList = emptyList(),
                                        isInternetError = true,
                                    ),
                            ),
                    )
                }
                "eelc" -> {
                    // The new EELCUIData gets only an empty list and the flag, so its filterEELC
                    // takes the constructor default. myDocsWorkUIData.filterEELC keeps its earlier
                    // radio items.
                    mutableScreenState.value.copy(
                        actionUIState =
                            ActionUIState.Failure(
                                title = Label(resId = R.string.default_no_internet),
                                message = Label(resId = R.string.default_no_internet_desc),
                                icon = IconData(iconId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                            ),
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                eelcList =
                                    EELCUIData(
                                        eelcList = emptyList(),
                                        isInternetError = true,
                                    ),
                            ),
                    )
                }
                else -> mutableScreenState.value
            }
    } catch (exception: CancellationException) {
        // CancellationException is an Exception, so without this clause the catch below would turn
        // coroutine cancellation into an error state. Rethrowing lets the cancel propagate.
        throw exception
    } catch (exception: Exception) {
        // Non-network failures carry only the exception message, which may be null, with no title
        // or icon. The tab's list becomes empty and its API error flag is set, spelled isApiError
        // for qualifications and isAPiError for the other two.
        mutableScreenState.value =
            when (tabName) {
                "qualifications" -> {
                    // For qualifications, isApiError is true.
                    mutableScreenState.value.copy(
                        actionUIState =
                            ActionUIState.Failure(
                                message = Label(exception.message),
                            ),
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                qualificationList =
                                    QualificationUIData(
                                        listStatus = emptyList(),
                                        listType = emptyList(),
                                        isApiError = true,
                                    ),
                            ),
                    )
                }
                "licenses" -> {
                    // For licenses, isAPiError is true.
                    mutableScreenState.value.copy(
                        actionUIState =
                            ActionUIState.Failure(
                                message = Label(exception.message),
                            ),
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                licenseList =
                                    LicenseUIData(
                                        licenseList = emptyList(),
                                        isAPiError = true,
                                    ),
                            ),
                    )
                }
                "eelc" -> {
                    // isInternetError is not passed here, so it takes the EELCUIData constructor
                    // default.
                    mutableScreenState.value.copy(
                        actionUIState =
                            ActionUIState.Failure(
                                message = Label(exception.message),
                            ),
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                eelcList =
                                    EELCUIData(
                                        eelcList = emptyList(),
                                        isAPiError = true,
                                    ),
                            ),
                    )
                }
                else -> mutableScreenState.value
            }
    }
}
