/*
 * A composable-body function of Composer and change flags whose invoke emits nothing.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.runtime.Composer

class PersonalVisaWithdrawScreenContentBody (): (Composer, Int) -> Unit{
    override fun invoke(composer: Composer, changed: Int) {
    }

}
