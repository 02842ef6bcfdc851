// Backend stand-in (the app's servers can't be had here): the to-do service's upcoming events for the home screen, from the "upcomingEvents" the server holds.
package stubs.backend.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.backend.DataStore
import stubs.backend.Reply
import stubs.backend.Router
import stubs.backend.objects
import stubs.backend.string
import java.time.LocalDate

/**
 * An upcoming event is `{"user", "eventType", "eventJson": {...}}`; the signed-in user gets those whose
 * eventJson "startDate" (yyyy-MM-dd) falls from today to today plus "duration" days, earliest first.
 */
fun Router.homeRoutes(store: DataStore) {
    get("/myai-todo/v1/api/todo/upcoming/event") { call ->
        val duration = call.query("duration")?.toLongOrNull()
            ?: return@get Reply.badRequest("duration is required")
        val from = LocalDate.now()
        val to = from.plusDays(duration)
        val events = store.withData { data ->
            data.objects("upcomingEvents")
                .filter { it.string("user").equals(call.user, ignoreCase = true) }
                .mapNotNull { event ->
                    val start = event.getAsJsonObject("eventJson")?.string("startDate")
                        ?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
                    start?.takeIf { !it.isBefore(from) && !it.isAfter(to) }?.let { it to event }
                }
                .sortedBy { it.first }
                .map { (_, event) ->
                    JsonObject().apply {
                        addProperty("eventType", event.string("eventType"))
                        add("eventJson", event.getAsJsonObject("eventJson").deepCopy())
                    }
                }
        }
        Reply.data(JsonObject().apply { add("upcomingDataList", JsonArray().apply { events.forEach { add(it) } }) })
    }
}
