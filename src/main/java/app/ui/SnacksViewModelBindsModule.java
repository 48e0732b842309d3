/*
 * Empty Dagger module installed in the view model component, declaring no bindings.
 */
package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class SnacksViewModelBindsModule {
}
