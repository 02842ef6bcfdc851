/*
 * Names twelve home-screen sections as a closed set of singleton cases, so a when expression over
 * HomeComposable can be exhaustive without an else branch, and adding a case forces each such when
 * to handle it. Every case is an object with no data, so there is exactly one instance per section
 * and identity comparison is enough. The order of the cases here is only source order; nothing in
 * this declaration ranks or positions the sections.
 */
package com.bratano.myAIApp.features.home.presentation.state

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class HomeComposable {
    @StabilityInferred(parameters = 0)
    object FirstSpacer : HomeComposable()

    @StabilityInferred(parameters = 0)
    object SecondSpacer : HomeComposable()

    @StabilityInferred(parameters = 0)
    object SocialComponent : HomeComposable()

    @StabilityInferred(parameters = 0)
    object FooterSection : HomeComposable()

    @StabilityInferred(parameters = 0)
    object GuidesComponent : HomeComposable()

    @StabilityInferred(parameters = 0)
    object AwardComponent : HomeComposable()

    @StabilityInferred(parameters = 0)
    object EventComponent : HomeComposable()

    @StabilityInferred(parameters = 0)
    object QuickLinksComponent : HomeComposable()

    @StabilityInferred(parameters = 0)
    object WhatsNewsComponent : HomeComposable()

    @StabilityInferred(parameters = 0)
    object UpComingComponent : HomeComposable()

    @StabilityInferred(parameters = 0)
    object AllAppsComponent : HomeComposable()

    @StabilityInferred(parameters = 0)
    object VideoSliderComponent : HomeComposable()
}
