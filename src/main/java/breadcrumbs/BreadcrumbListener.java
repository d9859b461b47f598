/*
 * Contract for objects that accept a breadcrumb event through register.
 */
package breadcrumbs;

import crashcommon.BreadcrumbEvent;

public interface BreadcrumbListener {
    void register(BreadcrumbEvent breadcrumbEvent);
}
