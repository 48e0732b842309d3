package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.DrinkRecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * Each get() fetches a BoxStore from the provider and delegates to DatabaseModule.
 */
@DaggerGenerated
public final class DrinkRecordBoxFactory implements Factory<EntityBox<DrinkRecord>> {
  private final Provider<BoxStore> boxStoreProvider;

  public DrinkRecordBoxFactory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public EntityBox<DrinkRecord> get() {
    return provideDrinkRecordBox(boxStoreProvider.get());
  }

  public static EntityBox<DrinkRecord> provideDrinkRecordBox(BoxStore boxStore) {
    // A null from the module method throws NullPointerException here, so null is never injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideDrinkRecordBox(boxStore));
  }
}
