/*
 * Dagger factory for the FoodRecord box. The static method delegates to BoxStoreProvider.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodRecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

@DaggerGenerated
public final class FoodRecordBoxFactory implements Factory<Box<FoodRecord>> {
  @Override
  public Box<FoodRecord> get() {
    // Always throws; instances come only through provideFoodRecordBox.
    throw new UnsupportedOperationException();
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the provider returns null.
   */
  public static Box<FoodRecord> provideFoodRecordBox(BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(BoxStoreProvider.provideFoodRecordBox(boxStore));
  }
}
