/*
 * Assembles ConsentServices from seven injected holders plus the main handler and background
 * executor that ConsentSchedulers holds statically. Both statics are null-checked, so they must be
 * initialised before get is called.
 */
package app.compat;

import android.app.Application;
import android.os.Handler;

import checks.NullChecks;
import services.ConsentServices;

public final class ConsentServicesProvider implements Provider {
    public final ProviderHolder applicationProvider;    public final ProviderHolder adsIdentifierProvider;
    public final ProviderHolder executorProvider;       public final ProviderHolder settingsProvider;
    public final ProviderHolder clockProvider;          public final ProviderHolder networkProvider;
    public final ProviderHolder storageProvider;

    public ConsentServicesProvider(ProviderFactory applicationProvider, ProviderFactory adsIdentifierProvider, ProviderFactory executorProvider, ProviderFactory settingsProvider, ProviderFactory clockProvider, ProviderFactory networkProvider, ProviderFactory storageProvider) {
        this.applicationProvider = applicationProvider; this.adsIdentifierProvider = adsIdentifierProvider; this.executorProvider = executorProvider; this.settingsProvider = settingsProvider; this.clockProvider = clockProvider; this.networkProvider = networkProvider; this.storageProvider = storageProvider;
    }

    @Override
    public final ConsentServices get() {
        Application application = (Application) applicationProvider.get();
        ExecutorSource executorSource = (ExecutorSource) adsIdentifierProvider.get();
        // The handler and executor come from ConsentSchedulers rather than from the holders, so
        // every ConsentServices built here shares the same pair.
        Handler mainHandler = ConsentSchedulers.mainHandler;
        NullChecks.checkNotNull(mainHandler);
        ConsentExecutor backgroundExecutor = ConsentSchedulers.backgroundExecutor;
        NullChecks.checkNotNull(backgroundExecutor);
        // Each holder's cast is what must match the argument position, whatever the field is
        // named. The network holder is cast to its concrete provider type and called directly, so
        // that field must hold exactly that class or the cast throws.
        return new ConsentServices(application, executorSource, mainHandler, backgroundExecutor,
                (SettingsSource) executorProvider.get(), (NetworkSource) settingsProvider.get(), (ClockSource) clockProvider.get(),
                ((ConsentClientProvider) networkProvider).get(), (ContextSource) storageProvider.get());
    }
}
