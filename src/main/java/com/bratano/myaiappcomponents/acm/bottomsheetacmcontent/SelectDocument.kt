/*
 * Shows a bottom sheet listing three document sources and reports the tapped source's label to the
 * caller. One fixed key per source indexes three private maps for label, icon and MIME type.
 * SelectDocumentBottomSheet wraps SelectDocumentComponent in a closable sheet. getDocumentMimeType
 * and isImage classify a file name by substring and are independent of the UI.
 */
package com.bratano.myaiappcomponents.acm.bottomsheetacmcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * These keys index the maps below and are the only values SelectDocumentType allows.
 */
const val CAMERA = "Camera"
const val FILES = "Files"
const val PHOTO = "Photo"

private val documentNames = mapOf(
    CAMERA to "Camera",
    FILES to "Files",
    PHOTO to "Photo"
)

private val documentMimetypes = mapOf(
    CAMERA to "image/png",
    FILES to "application/pdf",
    PHOTO to "image/png"
)

private val iconMap = mapOf(
    CAMERA to R.drawable.ic_camera,
    PHOTO to R.drawable.ic_broken,
    FILES to R.drawable.ic_folder
)

/**
 * Any name without "pdf", including an empty one, counts as an image. The check is case-sensitive,
 * so "A.PDF" counts as an image too.
 */
internal fun isImage(fileName: String) = !(fileName.contains("pdf"))

@Composable
internal fun SelectDocumentBottomSheet(
    modifier: Modifier = Modifier,
    onItemClick: (item: String) -> Unit,
    onDismiss: () -> Unit = {}
) {
    // showSheet is fixed to true, so the caller hides the sheet by no longer composing this
    // function. onDismiss does nothing by default.
    MyAIBottomSheet(
        modifier = modifier,
        showSheet = true,
        iconData = IconData(
            iconResource = R.drawable.ic_close
        ),
        onDismiss = onDismiss
    ) {
        SelectDocumentComponent(modifier, onItemClick)
    }
}

@Composable
@Preview
fun SelectDocumentBottomSheetPreview() {
    // Renders only the list, without the sheet, and ignores taps.
    SelectDocumentComponent(Modifier) {}
}

@Composable
fun SelectDocumentComponent(
    modifier: Modifier = Modifier,
    itemClick: (item: String) -> Unit
) {
    // This order sets the on-screen order. optionsList is mapped from it index by index, so
    // listOption[index] is the key for optionsList[index].
    val listOption = listOf(CAMERA, PHOTO, FILES)
    val optionsList = listOption.map { getOptionName(it) }
    // With three options this is 2, so dividers follow rows 0 and 1 but not the last row.
    val removeDividerIndex = optionsList.lastIndex

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        MyAiSpacer(Modifier.height(24.dp))
        MyAiText(
            stringResource(R.string.select_document_source),
            nunitoSansTypographyStyles.font20W800,
            localColors.current.gray950
        )
        MyAiSpacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            optionsList.forEachIndexed { index, item ->
                val optionItem = listOption[index]
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .myAiRippleClickable { itemClick(item) }
                        .padding(vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = iconMap[optionItem] ?: 0),
                        modifier = Modifier.size(24.dp),
                        contentDescription = null
                    )
                    MyAiSpacer(Modifier.width(8.dp))
                    MyAiText(
                        item,
                        nunitoSansTypographyStyles.font12W600,
                        localColors.current.darkGray
                    )
                }

                if (index < removeDividerIndex) {
                    HorizontalDivider(
                        color = localColors.current.borderColor
                    )
                }
            }
        }
    }
}

/**
 * If no extension substring matches, the name itself is tried as a key, so "Camera" yields
 * image/png. Anything else, such as "A.PDF", ends as application/octet-stream.
 */
fun getDocumentMimeType(fileName: String) =
    when {
        // Branch order settles overlaps: "scan.png.pdf" matches "pdf" first and gets
        // application/pdf.
        fileName.contains("pdf") -> documentMimetypes[FILES]
        fileName.contains("png") -> documentMimetypes[PHOTO]
        fileName.contains("jpg") -> "image/jpeg"
        fileName.contains("jpeg") -> "image/jpeg"
        else -> documentMimetypes[fileName]
    } ?: "application/octet-stream"

/**
 * An unknown option yields an empty label rather than null.
 */
fun getOptionName(option: String) = documentNames[option] ?: ""
