package com.bratano.myaiappcomponents

import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.bratano.myaiappcomponents.common.MyAiText

@Composable
fun MyAiButton(modifier: Modifier = Modifier, text: String, onButtonClick: () -> Unit) {
    // The caller's modifier goes to the Button, and the label is drawn with MyAiText.
    Button(onClick = onButtonClick, modifier = modifier) {
        MyAiText(text)
    }
}
@Preview
@Composable
fun MyAiButtonPreview() {
    // The click handler is empty, so clicking in the preview does nothing.
    Surface { MyAiButton(text = "Button") {} }
}
