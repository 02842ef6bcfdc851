/*
 * Names the analytics CTA label recorded when feedback comments are clicked.
 */
package com.bratano.myAIApp.features.feedback.presentation.analytics

object FeedbackCTAType {

    const val FEEDBACK_COMMENTS = "Comments"
}
