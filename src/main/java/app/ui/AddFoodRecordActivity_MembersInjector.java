/*
 * Dagger helper that sets an AddFoodRecordActivity's weightUnitSource field to the given
 * FoodWeightUnitRepository, with a plain assignment and no checks on either argument.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class AddFoodRecordActivity_MembersInjector {
  @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity.weightUnitSource")
  public static void injectWeightUnitSource(AddFoodRecordActivity instance,
      FoodWeightUnitRepository weightUnitSource) {
    instance.weightUnitSource = weightUnitSource;
  }
}
