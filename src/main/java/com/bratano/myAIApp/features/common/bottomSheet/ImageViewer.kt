/*
 * Shows an image in a bottom sheet with pinch-to-zoom. ImageViewer passes its label, optional left
 * icon, show flag and dismiss callback to MyAIBottomSheet, which holds ImageViewerContent.
 * ImageViewerContent fills the space with a PinchToZoomView for the URL. The preview renders that
 * content alone, without the sheet.
 */
package com.bratano.myAIApp.features.common.bottomSheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.common.PinchToZoomView
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet

@Composable
fun ImageViewer(label: Label, imageUrl: String, icon: IconData? = null, show: Boolean,onDismiss: () -> Unit) {

        MyAIBottomSheet(
            header = label,
            iconLeft = icon,
            skipPartiallyExpanded = true,
            shouldShow = show,
            onDismiss = onDismiss
        ) {
            Box {
                ImageViewerContent(imageUrl)
            }
        }
}

@Composable
fun ImageViewerContent(imageUrl: String){
    // Padding comes after fillMaxSize, so the zoomable view fills the box less 8 dp on each side.
    PinchToZoomView(modifier = Modifier.fillMaxSize().padding(8.dp),imageUrl)
}

@Preview(
    name = "ImageViewer Light Mode",
    showBackground = true,
    backgroundColor = 0xFFF0F0F0,
    device = Devices.PIXEL_4
)
@Composable
fun ImageViewerPreview() {
        ImageViewerContent("https://upload.wikimedia.org/wikipedia/commons/5/56/Specimen_Personal_Information_Page_South_Korean_Passport.jpg")
}
