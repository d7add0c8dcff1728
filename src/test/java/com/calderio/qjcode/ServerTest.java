package com.calderio.qjcode;

import com.calderio.qjcode.server.Server;
import com.calderio.qjcode.utils.PreferencesUtil;

import org.junit.After;
import org.junit.Before;

/**
 * A test against its own server stand-in, on a free local port, whose address the app has as its
 * server address (the request_address setting), as the server address screen stores it.
 */
public abstract class ServerTest {

    protected Server server;

    @Before
    public void startServer() throws Exception {
        server = new Server(0);
        PreferencesUtil.putString("request_address", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
