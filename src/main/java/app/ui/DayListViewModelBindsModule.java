/*
 * Declares an empty Hilt module installed in the ViewModel component, binding nothing.
 */
package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class DayListViewModelBindsModule {
}
