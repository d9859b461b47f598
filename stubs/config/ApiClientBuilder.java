// Stand-in for the client settings of the antivirus cloud-scan SDK (not served here): the context the scans run in
// and the server settings (region, timeouts), which this local stand-in keeps but does not use.
package config;

import android.content.Context;

import region.Region;

public final class ApiClientBuilder {
    public final Context context;
    public Region region = Region.INTL;
    public int connectTimeoutMs;
    public int readTimeoutMs;

    public ApiClientBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
