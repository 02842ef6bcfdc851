/*
 * Decides what the bid screen's back action does: navigate away through the navigation handler, or
 * raise one of two dialog flags instead. PlaceBidScreenOnBackPressed holds the view model and
 * state holders and reads their current values on each call, while onBackPressedAction returns it
 * as a plain () -> Unit.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler.NavigationHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

internal class PlaceBidScreenOnBackPressed(private val viewModel: PlaceBidScreenViewModel, private val navigationHandler: NavigationHandler, private val isBidConfirmed: State<Boolean>, private val showUnsavedDialog: MutableState<Boolean>, private val remarksText: State<String?>, private val showValidationDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        if (isBidConfirmed.isTrue) {
            // When the flag holds, unsaved changes in the view model block leaving and open the
            // unsaved dialog instead.
            if (viewModel.hasUnsavedChanges()) {
                showUnsavedDialog.value = true
            } else {
                // A null remark is passed as an empty string, so onBack never receives null.
                navigationHandler.onBack(
                    isBidConfirmed.value,
                    remarksText.value ?: ""
                )
            }
        } else {
            // Leaving is allowed only when start date, end date, period type and flight number are
            // all null or blank; for example, blank dates and period type with a filled flight
            // number still reach else and open the validation dialog.
            when {
                !viewModel.startDate.value.isNullOrBlank() ||
                        !viewModel.endDate.value.isNullOrBlank() ||
                        !viewModel.periodType.value.isNullOrBlank() -> {
                    showValidationDialog.value = true
                }

                viewModel.flightNumber.value.isNullOrBlank() -> {
                    navigationHandler.onBack(
                        isBidConfirmed.value,
                        remarksText.value ?: ""
                    )
                }

                else -> {
                    showValidationDialog.value = true
                }
            }
        }
    }
}

/**
 * The screen's back action, shared by system back and the top bar: the priority text goes to the
 * navigation handler as the remark, and the two dialog flags open the leave confirmations.
 */
fun onBackPressedAction(
    model: PlaceBidScreenViewModel,
    handler: NavigationHandler,
    isEditingFlag: State<Boolean>,
    showConfirmExitDialog: MutableState<Boolean>,
    priority: State<String?>,
    showDeleteDialog: MutableState<Boolean>
): () -> Unit = PlaceBidScreenOnBackPressed(model, handler, isEditingFlag, showConfirmExitDialog, priority, showDeleteDialog)
