package app.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

@DaggerGenerated
public final class BoxStoreFactory implements Factory<BoxStore> {
  // Only the static provider is used; this factory holds no context of its own.
  @Override
  public BoxStore get() {
    throw new UnsupportedOperationException();
  }

  /**
   * Throws NullPointerException if BoxStoreProvider returns null for this context.
   */
  public static BoxStore provideBoxStore(Context context) {
    return Preconditions.checkNotNullFromProvides(BoxStoreProvider.provideBoxStore(context));
  }
}
