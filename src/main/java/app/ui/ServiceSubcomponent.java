package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-scoped component. No service of the app injects anything.
 */
@ServiceScoped
@Subcomponent
public abstract class ServiceSubcomponent implements
        ServiceComponent,
        GeneratedComponent {
}
