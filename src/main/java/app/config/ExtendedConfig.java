/*
 * Declares a final subtype of ConfigBase, and so of BaseSetting, with no members.
 */
package app.config;

public final class ExtendedConfig extends ConfigBase {
}
