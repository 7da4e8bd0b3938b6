/*
 * Wraps a chooser callback so that each socket is made by whatever factory the callback returns
 * for the terminal address at that moment. Every createSocket overload calls current() again and
 * passes its arguments through unchanged. A new result from the callback therefore applies to the
 * next socket without rebuilding this factory.
 */
package com.belrono.unifiedepossdk.localconnection.client

import java.net.InetAddress
import java.net.Socket

import javax.net.SocketFactory

/**
 * Looks up the dial socket factory for [terminalAddress] on every socket it creates, falling back to
 * the default factory when none is given.
 */
internal class CurrentNetworkSocketFactory(
    private val terminalAddress: String,
    private val dialSocketFactory: (terminalAddress: String) -> SocketFactory?,
) : SocketFactory() {

    /**
     * When the callback returns null, the platform default factory is used.
     */
    private fun current(): SocketFactory = dialSocketFactory(terminalAddress) ?: getDefault()

    override fun createSocket(): Socket = current().createSocket()

    override fun createSocket(host: String, port: Int): Socket =
        current().createSocket(host, port)

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        current().createSocket(host, port, localHost, localPort)

    override fun createSocket(host: InetAddress, port: Int): Socket =
        current().createSocket(host, port)

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        current().createSocket(address, port, localAddress, localPort)
}
