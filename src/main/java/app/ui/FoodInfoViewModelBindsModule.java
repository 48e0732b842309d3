/*
 * Empty Dagger module installed in Hilt's view-model component; binds nothing.
 */
package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class FoodInfoViewModelBindsModule
{
}
