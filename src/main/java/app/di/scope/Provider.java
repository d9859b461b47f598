package app.di.scope;

import inject.Factory;

/**
 * Marker subtype of Factory with no members of its own.
 */
public interface Provider extends Factory {
}
