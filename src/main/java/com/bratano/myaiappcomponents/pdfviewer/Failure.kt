/*
 * The failed case of this package's Result, carrying the exception.
 */
package com.bratano.myaiappcomponents.pdfviewer

data class Failure(val error: Exception) : Result<Nothing>()
