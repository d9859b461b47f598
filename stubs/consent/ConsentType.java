// Stand-in for Firebase Analytics' FirebaseAnalytics.ConsentType (com.google.firebase:firebase-analytics
// is not served here): the kinds of consent the app can set.
package consent;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
