package app.ui;

import cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class AddFoodRecordActivityMembersInjector implements MembersInjector<AddFoodRecordActivity> {
  /**
   * Assigns the field directly, so it must stay non-private; renaming it requires updating this
   * signature string.
   */
  @InjectedFieldSignature("cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity.mFoodWeightUnitModel")
  public static void injectMFoodWeightUnitModel(AddFoodRecordActivity instance,
      FoodWeightUnitRepository mFoodWeightUnitModel) {
    instance.mFoodWeightUnitModel = mFoodWeightUnitModel;
  }
}
