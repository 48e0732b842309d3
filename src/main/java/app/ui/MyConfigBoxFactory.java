/*
 * Supplies the MyConfig ObjectBox box for Dagger. Its static provider delegates to
 * BoxStoreProvider with the given BoxStore and checks that the returned box is not null.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.model.config.MyConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

@DaggerGenerated
public final class MyConfigBoxFactory implements Factory<Box<MyConfig>> {
  @Override
  public Box<MyConfig> get() {
    // Always throws. The box is obtained only through provideMyConfigBox.
    throw new UnsupportedOperationException();
  }

  public static Box<MyConfig> provideMyConfigBox(BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(BoxStoreProvider.provideMyConfigBox(boxStore));
  }
}
