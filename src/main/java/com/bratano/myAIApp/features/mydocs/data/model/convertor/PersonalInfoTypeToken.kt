/*
 * Wraps the PersonalInfo type in a Gson TypeToken subclass so Gson can parse it.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.PersonalInfo
import com.google.gson.reflect.TypeToken

class PersonalInfoTypeToken : TypeToken<PersonalInfo>()
