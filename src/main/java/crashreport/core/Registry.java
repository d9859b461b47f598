/*
 * Sets up a fresh breadcrumb listener, a Behavior of kind 24 as the cache, and an empty pending
 * list. It then subscribes a RegistryCallback bound to this registry on the given source.
 */
package crashreport.core;

import analytics.ComponentListener;

import behavior.Behavior;

import breadcrumbs.BreadcrumbListener;
import breadcrumbs.BreadcrumbRegistrar;

import deferred.DeferredSource;

import memory.MemoryManager;

import java.util.ArrayList;

public final class Registry {
    public final ArrayList pending;
    public volatile ComponentListener cache;
    public volatile BreadcrumbListener listener;

    public Registry(DeferredSource source) {
        BreadcrumbRegistrar registrar = new BreadcrumbRegistrar();
        Behavior behavior = new Behavior(24);
        // Every field is assigned before subscribe receives the callback, so the callback never
        // sees them unset.
        this.listener = registrar;
        this.pending = new ArrayList();
        this.cache = behavior;
        RegistryCallback callback = new RegistryCallback(this);
        ((MemoryManager) source).subscribe(callback);
    }
}
