// Stand-in for the app's content server (the real one cannot be had here): a MockWebServer on loopback
// whose Dispatcher computes every answer from content.json and the request; nothing is canned.
package contentserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Serves a loopback MockWebServer whose dispatcher builds every reply from the JSON file and the
 * request, accepting GET only. Storage upload paths return a one-entry zip or the placeholder PNG
 * when a resource lists that name, before any failing or auth check. Other /api paths answer 500
 * while failing is set and 401 on a wrong header, then wrap data as {"data": ...}. Results come in
 * pages of ten, so page 2 holds rows 11 to 20, and a page past the end is empty.
 */
class ContentServer(
    val authHeaderName: String,
    val authHeaderValue: String,
    dataFile: File = File("stubs/contentserver/content.json")
) {
    private val gson = GsonBuilder().serializeNulls().create()
    private val data: JsonObject = dataFile.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    private val app: JsonObject = data.getAsJsonObject("app")
    private val resources: List<JsonObject> =
        data.getAsJsonArray("resources").map { it.asJsonObject }.sortedBy { it["id"].asLong }
    private val placeholder: File = File(dataFile.absoluteFile.parentFile, "placeholder.png")

    val server = MockWebServer()
    @Volatile var appId: String = app["appId"].asString
    @Volatile var failing: Boolean = false

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
    }

    fun start(): String {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return "http://127.0.0.1:${server.port}/"
    }

    fun shutdown() {
        server.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return message(400, "bad request")
        val segments = url.pathSegments
        if (request.method != "GET") return message(405, "method not allowed")
        if (segments.size == 4 && segments[0] == "storage" && segments[1] == "upload") {
            val name = segments[3]
            return when (segments[2]) {
                "files" -> resources.firstOrNull { lists(it, "files", name) }
                    ?.let { bytes(zipFor(it["name"].asString, name), "application/zip") }
                "images" -> resources.firstOrNull { lists(it, "images", name) }
                    ?.let { bytes(placeholder.readBytes(), "image/png") }
                else -> null
            } ?: message(404, "not found")
        }
        if (segments.firstOrNull() != "api") return message(404, "not found")
        if (failing) return message(500, "server error")
        if (request.getHeader(authHeaderName) != authHeaderValue) return message(401, "unauthorized")

        val page = url.queryParameter("page")?.toIntOrNull()?.takeIf { it >= 1 } ?: 1
        val body: JsonElement = when (url.encodedPath) {
            "/api/app" -> JsonObject().apply {
                add("id", app["id"]); add("name", app["name"]); addProperty("appId", appId)
            }
            "/api/tab-config" -> data["tabConfig"]
            "/api/ad-rule" -> data["adRule"]
            "/api/ads" -> data["ads"]
            "/api/resources" -> {
                val type = url.queryParameter("type").orEmpty()
                JsonObject().apply {
                    addProperty("currentPage", page)
                    add("data", pageOf(resources.filter { it["category"].asString.lowercase() == type }, page))
                }
            }
            "/api/search" -> {
                val q = url.queryParameter("q").orEmpty()
                pageOf(resources.filter { it["name"].asString.contains(q, ignoreCase = true) }, page)
            }
            else -> return message(404, "not found")
        }
        return json(200, JsonObject().apply { add("data", body) })
    }

    private fun pageOf(rows: List<JsonObject>, page: Int): JsonArray =
        JsonArray().apply { rows.chunked(PAGE_SIZE).getOrElse(page - 1) { emptyList() }.forEach { add(it) } }

    private fun lists(resource: JsonObject, key: String, name: String): Boolean =
        resource.getAsJsonArray(key)?.any { it.isJsonPrimitive && it.asString == name } == true

    private fun zipFor(resourceName: String, file: String): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("manifest.json"))
            zip.write(gson.toJson(mapOf("name" to resourceName, "file" to file)).toByteArray(Charsets.UTF_8))
            zip.closeEntry()
        }
        return out.toByteArray()
    }

    private fun message(code: Int, text: String) = json(code, JsonObject().apply { addProperty("message", text) })

    private fun json(code: Int, body: JsonElement) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun bytes(content: ByteArray, type: String) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", type).setBody(Buffer().write(content))

    private companion object {
        const val PAGE_SIZE = 10
    }
}
