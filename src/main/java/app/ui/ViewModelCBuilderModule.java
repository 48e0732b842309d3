/*
 * Dagger module that links ViewModelSubcomponent into the components that include it, with Hilt's
 * InstallIn check disabled.
 */
package app.ui;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(subcomponents = ViewModelSubcomponent.class)
@DisableInstallInCheck
public interface ViewModelCBuilderModule {
}
