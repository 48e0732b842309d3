package app.ui;

import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

@DaggerGenerated
public final class CupConfigBoxFactory implements Factory<EntityBox<CupConfig>> {
  // 仅通过静态方法提供实例
  @Override
  public EntityBox<CupConfig> get() {
    // Always throws; instances come only through provideCupConfigBox.
    throw new UnsupportedOperationException();
  }

  public static EntityBox<CupConfig> provideCupConfigBox(BoxStore boxStore) {
    // Fails if DatabaseModule.provideCupConfigBox returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideCupConfigBox(boxStore));
  }
}
