// Backend stand-in (the app's servers can't be had here): the employee profile service, answering from the "employees" the server holds.
package stubs.backend.routes

import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.objects
import stubs.backend.string

/**
 * An employee record is the profile as the service sends it, plus "login": the part of the e-mail address before
 * '@' that the record answers to. A record without "email" is given the address it was asked for.
 */
fun Router.profileRoutes(store: DataStore) {
    get("/myai-emp/v1/api/empProfile/{userId}/getEmpHomePageData") { call ->
        val userId = call.pathParam("userId")
        val login = userId.substringBefore('@')
        val profile = store.withData { data ->
            data.objects("employees").firstOrNull { it.string("login").equals(login, ignoreCase = true) }?.deepCopy()
        } ?: return@get Reply.notFound("No employee profile for $userId")
        profile.remove("login")
        if (!profile.has("email")) profile.addProperty("email", userId)
        Reply.data(profile)
    }
}
