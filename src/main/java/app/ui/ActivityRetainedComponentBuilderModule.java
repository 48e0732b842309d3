/*
 * Lets a component that includes this module create ActivityRetainedSubcomponent;
 * DisableInstallInCheck permits the module without InstallIn.
 */
package app.ui;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(subcomponents = {ActivityRetainedSubcomponent.class})
@DisableInstallInCheck
public interface ActivityRetainedComponentBuilderModule {
}
