package com.bratano.myAIApp.features.leave.presentation.viewmodel

/**
 * Annotation for leave-related values.
 *
 * Retained in source only; it is not available at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LeaveEnum  {
    /**
     * The companion is empty, so the annotation exposes no constants.
     */
    companion object {
    }
}
