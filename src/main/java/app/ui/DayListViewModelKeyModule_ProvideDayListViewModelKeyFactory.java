/*
 * Hands out the day list view model key. get and the static method both return the string from
 * DayListViewModelKeyModule.
 */
package app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DayListViewModelKeyModule_ProvideDayListViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDayListViewModelKey();
  }

  public static String provideDayListViewModelKey() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DayListViewModelKeyModule.provideDayListViewModelKey());
  }
}
