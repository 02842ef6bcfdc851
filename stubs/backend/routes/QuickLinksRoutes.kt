// Backend stand-in (the app's servers can't be had here): the employee service's base-manager list, from the "baseManagers" the server holds.
package stubs.backend.routes

import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.collection

fun Router.quickLinksRoutes(store: DataStore) {
    get("/myai-emp/v1/api/getBaseManagerList") { _ ->
        val managers = store.withData { data -> data.collection("baseManagers").deepCopy() }
        Reply.data(managers)
    }
}
