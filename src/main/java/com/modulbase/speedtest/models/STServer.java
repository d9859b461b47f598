/*
 * A value holder whose URL is fixed at construction and only read afterwards.
 */
package com.modulbase.speedtest.models;

/** One speed-test server: its upload URL, e.g. "http://host:8080/speedtest/upload.php". */
public final class STServer {
    private final String url;

    public STServer(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
