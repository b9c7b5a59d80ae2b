/*
 * Creates VehicleService through its no-argument constructor, with one shared factory object.
 */
package com.veltetra.sedox.configurator.domain.service;

import dagger.internal.Factory;

public final class VehicleService_Factory implements Factory<VehicleService> {
  @Override
  public VehicleService get() {
    return newInstance();
  }

  public static VehicleService_Factory create() {
    // InstanceHolder creates the shared factory only when create is first called, and JVM class
    // initialization makes that happen once.
    return InstanceHolder.INSTANCE;
  }

  public static VehicleService newInstance() {
    return new VehicleService();
  }

  private static final class InstanceHolder {
    private static final VehicleService_Factory INSTANCE = new VehicleService_Factory();
  }
}
