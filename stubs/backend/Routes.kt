// Backend stand-in (the app's servers can't be had here): the route sets the local server is made of. A feature adds its endpoints as one `fun Router.xRoutes(store: DataStore)` file under stubs/backend/routes plus one line here, and its seed data as one JSON file under stubs/backend-data/.
package stubs.backend

import stubs.backend.routes.acmTravelRoutes
import stubs.backend.routes.aemContentRoutes
import stubs.backend.routes.allAppsRoutes
import stubs.backend.routes.appDetailRoutes
import stubs.backend.routes.dashboardRoutes
import stubs.backend.routes.feedbackRoutes
import stubs.backend.routes.hamburgerRoutes
import stubs.backend.routes.homeRoutes
import stubs.backend.routes.privacyPolicyRoutes
import stubs.backend.routes.profileRoutes
import stubs.backend.routes.quickLinksRoutes
import stubs.backend.routes.searchRoutes
import stubs.backend.routes.leaveRoutes
import stubs.backend.routes.lifestyleBidRoutes
import stubs.backend.routes.myDocsRoutes
import stubs.backend.routes.oodRoutes
import stubs.backend.routes.payrollRoutes
import stubs.backend.routes.rosterRoutes
import stubs.backend.routes.toDoRoutes
import stubs.backend.routes.tripsRoutes

val routeSets: List<(Router, DataStore) -> Unit> = listOf(
    Router::profileRoutes,
    // Before the content routes: the content search answers a servlet path itself.
    Router::searchRoutes,
    Router::aemContentRoutes,
    Router::appDetailRoutes,
    Router::dashboardRoutes,
    Router::homeRoutes,
    Router::quickLinksRoutes,
    Router::allAppsRoutes,
    Router::hamburgerRoutes,
    Router::feedbackRoutes,
    Router::privacyPolicyRoutes,
    Router::leaveRoutes,
    Router::oodRoutes,
    Router::rosterRoutes,
    Router::payrollRoutes,
    Router::myDocsRoutes,
    Router::toDoRoutes,
    Router::tripsRoutes,
    Router::acmTravelRoutes,
    Router::lifestyleBidRoutes,
)
