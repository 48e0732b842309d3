package app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the String binding from ConfigListenerViewModelKeyModule.
 */
@DaggerGenerated
public final class ProvidedStringFactory2 implements Factory<String> {
    @Override // javax.inject.Provider
    public String get() {
        return provideString();
    }

    public static String provideString() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(ConfigListenerViewModelKeyModule.provideConfigListenerViewModelKey());
    }
}
