// Stand-in for the resource server behind http://res.example, serving stubs/resserver/data.
package resserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONArray
import org.json.JSONObject

object ResServer {
    private val data = File("stubs/resserver/data")

    fun start(port: Int): HttpServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/api/tag/getTagResourceList/") { exchange ->
            val tag = exchange.requestURI.path.substringAfterLast('/')
            val files = File(data, tag).list()?.sorted()
            val query = exchange.requestURI.query.orEmpty()
            val page = param(query, "page", 1)
            val size = param(query, "pageSize", 20)
            val list = files?.drop((page - 1) * size)?.take(size)?.map {
                val url = "http://res.example/img/$tag/$it"
                JSONObject().put("name", it.removeSuffix(".png")).put("url", url).put("thumbUrl", url)
            }
            send(exchange, list?.let { JSONArray(it).toString().toByteArray() })
        }
        server.createContext("/img/") { exchange ->
            send(exchange, File(data, exchange.requestURI.path.removePrefix("/img/")).takeIf { it.isFile }?.readBytes())
        }
        server.start()
        return server
    }

    private fun param(query: String, name: String, otherwise: Int) =
        Regex("(^|&)$name=(\\d+)").find(query)?.groupValues?.get(2)?.toInt() ?: otherwise

    private fun send(exchange: HttpExchange, body: ByteArray?) {
        exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
        body?.let { exchange.responseBody.write(it) }
        exchange.close()
    }
}
