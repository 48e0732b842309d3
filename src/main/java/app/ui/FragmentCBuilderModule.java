package app.ui;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Declares FragmentSubcomponent as a child of any component that includes this module; it has no
 * InstallIn, hence the check is disabled.
 */
@dagger.Module(subcomponents = {
        FragmentSubcomponent.class
})
@DisableInstallInCheck
public interface FragmentCBuilderModule {
}
