// Backend stand-in (the app's servers can't be had here): the route sets the local server is made of. A feature adds its endpoints as one `fun Router.xRoutes(store: DataStore)` file under stubs/backend/routes plus one line here, and its seed data as one JSON file under stubs/backend-data/.
package stubs.backend

import stubs.backend.routes.aemContentRoutes
import stubs.backend.routes.appDetailRoutes
import stubs.backend.routes.profileRoutes
import stubs.backend.routes.toDoRoutes

val routeSets: List<(Router, DataStore) -> Unit> = listOf(
    Router::profileRoutes,
    Router::aemContentRoutes,
    Router::appDetailRoutes,
    Router::toDoRoutes,
)
