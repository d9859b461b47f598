// Stand-in for Firebase Analytics' FirebaseAnalytics.ConsentStatus (com.google.firebase:firebase-analytics
// is not served here). The app maps it by ordinal: GRANTED first, DENIED second.
package consent;

public enum ConsentState {
    GRANTED,
    DENIED
}
