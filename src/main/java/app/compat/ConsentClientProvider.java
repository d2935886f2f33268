/*
 * Builds a ComponentHolder from a context source, the holder produced by a
 * ConsentCompositeProvider, and a settings source, with the fixed values 24 and 0.
 */
package app.compat;

import app.holder.ComponentHolder;

public final class ConsentClientProvider implements Provider {
    public final ProviderHolder contextProvider;
    public final ProviderHolder configProvider;
    public final ProviderHolder storageProvider;

    public ConsentClientProvider(ProviderFactory contextProvider, ProviderFactory configProvider, ProviderFactory storageProvider) {
        this.contextProvider = contextProvider; this.configProvider = configProvider; this.storageProvider = storageProvider;
    }

    @Override
    public final ComponentHolder get() {
        // configProvider is cast to ConsentCompositeProvider and called directly, so it must hold
        // that class or the cast throws.
        return new ComponentHolder((ContextSource) contextProvider.get(), ((ConsentCompositeProvider) configProvider).get(), (SettingsSource) storageProvider.get(), 24, 0);
    }
}
