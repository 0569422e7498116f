/*
 * Each start call creates a new server on a free port and records that port in a system property.
 * The single routed handler reads that property on every connection, so the most recently started
 * server receives all routed requests.
 */
package com.eldevia.smslauncher

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler

/**
 * The host's part for the app's remote files: a JDK HTTP server on 127.0.0.1 answers the requests
 * the app makes to https://assets.example/... and https://cdn.example/..., whose URLs stay as the
 * app writes them. A URL handler for "https" (a JVM allows one handler factory, so it is installed
 * once and reads the current server's port) sends those two hosts to the server, over plain HTTP.
 */
object LocalServer {

    /**
     * Name of the system property holding the current port; the same name with a .routed suffix
     * marks that the factory is installed.
     */
    private const val PORT = "localServer.port"

    /**
     * Serves [body] of each request "/host/path" (null: 404) until [HttpServer.stop].
     */
    fun start(body: (String) -> ByteArray?): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val bytes = body(exchange.requestURI.path)
            // A length of -1 tells the server there is no body, which is used for the 404;
            // otherwise the exact byte count is sent.
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (bytes != null) it.write(bytes) }
        }
        server.start()
        System.setProperty(PORT, server.address.port.toString())
        // URL.setURLStreamHandlerFactory throws if it is called twice in one JVM, so this flag
        // keeps later starts from installing it again.
        if (System.getProperty("$PORT.routed") == null) {
            URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") Routed else null }
            System.setProperty("$PORT.routed", "true")
        }
        return server
    }

    private object Routed : URLStreamHandler() {
        override fun openConnection(url: URL): URLConnection {
            if (url.host != "assets.example" && url.host != "cdn.example") throw IOException("No network here: $url")
            return URL("http", "127.0.0.1", System.getProperty(PORT).toInt(), "/" + url.host + url.file).openConnection()
        }
    }
}
