/*
 * Declares a final subtype of BaseSetting that adds no members or behaviour.
 */
package app.config;

import settings.BaseSetting;

public final class DefaultConfig extends BaseSetting {
}
