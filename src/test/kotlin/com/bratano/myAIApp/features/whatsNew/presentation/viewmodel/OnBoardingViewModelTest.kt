/*
 * Checks the what's-new onboarding in two ways: through the whole chain from view model to use
 * case, repository and mapper, and through the mapper alone. The first test builds the chain by
 * hand around an API service that overrides nothing. It uses the unconfined test dispatcher both
 * as Main and as each layer's own dispatcher, so the fetch has finished by the time the state flow
 * is read. It then expects a success state with four slides, the first slide's text, and one
 * drawable per slide in order. The second test feeds the mapper five labels and expects the fifth
 * slide to carry no picture.
 */
package com.bratano.myAIApp.features.whatsNew.presentation.viewmodel

import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.whatsNew.data.mapper.OnBoardingMapperImpl
import com.bratano.myAIApp.features.whatsNew.data.repository.WhatsNewRepositoryImpl
import com.bratano.myAIApp.features.whatsNew.data.source.model.LabelsAemOnBoarding
import com.bratano.myAIApp.features.whatsNew.data.source.model.OnBoardingAemEntity
import com.bratano.myAIApp.features.whatsNew.data.source.remote.OnBoardingApiService
import com.bratano.myAIApp.features.whatsNew.domain.usecase.OnBoardingUseCaseImpl
import com.bratano.myAIApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class OnBoardingViewModelTest {

    /**
     * Unconfined, so coroutines launched on it start at once on the caller's thread. The same
     * instance goes to the repository and the use case below.
     */
    private val dispatcher = UnconfinedTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun `first run shows the four built-in slides with their own pictures`() {
        val mapper = OnBoardingMapperImpl()
        val viewModel = OnBoardingViewModel(
            OnBoardingUseCaseImpl(WhatsNewRepositoryImpl(object : OnBoardingApiService {}, dispatcher), mapper, dispatcher)
        )

        viewModel.fetchAemWhatsNew()

        val state = viewModel.whatsNewStateFlow.value
        assertEquals(UIState.Success, state.uiState)
        // A null UI data or list becomes empty here, so a missing list fails the size check with 0
        // instead of throwing.
        val slides = state.whatsNewUiData?.whatsNewData.orEmpty()
        assertEquals(4, slides.size)
        assertEquals("Centralised\nApp Access", slides[0].labelTitle?.plainText)
        assertEquals("One-stop access to all your apps", slides[0].labelSubtitle?.plainText)
        assertEquals(
            listOf(R.drawable.ic_1_whats_new_onboarding, R.drawable.ic_2_whats_new_onboarding,
                R.drawable.ic_3_whats_new_onboarding, R.drawable.ic_4_whats_new_onboarding),
            slides.map { it.labelImg?.iconRes }
        )
    }

    @Test
    fun `slides past the fourth get no picture`() {
        val labels = (1..5).map { LabelsAemOnBoarding(labelSubtitle = "s$it", labelTitle = "t$it") }
        val slides = OnBoardingMapperImpl().toUiData(OnBoardingAemEntity(labelsAemOnBoarding = labels, updatedAt = 0L))
            .whatsNewData.orEmpty()
        assertEquals(5, slides.size)
        assertEquals("t5", slides[4].labelTitle?.plainText)
        assertNull(slides[4].labelImg?.iconRes)
    }
}
