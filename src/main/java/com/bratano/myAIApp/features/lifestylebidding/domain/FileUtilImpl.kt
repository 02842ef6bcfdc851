package com.bratano.myAIApp.features.lifestylebidding.domain

/**
 * File checks the bid PDF flow runs before writing a file.
 */
class FileUtilImpl {
    fun isDuplicateFile(fileName: String, destinationDir: String): Boolean =
        com.bratano.myAIApp.utils.isDuplicateFile(fileName, destinationDir)
}
