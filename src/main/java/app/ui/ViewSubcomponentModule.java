/*
 * Declares ViewSubcomponent as a subcomponent, with Hilt's install check turned off.
 */
package app.ui;

import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = {
        ViewSubcomponent.class
})
@DisableInstallInCheck
public interface ViewSubcomponentModule {
}
