package app.presenter

/**
 * What a notification-permission sheet reports to: invoked with true to ask for the permission,
 * false when the sheet is closed without it.
 */
typealias NotificationPresenter = (Boolean) -> Any?
