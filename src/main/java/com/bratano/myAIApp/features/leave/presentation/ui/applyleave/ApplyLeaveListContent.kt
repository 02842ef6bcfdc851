/*
 * Fills a lazy list with one clickable row per leave type from the leave state, and adds nothing
 * when the page data or its leave-type list is null. A thin line drawn along the bottom edge
 * separates the rows, and the last row gets extra bottom padding instead of a line. Tapping a row
 * reports the chosen type to the action handler, resets dates and upload state in the view model,
 * and decides whether the date layout is shown.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

internal class ApplyLeaveListContent(
    private val state: State<ApplyLeaveHandler.LeaveState>,
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
    private val viewModel: ApplyLeaveViewModel,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope): Unit {
        val leaves = state.value.leaveApplyPageUiData?.leaveType
        if (leaves != null) {
            val count = leaves.size
            // Rows are read by index from the captured list, and with a null key they are keyed by
            // position.
            scope.items(
              count = count,
              key = null,
              contentType = { index: Int ->
                leaves[index]
                null
              },
              itemContent = { index: Int ->
                val item = leaves[index]
                var itemModifier = if (index < leaves.size - 1) {
                    // Every row but the last reserves 1dp at its bottom and draws a 1dp line whose
                    // centre sits half a stroke above the bottom edge, so the whole stroke stays
                    // inside the row. For example, with a 3px stroke and a 120px row, y is 118.5
                    // and the line covers 117 to 120.
                    Modifier.padding(bottom = 1.dp)
                      .drawBehind(
                        onDraw = {
                            val strokeWidth = 1.dp.toPx()
                            val y = (this.size.height - strokeWidth / 2)
                            drawLine(
                              color = Color(0xFFF1F1F1),
                              start = Offset(0f, y),
                              end = Offset(this.size.width, y),
                              strokeWidth = strokeWidth,
                            )
                        }
                      )
                } else {
                    // The last row draws no divider and ends the list with 32dp of space.
                    Modifier.padding(bottom = 32.dp)
                }

                val clickable = itemModifier.fillMaxWidth(1.0f)
                  .composed {
                    // The interaction source is remembered inside composed, so each row keeps its
                    // own instance across recompositions.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The click passes the edit-flow flag, with null treated as false, and the
                    // selected tab index, defaulting to 0. Because indication is null, a press
                    // shows no ripple.
                    this.clickable(
                      interactionSource = interactionSource,
                      indication = null,
                      onClick = {
                        actionHandler.updateOtherLeaveType(
                          leaves[index].leaveDescription ?: "",
                          leaves[index].leaveCode ?: "",
                          state.value.leaveApplyPageUiData?.isEditFlow == true,
                          CTAType("LeaveType_${leaves[index].leaveDescription ?: ""}"),
                          state.value.leaveApplyPageUiData?.selectedTabIndex ?: 0,
                        )
                        actionHandler.leaveType(leaves[index].leaveCode ?: "")
                        if (state.value.leaveApplyPageUiData?.fromDate.isNullOrEmpty() != true) {
                            // Dates are reset only when a from date is already set, so choosing a
                            // type before any date is picked leaves them untouched.
                            viewModel.resetDates()
                        }
                        viewModel.showUploadDocSheet(false)
                        if ((leaves[index].leaveCode ?: "") == "LWP_AUTH") {
                            // The LWP_AUTH leave code hides the date layout and passes an empty
                            // expected date.
                            actionHandler.showDateLayout(false, "")
                        } else {
                            // Any other code shows the date layout with that type's expected date,
                            // then clears the view model's expected date and document id.
                            actionHandler.showDateLayout(true, leaves[index].expectedDate ?: "")
                            viewModel.updateExpectedDate("")
                            viewModel.updateDocumentId("")
                        }
                        actionHandler.showDocumentRequiredToast()
                      },
                    )
                  }
                Box(
                  modifier = clickable,
                  contentAlignment = Alignment.CenterStart,
                ) {
                    val textModifier = Modifier.padding(vertical = 16.dp)

                    MyAiText(
                      text = item.leaveDescription ?: "",
                      style = nunitoSansTypographyStyles.font14W600,
                      color = LocalColors.current.darkGray,
                      modifier = textModifier,
                    )
                }
              },
            )
        }
    }
}
