/*
 * Tests PrivacyPolicyViewModel against a hand-written use case. Its load lambda decides what each
 * fetch returns or throws, and it records every consent request it gets. Around each test the main
 * dispatcher is replaced by an UnconfinedTestDispatcher, so coroutines on Dispatchers.Main run
 * eagerly and state can be read as soon as the constructor returns. One test maps load outcomes to
 * UI states; the other checks the version sent with consent and what onReject changes.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.viewmodel

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.privacypolicy.domain.PrivacyPolicyUseCase
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyConsentSaveRequest
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyUiData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.footer.GuideCardItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class PrivacyPolicyViewModelTest {

    /**
     * Set before each test because every view model is built inside the test body, after this has
     * run.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Puts the real main dispatcher back so the unconfined one does not carry over into other test
     * classes.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * load runs on every getPrivacyPolicyData call, so a throwing lambda fails each load;
     * consentAccepted is the answer postUserConsent gives.
     */
    private class UseCase(val load: () -> PrivacyPolicyUiData, val consentAccepted: Boolean = true) : PrivacyPolicyUseCase {
        val consents = mutableListOf<PrivacyConsentSaveRequest>()
        override suspend fun getPrivacyPolicyData() = load()
        // also records the request after the answer is chosen, so consents grows on every call,
        // accepted or not.
        override suspend fun postUserConsent(request: PrivacyConsentSaveRequest) = consentAccepted.also { consents += request }
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {}
        override fun trackScreen(screenType: AIScreenType) {}
    }

    /**
     * Version "3.0" is what the consent request must carry. The flags start as dialog shown,
     * accepted and not rejected, so the tests can see which of them the view model changes.
     */
    private val policy = PrivacyPolicyUiData(
        Label(), null, null, Label(), Label(), Label(), Label(), Label(), Label(), Label("<p>Policy</p>"), null,
        GuideUiData(GuideCardItem("", "", null, null, IconData()), null), FaqsUiData(null, emptyList()),
        "3.0", showPrivacyPolicyDialog = true, isPrivacyPolicyAccepted = true, isPrivacyPolicyRejected = false
    )

    @Test
    fun `the policy loads on creation, and no network or a failed load show their own states`() {
        assertEquals(UIState.Success, PrivacyPolicyViewModel(UseCase({ policy })).state.value.uiState)
        assertTrue(PrivacyPolicyViewModel(UseCase({ throw InternetException() })).state.value.uiState is UIState.Offline)
        val failed = PrivacyPolicyViewModel(UseCase({ throw ApiException("Server down") })).state.value.uiState
        assertEquals("Server down", (failed as UIState.Error).message?.plainText)
    }

    @Test
    fun `consent is sent for the loaded version, and rejecting only hides the dialog`() {
        // A refused consent: the test expects the dialog to stay shown and the accepted flag to
        // turn false.
        val useCase = UseCase({ policy }, consentAccepted = false)
        val viewModel = PrivacyPolicyViewModel(useCase)

        viewModel.postUserConsent()

        assertEquals(PrivacyConsentSaveRequest("3.0"), useCase.consents.single())
        val afterConsent = viewModel.state.value.privacyPolicyUiData!!
        assertEquals(true, afterConsent.showPrivacyPolicyDialog)
        assertEquals(false, afterConsent.isPrivacyPolicyAccepted)

        val rejecting = PrivacyPolicyViewModel(UseCase({ policy }))
        rejecting.onReject()
        assertEquals(false, rejecting.state.value.privacyPolicyUiData!!.showPrivacyPolicyDialog)
        assertTrue(useCase.consents.size == 1)
    }
}
