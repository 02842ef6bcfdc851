/*
 * Builds the callback bundles that the MyDocs HR screen uses to react to user actions and
 * navigation, and holds the screen's loading, action and data state in one value.
 * createActionHandler binds each ActionHandler lambda to one or more of three view models and to
 * analytics tracking, so the screen only calls plain functions and never touches those
 * dependencies directly. Document work goes through the shared view model: viewOrDownloadDocument
 * requests the appraisal letter before recording its click, and onHideAlreadyExistsDialog first
 * resets the file screen state and then clears the download-success flag. Loader and action state
 * go to MyDocsViewModel, while refreshData reloads through MyDocsHrViewModel. Most analytics calls
 * report screen "Docs" with "Annual Appraisal Letter", paired with either "Performance" or "HR".
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import android.content.ContentResolver
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.ClickType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsHrUiData
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrSharedViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

/**
 * Creates and manages action handlers for the MyDocs HR screen Provides callbacks for various
 * user interactions and system events
 */
object MyDocsHrActionHandler {

  /** Data class representing the screen state */
  data class MyDocsHrScreenState(
      val uiState: UIState = UIState.Idle,
      val actionUIState: ActionUIState = ActionUIState.Idle,
      val hrUiData: MyDocsHrUiData? = null
  )

  /** Callbacks for user actions on the HR docs screen */
  data class ActionHandler(
      val onHideLoader: () -> Unit,
      val onSelectFinancialYearDropDown: (CTAType) -> Unit,
      val onSelectFinancialYear: (String, CTAType) -> Unit,
      val onInstructionDescriptionClick: (CTAType) -> Unit,
      val onHideAlreadyExistsDialog: () -> Unit,
      val onSaveDocumentToLocal:
          (ContentResolver, DocumentFileData, Boolean, Boolean, CTAType) -> Unit,
      val viewOrDownloadDocument: (String?, Boolean, CTAType) -> Unit,
      val updateActionUIState: (ActionUIState, CTAType) -> Unit,
      val refreshData: () -> Unit
  )

  /**
   * Holds the navigation callbacks for the HR docs screen; both fields default to empty lambdas,
   * so a NavigationHandler() built with no arguments does nothing when back or service request is
   * tapped, and only createNavigationHandler wires them to real navigation.
   */
  data class NavigationHandler(
      val back: () -> Unit = {},
      val navigateToServiceRequest: (CTAType) -> Unit = {}
  )

  /**
   * Creates an ActionHandler instance with all required callbacks
   *
   * @param hrViewModel ViewModel for HR document operations
   * @param myDocViewModel ViewModel for document UI operations
   * @param hrSharedViewModel Shared ViewModel for document download
   * @param adobeBaseUseCase Use case for Adobe Analytics
   * @return Configured ActionHandler instance
   */
  fun createActionHandler(
      hrViewModel: MyDocsHrViewModel,
      myDocViewModel: MyDocsViewModel,
      hrSharedViewModel: MyDocsHrSharedViewModel,
      adobeBaseUseCase: AdobeBaseUseCase,
  ) =
      ActionHandler(
          onHideLoader = { myDocViewModel.updateActionUIState(ActionUIState.Idle) },
          onSelectFinancialYearDropDown = { ctaType ->
            adobeBaseUseCase.trackCta(
                screenType = AIScreenType("Docs"),
                cta =
                    MyAIEventCTA.EventCTA(
                        ctaType = ctaType,
                        clickType = ClickType.DROPDOWN,
                        dataModel =
                            EventClickData(
                                "Performance",
                                "Annual Appraisal Letter",
                                ))
            )
          },
          onSelectFinancialYear = { _, ctaType ->
            adobeBaseUseCase.trackCta(
                screenType = AIScreenType("Docs"),
                cta =
                    MyAIEventCTA.EventCTA(
                        ctaType = ctaType,
                        dataModel =
                            EventClickData(
                                "Performance",
                                "Annual Appraisal Letter",
                                ))
            )
          },
          onInstructionDescriptionClick = { ctaType ->
            adobeBaseUseCase.trackCta(
                screenType = AIScreenType("Docs"),
                cta =
                    MyAIEventCTA.EventCTA(
                        ctaType = ctaType,
                        clickType = ClickType.OTHER,
                        dataModel =
                            EventClickData(
                                "HR",
                                "Annual Appraisal Letter",
                                ))
            )
          },
          onHideAlreadyExistsDialog = {
            hrSharedViewModel.resetFileScreenState()
            hrSharedViewModel.mutableDownloadSuccess.value = false
          },
          onSaveDocumentToLocal = { contentResolver, data, isShared, isView, _ ->
            hrSharedViewModel.savePayslipsToLocal(
                contentResolver = contentResolver,
                fileData = data,
                isShare = isShared,
                isLetter = isView,
                isCompoundPayslipRequest = true)
          },
          viewOrDownloadDocument = { documentId, isView, ctaType ->
            hrSharedViewModel.getAppraisalLetter(documentId, isView)
            adobeBaseUseCase.trackCta(
                screenType = AIScreenType("Docs"),
                cta =
                    MyAIEventCTA.EventCTA(
                        ctaType = ctaType,
                        dataModel =
                            EventClickData(
                                "Performance",
                                "Annual Appraisal Letter",
                                ))
            )
          },
          updateActionUIState = { actionUIState, _ ->
            myDocViewModel.updateActionUIState(actionUIState)
          },
          refreshData = { hrViewModel.loadMyDocsHrData() })

  /**
   * Wires back to navigateUp on the given NavController, and service request to an analytics call
   * followed by a navigate call. The call reports screen "Docs" with ClickType.OTHER and data
   * ("HR", "Annual Appraisal Letter"), the same values as onInstructionDescriptionClick. Because
   * adobeBaseUseCase is nullable and called with ?., passing null skips only the tracking, and
   * navigation still runs. Tracking is placed before navigate so the click is recorded before the
   * destination changes. The route "webView/Service Request" contains a space and must match a
   * route registered in the NavController's graph exactly.
   */
  fun createNavigationHandler(
      navController: NavController,
      adobeBaseUseCase: AdobeBaseUseCase?
  ) =
      NavigationHandler(
          back = { navController.navigateUp() },
          navigateToServiceRequest = { ctaType ->
            adobeBaseUseCase?.trackCta(
                screenType = AIScreenType("Docs"),
                cta =
                    MyAIEventCTA.EventCTA(
                        ctaType = ctaType,
                        clickType = ClickType.OTHER,
                        dataModel =
                            EventClickData(
                                "HR",
                                "Annual Appraisal Letter",
                                ))
            )
            navController.navigate("webView/Service Request")
          }
      )
}
