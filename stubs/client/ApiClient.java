// Stand-in for the client of the antivirus cloud-scan SDK (not served here). The real client sends file and app
// fingerprints to the maker's server; this one scans on the device (see scanner.FileScanner). Setting stopped ends
// the running scan, which then reports error code FileScanner.ERROR_STOPPED.
package client;

import config.ApiClientBuilder;
import f6.ScanEngine;

public final class ApiClient extends ScanEngine {
    public final ApiClientBuilder settings;

    public ApiClient(ApiClientBuilder builder) {
        super(builder.context);
        this.settings = builder;
    }
}
