/*
 * Supplies VerifyAccessCodeStrengthUseCase objects, which take no arguments. create() returns the
 * one factory held by InstanceHolder, and each get() makes a new use case through newInstance().
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import inject.StartupInitializer;

public final class VerifyAccessCodeStrengthUseCase_Factory implements StartupInitializer<VerifyAccessCodeStrengthUseCase> {
  @Override
  public VerifyAccessCodeStrengthUseCase get() {
    return newInstance();
  }

  public static VerifyAccessCodeStrengthUseCase_Factory create() {
    return VerifyAccessCodeStrengthUseCase_Factory.InstanceHolder.INSTANCE;
  }

  public static VerifyAccessCodeStrengthUseCase newInstance() {
    return new VerifyAccessCodeStrengthUseCase();
  }

  /**
   * INSTANCE is set up the first time this nested class is used, which is the first create() call.
   */
  public static final class InstanceHolder {
    private static final VerifyAccessCodeStrengthUseCase_Factory INSTANCE = new VerifyAccessCodeStrengthUseCase_Factory();

    private InstanceHolder() {}
  }
}
