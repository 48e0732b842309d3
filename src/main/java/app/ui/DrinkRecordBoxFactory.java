/*
 * Dagger factory that supplies the ObjectBox Box holding DrinkRecord entities, resolving its
 * BoxStore only when get() is called.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * Each get() fetches a BoxStore from the provider and delegates to BoxStoreProvider.
 */
@DaggerGenerated
public final class DrinkRecordBoxFactory implements Factory<Box<DrinkRecord>> {
  /**
   * Resolved again on every get(), so whatever scoping the BoxStore binding has decides whether
   * the same store is reused.
   */
  private final Provider<BoxStore> boxStoreProvider;

  public DrinkRecordBoxFactory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public Box<DrinkRecord> get() {
    return provideDrinkRecordBox(boxStoreProvider.get());
  }

  /**
   * Static form used when the BoxStore is already in hand, skipping the provider.
   */
  public static Box<DrinkRecord> provideDrinkRecordBox(BoxStore boxStore) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields a null Box.
    return Preconditions.checkNotNullFromProvides(BoxStoreProvider.provideDrinkRecordBox(boxStore));
  }
}
