/*
 * Holds the one setter that stores a ConfigRepository into MyApp's configProvider field, assigning
 * whatever is passed, including null.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.app.MyApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class MyApp_MembersInjector {
  @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.app.MyApp.configProvider")
  public static void injectConfigProvider(MyApp instance, ConfigRepository configProvider) {
    instance.configProvider = configProvider;
  }
}
