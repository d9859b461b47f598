// Stand-in for an internal class of the Vungle ad SDK (core.TokenResult), which is not served here. The app's merged
// dispatch classes name it only in branches that no app code reaches; it does nothing.
package core;

public final class TokenResult {
}
