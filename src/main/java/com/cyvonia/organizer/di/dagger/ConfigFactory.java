package com.cyvonia.organizer.di.dagger;

/**
 * Nothing is cached in this factory. Each get() calls provideConfig on the module again and
 * returns that result.
 */
public final class ConfigFactory implements d.b.c_2<i.e_2> {
  private final NetworkModule module;

  public ConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public i.e_2 get() {
    return proxyProvideConfig(module);
  }

  public static ConfigFactory create(NetworkModule module) {
    return new ConfigFactory(module);
  }

  /**
   * This can be called without a factory instance. get() routes through here, so both paths use
   * the same null message.
   */
  public static i.e_2 proxyProvideConfig(NetworkModule instance) {
    return d.b.g_2.a(instance.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
