/*
 * Declares a Dagger module in the ViewModel component that contributes no bindings.
 */
package app.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class LunchViewModelBindsModule {
}
