/*
 * Exposes FlavorModule's flag to Dagger as a Boolean. The module returns a primitive, so no null
 * check is needed and get() boxes the value; create() returns one shared, stateless factory.
 */
package water.eject.speaker.cleaner.core.di;

import dagger.internal.Factory;

/**
 * Dagger factory for the @IsPro flag, written as dagger-compiler writes it for FlavorModule.
 */
public final class FlavorModule_ProvideIsProFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideIsPro();
  }

  public static FlavorModule_ProvideIsProFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideIsPro() {
    return FlavorModule.INSTANCE.provideIsPro();
  }

  private static final class InstanceHolder {
    static final FlavorModule_ProvideIsProFactory INSTANCE = new FlavorModule_ProvideIsProFactory();
  }
}
