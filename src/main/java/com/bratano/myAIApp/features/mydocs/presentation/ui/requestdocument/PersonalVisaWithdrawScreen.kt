/*
 * Shows the withdraw bottom sheet with the withdraw animation and passes its confirm and cancel
 * clicks to the caller.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawBottomSheet
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myaiappcomponents.R

@Composable
fun PersonalVisaWithdrawScreen(
    modifier: Modifier = Modifier,
    screen : VisaWithdrawScreen,
    isEnabled : Boolean,
    onConfirmClick : () -> Unit,
    onCancelClick : () -> Unit,
){
    // isEnabled feeds hideDetails directly, so an enabled screen gets hideDetails = true; each
    // click runs the caller's callback when it happens.
    VisaWithdrawBottomSheet(
        modifier = modifier,
        screen = screen,
        onWithdrawClick = { onConfirmClick() },
        onCancelClick = { onCancelClick() },
        animationRes = R.raw.lottie_withdraw,
        hideDetails = isEnabled
    )


}
