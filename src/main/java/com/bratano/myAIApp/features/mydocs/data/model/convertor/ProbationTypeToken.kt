/*
 * Wraps the Probation type in a Gson TypeToken subclass for reflective parsing.
 */
package com.bratano.myAIApp.features.mydocs.data.model.convertor

import com.bratano.myAIApp.features.mydocs.data.model.entity.Probation
import com.google.gson.reflect.TypeToken

class ProbationTypeToken : TypeToken<Probation>()
