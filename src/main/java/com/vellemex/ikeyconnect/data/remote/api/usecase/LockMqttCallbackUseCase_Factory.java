/*
 * Supplies LockMqttCallbackUseCase objects, which take no dependencies. create() returns the one
 * shared factory kept in InstanceHolder, and each get() builds a new use case through
 * newInstance().
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import inject.StartupInitializer;

public final class LockMqttCallbackUseCase_Factory implements StartupInitializer<LockMqttCallbackUseCase> {
  @Override
  public LockMqttCallbackUseCase get() {
    return newInstance();
  }

  public static LockMqttCallbackUseCase_Factory create() {
    return LockMqttCallbackUseCase_Factory.InstanceHolder.INSTANCE;
  }

  public static LockMqttCallbackUseCase newInstance() {
    return new LockMqttCallbackUseCase();
  }

  /**
   * Java sets INSTANCE when this nested class is first used, so the factory is made on the first
   * create() call.
   */
  public static final class InstanceHolder {
    private static final LockMqttCallbackUseCase_Factory INSTANCE = new LockMqttCallbackUseCase_Factory();

    private InstanceHolder() {}
  }
}
