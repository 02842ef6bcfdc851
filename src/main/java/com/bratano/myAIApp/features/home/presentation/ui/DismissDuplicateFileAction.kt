/*
 * Returns a bound reference to the view model's dismissDuplicateFileDialog, for use as a dismiss
 * callback.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel

@Composable
fun DismissDuplicateFileAction(
    acmViewModel: HomeACMViewModel
) = acmViewModel::dismissDuplicateFileDialog
