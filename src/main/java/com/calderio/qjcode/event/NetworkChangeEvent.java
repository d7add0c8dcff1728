/*
 * Carries one public flag saying whether the network is connected.
 */
package com.calderio.qjcode.event;

public class NetworkChangeEvent {
    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
