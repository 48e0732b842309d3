/*
 * Supplies the CupConfig Box to the dependency graph by delegating to BoxStoreProvider and
 * rejecting a null result; only the static method works, because get() always throws.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

@DaggerGenerated
public final class CupConfigBoxFactory implements Factory<Box<CupConfig>> {
  // 仅通过静态方法提供实例
  @Override
  public Box<CupConfig> get() {
    throw new UnsupportedOperationException();
  }

  public static Box<CupConfig> provideCupConfigBox(BoxStore boxStore) {
    // Fails if BoxStoreProvider.provideCupConfigBox returns null.
    return Preconditions.checkNotNullFromProvides(BoxStoreProvider.provideCupConfigBox(boxStore));
  }
}
