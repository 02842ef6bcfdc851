/*
 * Finishes a logout once a Task<String> completes. When the task succeeds, its result, if not
 * null, is invalidated as a token before logging out; when it fails, logout runs directly. Both
 * branches run in the view model's scope. They set mutableIsLoggingOut to false only when logout
 * returns normally; otherwise they attach a Failure action state to the current screen data.
 * InternetException gets a server-error title and a no-internet icon, and other exceptions show
 * their message. The specific catches come before the general Exception catch, which would
 * otherwise take them.
 */
package com.bratano.myAIApp.features.hamburger.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

class LogoutCompleteListener(
    private val viewModel: HamburgerViewModel
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            // task.result is read only after isSuccessful, because a failed task throws when its
            // result is read.
            val token: String? = task.result
            viewModel.viewModelScope.launch {
                try {
                    // A successful task with a null result skips invalidateToken but still logs out.
                    if (token!=null){
                        viewModel.hamburgerUseCase.invalidateToken(token)
                    }
                    viewModel.hamburgerUseCase.logout()
                    // Reached only if logout returns normally; any exception skips this line and
                    // leaves the flag at its previous value.
                    viewModel.mutableIsLoggingOut.value = false
                } catch (e: InternetException) {
                    // With ?. a null mutableUiState stays null, so the failure is dropped if no screen
                    // data has loaded.
                    viewModel.mutableUiState.run {
                        // Only the action state changes; the rest of the current screen data is
                        // kept.
                        value = viewModel.mutableUiState.value?.withActionState(
                            ActionUIState.Failure(
                                title = Label(textRes = R.string.server_err_title),
                                message = Label(textRes = R.string.ok_label),
                                icon = IconData(
                                    icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                                )
                            )
                        )
                    }
                } catch (e: ApiException) {
                    // The ApiException's own message becomes the failure text shown to the user.
                    viewModel.mutableUiState.run {
                        value = viewModel.mutableUiState.value?.withActionState(
                            ActionUIState.Failure(message = Label(text = e.message))
                        )
                    }
                } catch (e: Exception) {
                    // Catch-all for any exception other than the two handled above, again showing
                    // its message.
                    viewModel.mutableUiState.run {
                        value = viewModel.mutableUiState.value?.withActionState(
                            ActionUIState.Failure(message = Label(text = e.message))
                        )
                    }
                }
            }
        }else{
            // A failed task gives no token, so only logout is attempted.
            viewModel.viewModelScope.launch {
                try {
                    viewModel.hamburgerUseCase.logout()
                    viewModel.mutableIsLoggingOut.value = false
                } catch (e: InternetException) {
                    viewModel.mutableUiState.run {
                        value = viewModel.mutableUiState.value?.withActionState(
                            ActionUIState.Failure(
                                title = Label(textRes = R.string.server_err_title),
                                message = Label(textRes = R.string.ok_label),
                                icon = IconData(
                                    icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet
                                )
                            )
                        )
                    }
                } catch (e: ApiException) {
                    viewModel.mutableUiState.run {
                        value = viewModel.mutableUiState.value?.withActionState(
                            ActionUIState.Failure(message = Label(text = e.message))
                        )
                    }
                } catch (e: Exception) {
                    viewModel.mutableUiState.run {
                        value = viewModel.mutableUiState.value?.withActionState(
                            ActionUIState.Failure(message = Label(text = e.message))
                        )
                    }
                }
            }
            // Runs as soon as launch returns, not after the launched logout finishes, so a Failure
            // written later by that coroutine replaces this Idle state; the successful-task branch
            // has no such reset.
            viewModel.mutableUiState.value = viewModel.mutableUiState.value?.withActionState(ActionUIState.Idle)
        }
    }
}
