package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-scoped component. No service of the app injects anything.
 */
@ServiceScoped
@Subcomponent
public abstract class ServiceComponent implements
        dagger.hilt.android.components.ServiceComponent,
        GeneratedComponent {
}
