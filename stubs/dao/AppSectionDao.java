package dao;

/**
 * Stand-in for Firebase Crashlytics (not served): the rollout-variant builder that the library leftover
 * app.json.adapters.MultiTypeAdapter fills (kept under this name).
 */
public final class AppSectionDao {
    public String variantId;
    public String rolloutId;

    public AppSectionDao(int kind) {
    }

    public Object buildRolloutVariant() {
        return this;
    }
}
