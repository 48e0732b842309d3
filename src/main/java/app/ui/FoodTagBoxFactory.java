/*
 * Dagger factory for the ObjectBox Box of FoodTag: the static method takes a BoxStore, asks
 * BoxStoreProvider for the box and rejects a null result.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.FoodTag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

@DaggerGenerated
public final class FoodTagBoxFactory implements Factory<Box<FoodTag>> {
  @Override
  public Box<FoodTag> get() {
    // Always throws; instances come only through provideFoodTagBox.
    throw new UnsupportedOperationException();
  }

  public static Box<FoodTag> provideFoodTagBox(BoxStore boxStore) {
    // checkNotNullFromProvides throws NullPointerException if BoxStoreProvider returns null.
    return Preconditions.checkNotNullFromProvides(BoxStoreProvider.provideFoodTagBox(boxStore));
  }
}
