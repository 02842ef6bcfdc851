/*
 * Shows a document's pages as a vertical, lazily composed list of bitmaps that can be zoomed.
 * PdfPagesList hands each PageBitmap to PageItem together with the total page count. PageItem uses
 * that count only to decide whether to show a page label. Zoom state is held once for the whole
 * list, not per page.
 */
package com.bratano.myaiappcomponents.pdfviewer

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.rememberZoomState
import com.bratano.myaiappcomponents.utils.zoomable

@Composable
fun PdfPagesList(imagesBitmap: List<PageBitmap>) {
    
    // Remembered across recompositions, so the zoom level survives scrolling and list updates.
    val zoomState = rememberZoomState()

    // Zoom is applied to the LazyColumn itself, so a pinch scales all pages together.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .zoomable(zoomState) // Apply zoomable modifier
    ) {
        // Each item receives the list size so that a single-page list can drop its label.
        items(
            count = imagesBitmap.size,
            itemContent = { index ->
                PageItem(
                    pageBitmap = imagesBitmap[index],
                    totalPages = imagesBitmap.size
                )
            }
        )
    }

}


@Composable
fun PageItem(
    pageBitmap: PageBitmap,
    modifier: Modifier = Modifier,
    totalPages: Int
) {

    // A gray 8dp strip is drawn above every page, including the first, to separate pages.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(
                color = LocalColors.current.gray300,
                shape = RectangleShape
            )
    )

    // The modifier order matters: the first padding leaves an 8dp gap outside the white
    // background, and the second insets the content 8dp inside it.
    Box(
        modifier = modifier
            .padding(top = 8.dp)
            .background(
                color = LocalColors.current.white,
                shape = RectangleShape
            )
            .padding(8.dp),
        contentAlignment = Alignment.TopCenter
    ) {

        Column(
            modifier = modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Single-page lists show no label.
            if (totalPages > 1) {
                // The label is built from the bitmap's zero-based index rather than its list
                // position, so index 0 reads "Page 1".
                Text(
                    text = "Page ${pageBitmap.index + 1}",
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = nunitoSansTypographyStyles.font16W500
                )
            }

            // The aspect ratio comes from the bitmap's own size. For example, a 600x800 bitmap
            // gives 0.75, so at 300dp wide it is drawn 400dp tall.
            Image(
                bitmap = pageBitmap.bitmap.asImageBitmap(),
                contentDescription = "Page ${pageBitmap.index + 1}",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(pageBitmap.bitmap.width.toFloat() /
                            pageBitmap.bitmap.height.toFloat())
            )
        }
    }

}
