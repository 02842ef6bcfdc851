package com.bratano.myAIApp.features.authentication.di

import androidx.lifecycle.MutableLiveData

/**
 * Posted to when the session can't be renewed (token refresh or web page sign-out); the main
 * activity observes it and returns to the login screen.
 */
class SessionTimeOut : MutableLiveData<String?>() {

}
