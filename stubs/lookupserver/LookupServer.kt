// Replacement for the number-lookup REST API (domain/api: APIInterface.getLookUpName), whose server can't be had
// here: a small local HTTP server that answers POST <base>/Appinators_exleno {"phone": "..."} from its own data
// file of numbers (stubs/lookupserver/numbers.json, or the system property lookup.data) and answers 404 "not found"
// for any other number. The app reaches it when the system property lookup.url holds the base URL it prints.
// Run alone: mvn -q compile exec:java -Dexec.mainClass=lookupserver.LookupServer -Dlookup.port=8089
package lookupserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

object LookupServer {
    private val gson = Gson()

    /** Starts the server on this machine's loopback address (port 0: any free port) and returns its base URL. */
    fun start(port: Int = 0, data: File = File(System.getProperty("lookup.data") ?: "stubs/lookupserver/numbers.json")): String {
        val records = gson.fromJson(data.readText(), Array<JsonObject>::class.java)
            .associateBy { digits(it["phone"].asString) }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/Appinators_exleno") { exchange ->
            val phone = runCatching {
                gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java)["phone"].asString
            }.getOrNull()
            val record = phone?.let { records[digits(it)] }
            val answer = JsonObject().apply {
                if (record != null) add("responseData", record)
                addProperty("responseStatus", if (record != null) "success" else "not found")
            }
            val body = answer.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(
                when {
                    exchange.requestMethod != "POST" -> 405
                    record != null -> 200
                    else -> 404
                }, body.size.toLong()
            )
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return "http://${server.address.hostString}:${server.address.port}/"
    }

    // "+1 (415) 555-0123" and "14155550123" name one number
    private fun digits(phone: String) = phone.filter { it.isDigit() }

    @JvmStatic
    fun main(args: Array<String>) {
        println("lookup server: " + start(System.getProperty("lookup.port")?.toInt() ?: 0))
    }
}
