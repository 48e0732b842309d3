package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

// This {@link Module} informs Hilt where the bindings and module belong.
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ConfigListenerViewModelBindsModule {
}
