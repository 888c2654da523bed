package com.cyvonia.organizer.di.dagger;

/**
 * No instance is kept here. Each get() calls provideCredentials on the module again and hands back
 * whatever it returns.
 */
public final class CredentialsFactory implements d.b.c_2<l.c_2.a_2> {
  private final NetworkModule module;

  public CredentialsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public l.c_2.a_2 get() {
    return proxyProvideCredentials(module);
  }

  public static CredentialsFactory create(NetworkModule module) {
    return new CredentialsFactory(module);
  }

  public static l.c_2.a_2 proxyProvideCredentials(NetworkModule instance) {
    return d.b.g_2.a(instance.provideCredentials(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
