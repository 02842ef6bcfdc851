package com.bratano.myaiappcomponents

import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString

/**
 * Callers give the text as [text] or as a [label] (text wins), and the click as [onButtonClick] or
 * [onClick] (onButtonClick wins).
 */
@Composable
fun MyAiButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    label: Label? = null,
    onClick: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    val buttonText = text ?: label?.getString() ?: ""
    val onButtonClick = onButtonClick ?: onClick ?: {}
    // The caller's modifier goes to the Button, and the label is drawn with MyAiText.
    Button(onClick = onButtonClick, modifier = modifier) {
        MyAiText(buttonText)
    }
}
@Preview
@Composable
fun MyAiButtonPreview() {
    // The click handler is empty, so clicking in the preview does nothing.
    Surface { MyAiButton(text = "Button") {} }
}
