package com.bratano.myAIApp.features.lifestylebidding.domain

/**
 * Has no members. It holds no state and offers no file operations.
 */
class FileUtilImpl
