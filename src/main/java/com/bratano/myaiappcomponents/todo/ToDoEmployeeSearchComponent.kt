package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun ToDoEmployeeSearchComponent(
    item: ToDoEmployeeSearchItem,
    onSubmit: (ToDoEmployeeSearchItem) -> Unit
) {
    Column(
        modifier = Modifier
            .background(localColors.current.white, RectangleShape)
            .fillMaxWidth()
            .myAiRippleClickable {
                onSubmit.invoke(item)
            }
            .padding(
                horizontal = 12.dp,
                vertical = 16.dp,
            ),
        verticalArrangement = Arrangement.Top
    ){
        // The title is cut to one line with an ellipsis, so long names don't make the entry
        // taller.
        MyAiText(
            text = item.title,
            style = nunitoSansTypographyStyles.font14W700.copy(
                lineHeight = 17.5f.sp
            ),
            color = localColors.current.darkGray,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // SpaceBetween puts the description at the start and the code at the end, with any spare
        // width between them.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null description or code is shown as empty text rather than skipped, so the code
            // still sits at the row's end.
            MyAiText(
                text = item.description ?: "",
                style = nunitoSansTypographyStyles.font12W600.copy(
                    letterSpacing = 0.4f.sp,
                    lineHeight = 16.8f.sp
                ),
                color = localColors.current.gray800,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // Unlike the description, the code has no line limit or ellipsis.
            MyAiText(
                text = item.code ?: "",
                style = nunitoSansTypographyStyles.font12W600.copy(
                    lineHeight = 14.sp
                ),
                color = localColors.current.gray800
            )

        }

    }
}

/**
 * Sample data with a no-op onSubmit, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun GlobalSearchComponentPreview() {
    Box() {
        ToDoEmployeeSearchComponent(
            item = ToDoEmployeeSearchItem(
                title = "Alex Sample",
                description = "user@mail.example",
                code = "12345678"
            ),
            onSubmit = {
            }
        )
    }
}
