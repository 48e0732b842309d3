/*
 * Static setters that fill MainActivity's three injected fields: the preferences, the weight unit
 * repository and the config repository, one field per method. Each one assigns the given object
 * directly, so a null argument leaves the field null, and the methods need no particular call
 * order.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class MainActivity_MembersInjector {
  @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.MainActivity.preferencesModel")
  public static void injectPreferencesModel(MainActivity instance, AppPreferences preferencesModel) {
    instance.preferencesModel = preferencesModel;
  }

  @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.MainActivity.foodWeightUnitModel")
  public static void injectFoodWeightUnitModel(MainActivity instance,
      FoodWeightUnitRepository foodWeightUnitModel) {
    instance.foodWeightUnitModel = foodWeightUnitModel;
  }

  @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.MainActivity.myConfigModel")
  public static void injectMyConfigModel(MainActivity instance, ConfigRepository myConfigModel) {
    instance.myConfigModel = myConfigModel;
  }
}
