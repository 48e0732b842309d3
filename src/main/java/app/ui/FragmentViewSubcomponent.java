/*
 * Empty view-scoped Dagger subcomponent type implementing Hilt's view-with-fragment component,
 * with no members of its own.
 */
package app.ui;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class FragmentViewSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
}
