/*
 * Shows a modal error dialog in Compose, with a title, a centered message and one OK button, on a
 * white card. The caller controls visibility through showDialog and has to clear it inside
 * onOkClick, because both the OK button and a dismiss request call that same callback. A preview
 * renders the dialog with sample text.
 */
package com.bratano.myaiappcomponents.acm.bottomsheetacmcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Passes showDialog as true so that the preview draws the dialog at once.
 */
@Preview
@Composable
fun AlertDialogPreview() {
    ErrorDialog(
        showDialog = true,
        title = "Error",
        message = "Action restricted for own request",
        onOkClick = {}
    )
}

/**
 * Draws nothing of its own when hidden. Each time showDialog turns true again, the dialog composes
 * afresh from the current title and message.
 */
@Composable
internal fun ErrorDialog(
    modifier: Modifier = Modifier,
    showDialog: Boolean,
    title: String,
    message: String,
    onOkClick: () -> Unit,
) {
    // When false, the Dialog leaves composition, so the window closes on the next recomposition.
    if (showDialog) {
        // Treats a back press or an outside tap as pressing OK, so the caller needs only one
        // callback to hide the dialog.
        Dialog(
            onDismissRequest = onOkClick,
        ) {
            // The caller's modifier goes on this outer column and is reused by the inner column
            // below, so any size or padding it carries applies at both levels.
            Column(
                modifier.fillMaxSize()
                    .background(localColors.current.white, shape = RectangleShape)
                    .clip(RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier
                        .fillMaxWidth()
                        .background(localColors.current.white, shape = RectangleShape)
                        .padding(
                            all = 16.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    MyAiText(
                        text = title,
                        textStyle = nunitoSansTypographyStyles.font14W600,
                        textColor = localColors.current.darkGray,
                        modifier = Modifier
                    )
                    // Keeps a fixed gap of 16 dp between the title and the message.
                    Spacer(Modifier.height(16.dp))
                    MyAiText(
                        text = message,
                        textStyle = nunitoSansTypographyStyles.font12W500,
                        textColor = localColors.current.mediumGray,
                        modifier = Modifier.padding(start = 8.dp),
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(8.dp))
                }

                // Resolved during composition, so the label follows the current locale's string
                // resources.
                val okText = stringResource(R.string.ok)
                // fillMaxSize inside the Column gives the button the height left below the text
                // block.
                MyAISolidButton(
                    onClick = onOkClick,
                    text = okText,
                    textStyle = nunitoSansTypographyStyles.font14W600,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(all = 8.dp)
                        .background(localColors.current.white, shape = RectangleShape)
                )
            }
        }
    }
}
