/*
 * Lets Dagger set the fragment's preferencesModel field from outside by plain assignment, with
 * whatever AppPreferences it is given.
 */
package app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class PreferencesFragment_MembersInjector {
  @InjectedFieldSignature("app.ui.PreferencesFragment.preferencesModel")
  public static void injectPreferencesModel(PreferencesFragment instance,
      AppPreferences preferencesModel) {
    instance.preferencesModel = preferencesModel;
  }
}
