/*
 * Builds the callback bundles a passenger-editing screen uses: getActionHandler wires edit and
 * save events into a PassengersViewModel, and getNavigationHandler wires back to a NavController.
 * Each edit callback maps the current passenger list and wraps the result in a new
 * PassengersActionHandler.PassengersData. It assigns that to model.passengersData and then calls
 * validatePassengers. Saving only calls updatePassengers. The list being mapped is read from
 * passengersDataFlow, while the outer copy is made from passengersData.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.handler

import androidx.navigation.NavController
import com.bratano.myAIApp.data.database.Country
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData.PassengerDetail
import com.bratano.myAIApp.features.trips.presentation.viewmodel.PassengersViewModel

object AddPassengerHandler {
    
    // Each update replaces the passenger with the matching primeId, then revalidates
    fun getActionHandler(model: PassengersViewModel): ActionHandler {
        // If passengersUIData is null, the safe-call copy yields null, so PassengersData(null) is
        // stored and validatePassengers still runs.
        return ActionHandler(
            updateCountryData = { passengerDetail, country ->
                model.passengersData.value = PassengersActionHandler.PassengersData(
                    model.passengersData.value.passengersUIData?.copy(
                        passengerDetailList = model.passengersDataFlow.value.passengersUIData?.passengerDetailList?.map {
                            // A matching entry gets both countryFlag and countryCode set from the
                            // picked Country's flag and dialCode; if no primeId matches, every
                            // entry is kept unchanged.
                            if (it.primeId==passengerDetail.primeId) it.copy(countryFlag = country.flag, countryCode = country.dialCode) else it
                        }
                    )
                )
                model.validatePassengers()
            },
            
            updateMobileNumber = { passengerDetail, mobileNumber ->
                model.passengersData.value = PassengersActionHandler.PassengersData(
                    model.passengersData.value.passengersUIData?.copy(
                        passengerDetailList = model.passengersDataFlow.value.passengersUIData?.passengerDetailList?.map {
                            // The number string is stored as given, with no trimming or format
                            // check at this point.
                            if (it.primeId==passengerDetail.primeId) it.copy(passengerPhoneNo = mobileNumber) else it
                        }
                    )
                )
                model.validatePassengers()
            },
            
            updateEmail = { passengerDetail, email ->
                model.passengersData.value = PassengersActionHandler.PassengersData(
                    model.passengersData.value.passengersUIData?.copy(
                        passengerDetailList = model.passengersDataFlow.value.passengersUIData?.passengerDetailList?.map {
                            // The email is stored as given, with no trimming or format check at
                            // this point.
                            if (it.primeId==passengerDetail.primeId) it.copy(passengerEmail = email) else it
                        }
                    )
                )
                model.validatePassengers()
            },

            savePassengerData = {
                model.updatePassengers()
            }
        )
    }
    
    /**
     * back pops the NavController's back stack once and ignores the Boolean it returns.
     */
    fun getNavigationHandler(navHostController: NavController): NavigationHandler {
        return NavigationHandler(
            back = {
                navHostController.popBackStack()
            }
        )
    }
    
    /**
     * Every callback defaults to a no-op, so an ActionHandler() built without arguments ignores
     * all events.
     */
    data class ActionHandler(
        val updateCountryData: (passengerDetail: PassengerDetail, country: Country) -> Unit = { _, _ -> },
        val updateMobileNumber: (passengerDetail: PassengerDetail, mobileNumber: String) -> Unit = {_,_->},
        val updateEmail: (passengerDetail: PassengerDetail, email: String) -> Unit = {_,_->},
        val savePassengerData: () -> Unit = {}
    )
    
    data class NavigationHandler(
        val back: () -> Unit = {},
    )

    /**
     * This function and createActionHandler only delegate to the matching get function, so either
     * name gives the same handler.
     */
    fun createNavigationHandler(navHostController: NavController) = getNavigationHandler(navHostController)

    fun createActionHandler(model: PassengersViewModel) = getActionHandler(model)

}
