package com.bratano.myAIApp.features.mydocs.presentation.viewmodel

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.domain.model.EELCUIData
import com.bratano.myAIApp.features.mydocs.domain.model.PostStarredRequest
import com.bratano.myAIApp.features.mydocs.domain.usecase.work.MyDocWorkUseCaseImpl
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsWorkActionHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException

class MyDocsWorkViewModel(
	private val workUseCase: MyDocWorkUseCaseImpl
) : ViewModel() {

	private val mutableScreenState: MutableStateFlow<MyDocsWorkActionHandler.MyDocsWorkScreenState> =
		MutableStateFlow(MyDocsWorkActionHandler.MyDocsWorkScreenState())
	val screenState: StateFlow<MyDocsWorkActionHandler.MyDocsWorkScreenState> = mutableScreenState.asStateFlow()

	private val mutableFileData: MutableStateFlow<DocumentFileData?> =
		MutableStateFlow(null)
	val fileData: StateFlow<DocumentFileData?> = mutableFileData.asStateFlow()

	private val mutableLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
	val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

	private val mutableDownloadDir: MutableStateFlow<File> = MutableStateFlow(File(""))
	val downloadDir: StateFlow<File> = mutableDownloadDir.asStateFlow()

	fun markStar(isStarred: Boolean, details: EELCDocumentDetails) {
		viewModelScope.launch {
			try {
				// The star is posted before the local list changes, so a failed request leaves the
				// list as it was.
				val postStarredDate = PostStarredRequest(details.id, isStarred)
				workUseCase.postStarred(postStarredDate)
				val oldList = screenState.value.myDocsWorkUIData?.eelcList?.eelcList
				val list = oldList?.map {
					if (it.id == details.id) {
						it.copy(isFavourite = isStarred)
					} else it
				}?.sortedByDescending {
					it.isFavourite
				}
				// This match is case-sensitive. A null filter value does not match and falls to
				// the else branch.
				if (mutableScreenState.value.myDocsWorkUIData?.eelcAppliedFilterValue
						.equals("Starred",
							ignoreCase = false)
				) {
					val updatedList = list?.filter {
						it.isFavourite
					}
					// If myDocsWorkUIData is null, the copy yields null and the screen data stays
					// null.
					mutableScreenState.value =
						mutableScreenState.value.copy(
							actionUIState = ActionUIState.Idle,
							myDocsWorkUIData =
								screenState.value.myDocsWorkUIData?.copy(
									eelcList = EELCUIData(updatedList?.sortedByDescending {
										it.isFavourite
									})
								)
						)

				} else {
					// Without an applied filter the whole list is kept
					val updatedList = if (!screenState.value.myDocsWorkUIData?.eelcAppliedFilterValue.isNullOrEmpty()) {
						list?.filter {
							// Only items whose accordionName equals the applied filter exactly are
							// kept.
							it.accordionName == screenState.value.myDocsWorkUIData?.eelcAppliedFilterValue
						}
					} else list
					mutableScreenState.value =
						mutableScreenState.value.copy(
							actionUIState = ActionUIState.Idle,
							myDocsWorkUIData =
								screenState.value.myDocsWorkUIData?.copy(
									eelcList = EELCUIData(updatedList?.sortedByDescending {
										it.isFavourite
									})
								)

						)

				}
			} catch (internetException: InternetException) {
				// Kept ahead of the general Exception handler so offline errors show the
				// no-internet icon and retry message.
				mutableScreenState.value =
					mutableScreenState.value.copy(
						actionUIState =
							ActionUIState.Failure(title = Label(labelRes = R.string.something_went_wrong),
								icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
								message = Label(labelRes = R.string.please_try_again)),

						)

			} catch (exception: Exception) {
				mutableScreenState.value =
					mutableScreenState.value.copy(
						actionUIState = ActionUIState.Failure(message = Label(exception.message)),

						)

			}
		}

	}

	fun saveFileToLocal(
		file: DocumentFileData, isViewFile: Boolean,
		shouldOverwrite: Boolean, isDisplayNotification: Boolean
	) {
		viewModelScope.launch {
			try {
				file.cacheDirectoryPath = file.cacheDirectoryPath
				// The branch follows the flag on the file object.
				val fileData = if (file.isViewFile) {
					// View files are saved with both the overwrite and notification flags off.
					val localFile = workUseCase.saveFileToLocal(file, false, false)
					localFile
				} else {
					// Other files go to the public Downloads directory and use the caller's
					// overwrite and notification flags.
					val localFile =
						file.copy(directory = Environment.DIRECTORY_DOWNLOADS).let {
							workUseCase.saveFileToLocalDirectory(it, shouldOverwrite, isDisplayNotification)
						}
					localFile
				}
				if (file.isViewFile) {
					// This only updates existing data; if mutableFileData is null it stays null.
					mutableFileData.value = mutableFileData.value?.copy(
						uri = fileData.uri,
						isViewFile = file.isViewFile
					)
				} else {
					mutableFileData.value = null
				}

				// The success text comes from the label returned by the save.
				mutableScreenState.value =
					mutableScreenState.value.copy(
						actionUIState = ActionUIState.Success(
							message = Label(
								label = fileData.messageLabel.label,
								labelRes = fileData.messageLabel.labelRes
							)
						)

					)

			} catch (notFoundException: FileNotFoundException) {
				mutableScreenState.value =
					mutableScreenState.value.copy(
						actionUIState = ActionUIState.Failure(
							message = Label(
								labelRes = R.string.unanle_to_open_file,
							)
						)

					)

			} catch (duplicateException: DuplicateFileException) {
				// A duplicate file sets no failure state; only the loading flag is raised and the
				// screen state is left as it was.
				mutableLoading.value = true

			} catch (internetException: InternetException) {
				mutableScreenState.value =
					mutableScreenState.value.copy(
						actionUIState =
							ActionUIState.Failure(title = Label(labelRes = R.string.something_went_wrong),
								icon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
								message = Label(labelRes = R.string.please_try_again)),

						)

			} catch (exception: Exception) {
				mutableScreenState.value =
					mutableScreenState.value.copy(
						actionUIState = ActionUIState.Failure(message = Label(exception.message)),

						)

			}
		}

	}

	fun silentDownloadCompetencyCard() {
		viewModelScope.launch {
			try {
				// The directory is read when the call is made; later changes do not affect this
				// download.
				val file = downloadDir.value
				workUseCase.silentUpdateCompetencyCard(file)

			} catch (exception: Exception) {
				// Failures of the silent download are ignored
			}
		}

	}

}
