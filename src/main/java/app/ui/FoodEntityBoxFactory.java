/*
 * Dagger factory for the FoodEntity box. The static method delegates to BoxStoreProvider.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

@DaggerGenerated
public final class FoodEntityBoxFactory implements Factory<Box<FoodEntity>> {
  @Override
  public Box<FoodEntity> get() {
    // Always throws; instances come only through provideFoodEntityBox.
    throw new UnsupportedOperationException();
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the provider returns null.
   */
  public static Box<FoodEntity> provideFoodEntityBox(BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(BoxStoreProvider.provideFoodEntityBox(boxStore));
  }
}
