package com.bratano.myaiappcomponents.pdfviewer

/**
 * Outcome of a PDF download: [Success] with the value, or [Failure] with the exception.
 */
sealed class Result<out T>
