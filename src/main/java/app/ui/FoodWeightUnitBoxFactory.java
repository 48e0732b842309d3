/*
 * Dagger factory for the ObjectBox Box of FoodWeightUnit: the static method takes a BoxStore, gets
 * the box from BoxStoreProvider and rejects null.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodWeightUnit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

@DaggerGenerated
public final class FoodWeightUnitBoxFactory implements Factory<Box<FoodWeightUnit>> {
  @Override
  public Box<FoodWeightUnit> get() {
    // Always throws; instances come only through provideFoodWeightUnitBox.
    throw new UnsupportedOperationException();
  }

  public static Box<FoodWeightUnit> provideFoodWeightUnitBox(BoxStore boxStore) {
    // checkNotNullFromProvides throws NullPointerException when BoxStoreProvider hands back null,
    // so callers never receive a null box.
    return Preconditions.checkNotNullFromProvides(BoxStoreProvider.provideFoodWeightUnitBox(boxStore));
  }
}
