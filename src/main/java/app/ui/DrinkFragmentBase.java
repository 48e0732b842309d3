package app.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DrinkFragment: injects it through the fragment component when it is attached.
 */
public abstract class DrinkFragmentBase<T> extends HiltFragment<T> {

    @Override
    public void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to once; the component
        // manager and view model factory are the base's.
        if (!injected) {
            injected = true;
            ((DrinkFragment_GeneratedInjector) generatedComponent()).inject(((DrinkFragment) UnsafeCasts.unsafeCast(this)));
        }
    }
}
