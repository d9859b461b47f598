/*
 * Declares an interface that extends Dagger's Factory and adds no methods of its own.
 */
package app.di.scope;

import dagger.internal.Factory;

public interface Provider extends Factory {
}
