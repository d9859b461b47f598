/*
 * Keeps the given list as it is, null included.
 */
package com.modulbase.speedtest.models;

import java.util.List;

/** The speed-test server list. */
public final class ServersResponse {
    private final List<STServer> servers;

    public ServersResponse(List<STServer> servers) {
        this.servers = servers;
    }

    public List<STServer> getServers() {
        return servers;
    }

    @Override
    public String toString() {
        // Prints only the server count, with a null list counting as 0.
        return "ServersResponse(servers=" + (servers == null ? 0 : servers.size()) + ")";
    }
}
