package com.bratano.myaiappcomponents.pdfviewer

/**
 * A download that completed, carrying its value.
 */
data class Success<out T>(val data: T) : Result<T>()
