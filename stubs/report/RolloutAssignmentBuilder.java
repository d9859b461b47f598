package report;

/**
 * Stand-in for Firebase Crashlytics (not served): the rollout-assignment builder that the library leftover
 * app.json.adapters.MultiTypeAdapter fills.
 */
public final class RolloutAssignmentBuilder {
    public Object rolloutVariant;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public byte initBits;

    /**
     * Returns itself unchecked; the Crashlytics builder throws when a required field is unset.
     */
    public Object build() {
        return this;
    }
}
