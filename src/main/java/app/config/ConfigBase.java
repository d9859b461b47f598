/*
 * Declares an abstract subtype of BaseSetting that adds no members of its own.
 */
package app.config;

import settings.BaseSetting;

public abstract class ConfigBase extends BaseSetting {
}
