package com.bratano.myAIApp.features.authentication.di

import androidx.lifecycle.LiveData

/**
 * LiveData keeps setValue and postValue protected, so only this class can publish values.
 */
class SessionTimeOut : LiveData<String>() {

}
