/*
 * Empty final class with no members, fields or methods.
 */
package com.veltetra.sedox.configurator.app;

public final class HiltAndroidApp_ComponentTreeDeps {}
