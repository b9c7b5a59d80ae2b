package com.veltetra.sedox.configurator;

/**
 * Automatski generirana konfiguracija što je nakon build-a.
 *
 * <p>Sadrži informacije o flavor-u, verziji i konfiguraciji. Ne modificira se ručno!
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.veltetra.sedox.configurator";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 46;
  public static final String VERSION_NAME = "3.0.0";
  public static final String BASE_URL = "https://api.configurator.example/api/";
  public static final String API_KEY = "YOUR_API_KEY";
}
