package app.ui;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(subcomponents = {ActivityRetainedComponent2.class})
@DisableInstallInCheck
public interface ActivityRetainedComponentBuilderModule {
}
