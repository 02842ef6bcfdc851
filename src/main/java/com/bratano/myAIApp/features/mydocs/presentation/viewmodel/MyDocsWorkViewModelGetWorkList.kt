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

/**
 * Reloads only the list of the given tab. Any tabName other than "qualifications", "licenses" or
 * "eelc" leaves the screen state unchanged, in both the normal and the failure path.
 */
internal suspend fun MyDocsWorkViewModel.loadWorkList(
    tabName: String,
    qualificationFilter: QualificationFilter,
    qualificationFilterData: QualificationFilterData,
    licenseQuery: String,
    eelcQuery: String,
) {
    // The InternetException handler comes before the general Exception handler, so the offline
    // case gets its own heading and icon rather than the raw exception message.
    try {
        when (tabName) {
            "qualifications" -> {
                // The tab's old list is cleared before the suspending call, so stale entries are
                // not kept while the request runs. If myDocsWorkUIData is null, the safe-call copy
                // leaves it null, and the loaded result is dropped as well.
                _screenState.value =
                    _screenState.value.copy(
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                qualificationList = null,
                            ),
                    )
                val qualificationList =
                    workUseCase.getMyDocQualificationList(
                        qualificationFilter = qualificationFilter,
                        qualificationFilterData = qualificationFilterData,
                    )

                // State is read again after the suspension, so changes made while the request ran
                // are kept. The passed and failed exam lists are always set empty here. Only the
                // expired list, filter data and flags come from the result.
                _screenState.value =
                    screenState.value.copy(
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                qualificationList =
                                    QualificationUIData(
                                        passedExamList = emptyList(),
                                        failedExamList = emptyList(),
                                        qualificationFilterData = qualificationList.qualificationFilterData,
                                        expiredList = qualificationList.expiredList,
                                        isClosedMode = qualificationList.isClosedMode,
                                        usedCachedData = qualificationList.usedCachedData,
                                    ),
                            ),
                    )
            }
            "licenses" -> {
                _screenState.value =
                    _screenState.value.copy(
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                licenseList = null,
                            ),
                    )
                // A null myDocsWorkUIData makes both this clear and the later update no-ops.
                val licenseList =
                    workUseCase.getMyDocLicenseList(
                        query = licenseQuery,
                    )
                _screenState.value =
                    _screenState.value.copy(
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                licenseList = licenseList,
                            ),
                    )
            }
            "eelc" -> {
                _screenState.value =
                    _screenState.value.copy(
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                eelcList = null,
                            ),
                    )
                val eelcList =
                    workUseCase.getMyDocEELCList(
                        query = eelcQuery,
                    )
                // sortedByDescending on a Boolean puts true first and is stable, so documents keep
                // their received order within each group. A null passedDocumentList stays null.
                _screenState.value =
                    _screenState.value.copy(
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                eelcList =
                                    EELCUIData(
                                        // Favourite documents first
                                        passedDocumentList = eelcList.passedDocumentList?.sortedByDescending { it.isFavourite },
                                        isClosedMode = eelcList.isClosedMode,
                                        usedCachedData = eelcList.usedCachedData,
                                    ),
                                filterEELC =
                                    screenState.value.myDocsWorkUIData
                                        ?.filterEELC
                                        ?.withRadioItemList(
                                            eelcList.radioItemList,
                                        ),
                            ),
                    )
            }
        }
    } catch (exception: InternetException) {
        // No connection: show the offline error and clear the list of the current tab
        _screenState.value =
            when (tabName) {
                "qualifications" -> {
                    // Offline failure keeps isClosedMode false and marks usedCachedData true,
                    // unlike the general failure below.
                    _screenState.value.copy(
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
                                        passedExamList = emptyList(),
                                        failedExamList = emptyList(),
                                        qualificationFilterData = null,
                                        expiredList = emptyList(),
                                        isClosedMode = false,
                                        usedCachedData = true,
                                    ),
                            ),
                    )
                }
                "licenses" -> {
                    _screenState.value.copy(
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
                                        listOfLicence = emptyList(),
                                        isClosedMode = false,
                                        usedCachedData = true,
                                    ),
                            ),
                    )
                }
                "eelc" -> {
                    _screenState.value.copy(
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
                                        passedDocumentList = emptyList(),
                                        isClosedMode = false,
                                        usedCachedData = true,
                                    ),
                            ),
                    )
                }
                else -> _screenState.value
            }
    } catch (exception: Exception) {
        // A general failure shows only the exception message, with no heading or icon. The message
        // may be null.
        _screenState.value =
            when (tabName) {
                "qualifications" -> {
                    // For qualifications, both isClosedMode and usedCachedData are true.
                    _screenState.value.copy(
                        actionUIState =
                            ActionUIState.Failure(
                                message = Label(exception.message),
                            ),
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                qualificationList =
                                    QualificationUIData(
                                        passedExamList = emptyList(),
                                        failedExamList = emptyList(),
                                        qualificationFilterData = null,
                                        expiredList = emptyList(),
                                        isClosedMode = true,
                                        usedCachedData = true,
                                    ),
                            ),
                    )
                }
                "licenses" -> {
                    // For licenses, isClosedMode is true and usedCachedData is false.
                    _screenState.value.copy(
                        actionUIState =
                            ActionUIState.Failure(
                                message = Label(exception.message),
                            ),
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                licenseList =
                                    LicenseUIData(
                                        listOfLicence = emptyList(),
                                        isClosedMode = true,
                                        usedCachedData = false,
                                    ),
                            ),
                    )
                }
                "eelc" -> {
                    // usedCachedData is not passed here, so it takes the EELCUIData constructor
                    // default.
                    _screenState.value.copy(
                        actionUIState =
                            ActionUIState.Failure(
                                message = Label(exception.message),
                            ),
                        myDocsWorkUIData =
                            screenState.value.myDocsWorkUIData?.copy(
                                eelcList =
                                    EELCUIData(
                                        passedDocumentList = emptyList(),
                                        isClosedMode = true,
                                    ),
                            ),
                    )
                }
                else -> _screenState.value
            }
    }
}
