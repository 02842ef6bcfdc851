/*
 * Builds the onboarding screen content locally from fixed strings and a drawable resource, so no
 * data source or network call is involved. The result wraps one OnBoardingData page in an
 * OnBoardingUiData.
 */
package com.bratano.myAIApp.features.whatsNew.data.mockdata

import com.bratano.myAIApp.features.whatsNew.domain.model.OnBoardingUiData
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.whatNew.OnBoardingData

/**
 * isEnabled only picks which branch runs. Each branch returns a list with exactly one page: a
 * title label, a subtitle joined from string pieces, and the workplace icon.
 */
fun buildOnBoardingUiData(isEnabled: Boolean): OnBoardingUiData {
    return if (isEnabled) {
        OnBoardingUiData(
            listOf(
                OnBoardingData(
                    labelTitle = Label(title = "Workplace is now on myAI!"),
                    labelSubtitle = Label(title = "Access news, leadership notes, team shoutouts, HR " +
                            "updates, " +
                            "and more -- without switching platforms. Everything you need, all in one place."),
                    labelImg = IconData(imageRes = R.drawable.ic_workplace),
                )
            )
        )
    } else {
        // Reached when isEnabled is false. It builds a one-page list that sets the same label and
        // icon fields as the branch above.
        OnBoardingUiData(
            listOf(
                OnBoardingData(
                    labelTitle = Label(title = "Workplace is now on myAI!"),
                    labelSubtitle = Label(title = "Access news, leadership notes, team shoutouts, HR " +
                            "updates, " +
                            "and more -- without switching platforms. Everything you need, all in one place."),
                    labelImg = IconData(imageRes = R.drawable.ic_workplace),
                )
            )
        )
    }
}
