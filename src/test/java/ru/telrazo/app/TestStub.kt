package ru.telrazo.app

import ru.telrazo.stub.StubKeystore
import ru.telrazo.stub.StubServer

/**
 * One stub server for all test classes of a sandbox: the app's DI graph is built once and keeps the
 * server address it was first given. Each test starts from the data file's state again.
 */
object TestStub {
    private val server: StubServer by lazy {
        StubServer().start().also {
            StubKeystore.install()
            System.setProperty("telrazo.server", it.url)
        }
    }

    fun fresh(): StubServer = server.also { it.load(StubServer.defaultDataFile()) }
}
