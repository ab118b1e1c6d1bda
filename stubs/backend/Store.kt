// Stands in for the data behind the app's servers, which can't be had here: records held in memory,
// seeded at start from seed.json beside this file, and the tokens the stand-in has issued.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

/** A signed-in session: whose token it is, and the subsidiary it acts for (null: the universal parent). */
data class Session(
    val accessToken: String,
    val refreshToken: String,
    val userId: Int,
    val subscriberId: Int?,
    val ssoKey: String? = null
)

/**
 * Every top-level array of seed.json is a collection of JSON records (in the app's own field names),
 * keyed by "Id" unless a caller names another key. Reads return copies; writes go through the store.
 */
class Store(seed: JsonObject) {
    private val collections = HashMap<String, MutableList<JsonObject>>()
    private val values = JsonObject()
    private val sessions = HashMap<String, Session>()
    private val codes = HashMap<String, Session>()

    init {
        for ((name, value) in seed.entrySet()) {
            if (value.isJsonArray) collections[name] = value.asJsonArray.map { it.asJsonObject }.toMutableList()
            else values.add(name, value)
        }
        values.get("workOrdersDatedAsOf")?.asString?.let(::dateWorkOrdersToday)
    }

    /**
     * The seed's work orders are written as of the day [asOf]; they are moved on by whole days so that
     * day is today, as a live service's orders are recent (the app asks for a window counted back from today).
     */
    private fun dateWorkOrdersToday(asOf: String) {
        val days = ChronoUnit.DAYS.between(LocalDate.parse(asOf), LocalDate.now(ZoneOffset.UTC))
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        for (wo in collections["workOrders"].orEmpty()) {
            for (key in listOf("CallDate", "ScheduleDate", "CompleteDate", "UpdateDate")) {
                val text = wo.string(key)?.takeIf { it.isNotEmpty() } ?: continue
                wo.addProperty(key, LocalDateTime.parse(text.removeSuffix("Z")).plusDays(days).format(format) + (if (text.endsWith("Z")) "Z" else ""))
            }
        }
    }

    /** A top-level value of seed.json that is not a collection (for example "eula"). */
    @Synchronized
    fun value(name: String): JsonObject? = values.get(name)?.takeIf { it.isJsonObject }?.asJsonObject?.deepCopy()

    @Synchronized
    fun all(name: String): List<JsonObject> = collections[name].orEmpty().map { it.deepCopy() }

    @Synchronized
    fun find(name: String, match: (JsonObject) -> Boolean): JsonObject? =
        collections[name].orEmpty().firstOrNull(match)?.deepCopy()

    fun find(name: String, id: Int, key: String = "Id"): JsonObject? = find(name) { it.int(key) == id }

    /** Stores a copy of [record] under a new id (the highest id + 1) and returns it. */
    @Synchronized
    fun insert(name: String, record: JsonObject, key: String = "Id"): JsonObject {
        val list = collections.getOrPut(name) { mutableListOf() }
        val stored = record.deepCopy()
        stored.addProperty(key, (list.mapNotNull { it.int(key) }.maxOrNull() ?: 0) + 1)
        list.add(stored)
        return stored.deepCopy()
    }

    /** Changes the first matching record in place; null when none matches. */
    @Synchronized
    fun update(name: String, match: (JsonObject) -> Boolean, change: (JsonObject) -> Unit): JsonObject? {
        val record = collections[name].orEmpty().firstOrNull(match) ?: return null
        change(record)
        return record.deepCopy()
    }

    /** Sets the fields of [changes] on the record with this id; null when there is none. */
    fun update(name: String, id: Int, changes: JsonObject, key: String = "Id"): JsonObject? =
        update(name, { it.int(key) == id }) { record -> changes.entrySet().forEach { (k, v) -> record.add(k, v.deepCopy()) } }

    /** Removes the matching records; returns how many. */
    @Synchronized
    fun remove(name: String, match: (JsonObject) -> Boolean): Int {
        val list = collections[name] ?: return 0
        val before = list.size
        list.removeAll(match)
        return before - list.size
    }

    @Synchronized
    fun issue(userId: Int, subscriberId: Int?, ssoKey: String? = null): Session {
        val session = Session(newToken("at"), newToken("rt"), userId, subscriberId, ssoKey)
        sessions[session.accessToken] = session
        return session
    }

    @Synchronized
    fun session(accessToken: String): Session? = sessions[accessToken]

    /** A new pair for a refresh token the store issued; that refresh token is spent, its access token works until it expires. */
    @Synchronized
    fun refresh(refreshToken: String): Session? {
        val old = sessions.values.firstOrNull { it.refreshToken == refreshToken } ?: return null
        sessions[old.accessToken] = old.copy(refreshToken = newToken("spent"))
        return issue(old.userId, old.subscriberId, old.ssoKey)
    }

    /** Every issued access token stops working (as on expiry); the refresh tokens still do. */
    @Synchronized
    fun expireAccessTokens() {
        sessions.values.toList().forEach { sessions.remove(it.accessToken); val moved = it.copy(accessToken = newToken("expired")); sessions[moved.accessToken] = moved }
    }

    /** A one-time code that [redeem] turns into a session (the SSO provider page's code). */
    @Synchronized
    fun newCode(userId: Int, subscriberId: Int?, ssoKey: String): String {
        val code = newToken("code")
        codes[code] = Session("", "", userId, subscriberId, ssoKey)
        return code
    }

    @Synchronized
    fun redeem(code: String): Session? = codes.remove(code)?.let { issue(it.userId, it.subscriberId, it.ssoKey) }

    private fun newToken(prefix: String) = prefix + "-" + UUID.randomUUID().toString().replace("-", "")

    companion object {
        /** seed.json from the class path, else from stubs/backend under the project folder (the working directory). */
        fun seeded(): Store {
            val text = Store::class.java.classLoader.getResourceAsStream("backend/seed.json")?.use { it.readBytes().decodeToString() }
                ?: File(System.getProperty("backend.seed") ?: "${System.getProperty("user.dir")}/stubs/backend/seed.json").readText()
            return Store(JsonParser.parseString(text).asJsonObject.also(SiteAuditRoutes::dateSeed).also(InvoiceRoutes::dateSeed))
        }
    }
}

fun JsonObject.int(key: String): Int? = get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt

fun JsonObject.string(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
