/*
 * Builds a ComponentHolder from the application, a settings source and the shared background
 * executor, with the fixed values 22 and 0. Each get reads both holders and the executor's current
 * static value.
 */
package app.compat;

import android.app.Application;

import app.holder.ComponentHolder;
import checks.NullChecks;

public final class ConsentCompositeProvider implements Provider {
    public final ProviderHolder applicationProvider;
    public final ProviderHolder settingsProvider;

    public ConsentCompositeProvider(ProviderFactory applicationProvider, ProviderFactory settingsProvider) {
        this.applicationProvider = applicationProvider; this.settingsProvider = settingsProvider;
    }

    @Override
    public final ComponentHolder get() {
        Application application = (Application) applicationProvider.get();
        SettingsSource settingsSource = (SettingsSource) settingsProvider.get();
        ConsentExecutor backgroundExecutor = ConsentSchedulers.backgroundExecutor;
        // The executor is a static field of ConsentSchedulers. It must be set before get is
        // called, or the null check rejects it.
        NullChecks.checkNotNull(backgroundExecutor);
        return new ComponentHolder(application, settingsSource, backgroundExecutor, 22, 0);
    }
}
