/*
 * Declares an internal singleton object that has no members or behaviour.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

internal object DefaultFilterCardStyle {

}
