package transport;

/**
 * Stand-in for the Google Data Transport runtime's TransportContext.Builder, named by the library leftovers
 * in transport.CctBackend and transport.SwitchingProvider.
 */
public final class TransportContextBuilder {
    public String backendName;
    public byte[] extras;

    public TransportContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    /**
     * Returns the builder itself; the library's build() gives a TransportContext.
     */
    public Object build() {
        return this;
    }
}
