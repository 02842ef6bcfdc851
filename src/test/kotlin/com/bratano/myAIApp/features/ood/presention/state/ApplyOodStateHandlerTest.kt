/*
 * Checks the action handler from ApplyOodStateHandler.getActionHandler against a real
 * ApplyOodViewModel built on TrackingUseCase. TrackingUseCase appends every CTA passed to trackCta
 * and gives empty answers to the loads; its month-year count throws. The handler receives a
 * context provider that throws if called, so these actions pass only if they never ask for a
 * context. Each test applies one or two actions and then reads the view model's flows and the
 * number of tracked CTAs.
 */
package com.bratano.myAIApp.features.ood.presention.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.ood.data.model.response.OodAttachFileResponse
import com.bratano.myAIApp.features.ood.data.model.response.WithdrawResponse
import com.bratano.myAIApp.features.ood.data.request.OodRequest
import com.bratano.myAIApp.features.ood.domain.model.ApplyOodUIData
import com.bratano.myAIApp.features.ood.domain.usecase.ApplyOodUseCase
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel
import com.bratano.myaiappcomponents.ood.MonthYearCountData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ApplyOodStateHandlerTest {

    private class TrackingUseCase : ApplyOodUseCase {
        /**
         * Every CTA reported through trackCta, in order. A new test instance, and with it a new
         * list, is made for each test.
         */
        val tracked = mutableListOf<MyAIEventCTA>()
        override suspend fun getApplyOodUiData(fromDate: String, toDate: String) = ApplyOodUIData()
        override suspend fun getApplyOodDetail(query: String) = ApplyOodUIData()
        override suspend fun uploadAttachment(file: MultipartBody.Part) = OodAttachFileResponse()
        override suspend fun getDocument(attachmentId: String) = DocumentFileData()
        override fun openDocument(doc: DocumentFileData): DocumentFileData? = doc
        override suspend fun submitOodRequest(request: OodRequest, isDraft: Boolean?) = WithdrawScreen()
        override suspend fun withdrawOod(requestId: String): WithdrawResponse? = null
        override suspend fun getMonthYearCount(): MonthYearCountData = error("not used")
        override fun trackScreen(screenType: AIScreenType) {}
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
            tracked += cta
        }
    }

    private val useCase = TrackingUseCase()
    /**
     * The view model and the handler share this use case, so CTAs the handler tracks land in the
     * same list the tests count.
     */
    private val viewModel = ApplyOodViewModel(useCase)

    @Test
    fun `opening the calendar shows the sheet its flag drives`() {
        // The second argument supplies a context; it throws so that any use of a context fails the
        // test.
        val handler = ApplyOodStateHandler.getActionHandler(viewModel, { error("no context") }, useCase)

        handler.openCalendar()

        // openCalendar sets the flag that isLoadingFlow exposes, and that flag drives the calendar
        // sheet.
        assertTrue(viewModel.isLoadingFlow.value)
    }

    @Test
    fun `sheet buttons close their sheet and are tracked, the cross only closes it`() {
        val handler = ApplyOodStateHandler.getActionHandler(viewModel, { error("no context") }, useCase)
        // Both sheets are opened first so that the assertions can see each action close its own
        // sheet.
        viewModel.isSubmitted.value = true
        viewModel.isSaving.value = true

        // false with null arguments is the cross on the submission sheet: it closes the sheet and
        // tracks nothing.
        handler.onSubmissionSheetCta(false, null, null, null)
        // A button on the saving dialog closes it and tracks its CTA. That makes exactly one
        // tracked event across both calls.
        handler.onSavingDialogCta(false, "Save", 0, CTAType("Save And Exit"))

        assertFalse(viewModel.isSubmittedFlow.value)
        assertFalse(viewModel.isSavingFlow.value)
        assertEquals(1, useCase.tracked.size)
    }

    @Test
    fun `a picked source is handed to the picker and tracked`() {
        val sources = mutableListOf<String>()
        // The trailing lambda is the picker callback. It receives the source text and a second
        // value that this test ignores.
        val handler = ApplyOodStateHandler.getActionHandler(
            viewModel, { error("no context") }, useCase
        ) { source, _ -> sources += source }

        // The CTA's text "Camera" is forwarded unchanged as the source, and the click is tracked
        // once.
        handler.onImagePickerClick(CTAType("Camera"))

        assertEquals(listOf("Camera"), sources)
        assertEquals(1, useCase.tracked.size)
    }
}
