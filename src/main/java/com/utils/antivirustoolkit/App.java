package com.utils.antivirustoolkit;

import app.di.BaseApplication;

/**
 * The application named in the manifest. BaseApplication builds the app's component and injects it
 * on creation.
 */
public class App extends BaseApplication {
}
