/*
 * One class wraps a single untyped value whose runtime type is fixed by the integer kind chosen at
 * construction, and nearly every method casts that value to the type it expects. A caller must
 * therefore call only the methods that match the kind it built, or the cast fails with
 * ClassCastException. Measurement session and log routing work on a session manager or measurement
 * service, popup-menu scheduling works on a cascading popup, and signal-generator callbacks retry
 * webview setup. Several callbacks only count down a latch that checkForeground waits on, and a
 * few methods switch on kind to choose their behaviour.
 */
package app.holder;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.a9_2;
import com.google.android.gms.internal.ads.b9_2;
import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.wv;
import com.google.android.gms.internal.ads.xr;
import com.google.android.gms.internal.ads.z61;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.adconfig.AdConfig;
import app.adreport.AdReports;
import app.adrequest.AdFormatType;
import app.adrequest.AdRequestData;
import app.adservice.AdServices;
import app.adutil.AdExecutors;
import app.adutil.AdLog;
import app.cache.CacheLock;
import app.callbacks.StatusCallback;
import app.clock.SystemClockSource;
import app.compat.ClockSource;
import app.compat.CompatHelper;
import app.compat.ConsentClientProvider;
import app.compat.ConsentComponentBuilder;
import app.compat.ConsentCompositeProvider;
import app.compat.ConsentFactories;
import app.compat.ConsentServicesProvider;
import app.compat.ProviderDelegate;
import app.compat.ProviderFactory;
import app.compat.Providers;
import app.compat.StorageSource;
import app.connection.ConnectionFailureListener;
import app.content.ContextDirs;
import app.content.ContextLock;
import app.core.EntryInspector;
import app.core.QueryInfoTask;
import app.emoji.LoaderCallback;
import app.entry.IndexedEntry;
import app.factory.SettingsFactory;
import app.fragments.FragmentRecords;
import app.function.ValueFunction;
import app.inject.InstanceProvider;
import app.json.JsonTypeException;
import app.looper.AsyncHandlers;
import app.measurement.LogChannel;
import app.measurement.LogTargetMap;
import app.measurement.MeasurementHost;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementService;
import app.measurement.SessionManager;
import app.menu.CascadingPopup;
import app.menu.MenuEntry;
import app.menu.MenuModel;
import app.menu.ShownMenu;
import app.menu.SubmenuTask;
import app.model.QueryInfoCallback;
import app.model.RolloutsSnapshot;
import app.reflect.InstanceConstructor;
import app.result.Receiver;
import app.room.SchemaMigration;
import app.signals.SignalGenerator;
import app.signals.SignalLoader;
import app.status.ConnectionStatus;
import app.sync.BlockingTask;
import app.tasks.CancelListener;
import app.tasks.FailureListener;
import app.tasks.PendingTask;
import app.tasks.SuccessListener;
import app.tasks.TaskContinuation;
import app.view.ContentInfoView;
import app.widget.ActionCallback;
import app.widget.HoverHandler;
import app.widget.MenuHandler;
import app.widget.ToolbarMenuListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Multi-purpose holder: the type of value and the behaviour used depend on kind.
public final class TaggedHolder implements HoverHandler, ToolbarMenuListener, ActionCallback, MenuHandler, ContentInfoView, EntryInspector, androidx.emoji2.text.l_2, ValueFunction, androidx.activity.result.c_2, Receiver, a9_2, z61, StatusCallback, SuccessListener, FailureListener, CancelListener, BlockingTask, TaskContinuation, InstanceConstructor {
    /**
     * Selects both the type of value and, in checkForeground, toString and onMenuItem, the branch
     * taken; kind 5 holds a ContentInfo, 11 a main-looper Handler, 22 a latch, 28 shared
     * preferences and 21 a session manager.
     */
    public int kind;
    /**
     * Cast on every use to the type the calling method assumes; it stays null for kinds 18 and 27,
     * so methods that dereference it fail for those kinds.
     */
    public Object value;

    /**
     * A latch with count 1 means the first countDown from signalReady, onReady or onError releases
     * any thread blocked in checkForeground's default branch; later countDowns change nothing.
     */
    public TaggedHolder() {
        this.kind = 22;
        this.value = new CountDownLatch(1);
    }

    /**
     * hi.a(context) runs before any flag is read; only when both jj.j and flag T9 are true is the
     * query handed to the background executor, otherwise an xr built from the request params
     * receives the callback through r.
     */
    public static void loadBanner(Context context, AdRequestData adRequest, QueryInfoCallback loadCallback) {
        AdFormatType adSize = AdFormatType.BANNER;
        hi.a(context);
        if (((Boolean) jj.j.l()).booleanValue()) {
            ci flag = hi.T9;
            AdConfig config = AdConfig.INSTANCE;
            if (((Boolean) config.flags.get(flag)).booleanValue()) {
                AdExecutors.BACKGROUND.execute(new QueryInfoTask(context, adSize, adRequest, null, loadCallback, 2));
                return;
            }
        }
        new xr(context, adSize, adRequest.params, null, 0).r(loadCallback);
    }

    /**
     * eventTarget is a 1-based ordinal mapped through LogTargetMap.ORDINALS, so 0 is rejected with
     * NullPointerException before indexing; value must be a MeasurementService.
     */
    public final void logEvent(int eventTarget, String eventName, List values, boolean isFailure, boolean isPrivate) {
        LogChannel logger;
        int[] targetMap = LogTargetMap.ORDINALS;
        if (eventTarget == 0) {
            throw new NullPointerException();
        }
        // For the error and warning targets, isFailure wins over isPrivate: failure true and
        // private true picks the failure channel; both false picks the public one. Any mapped
        // value outside 1 to 4 falls back to the info channel.
        switch (targetMap[eventTarget - 1]) {
            case 1:
                logger = ((MeasurementService) this.value).getLog().debug;
                break;
            case 2:
                MeasurementLog pubParent = ((MeasurementService) this.value).getLog();
                if (isFailure) {
                    logger = pubParent.failureError;
                } else if (isPrivate) {
                    logger = pubParent.privateError;
                } else {
                    logger = pubParent.publicError;
                }
                break;
            case 3:
                MeasurementLog internalParent = ((MeasurementService) this.value).getLog();
                if (isFailure) {
                    logger = internalParent.failureWarning;
                } else if (isPrivate) {
                    logger = internalParent.privateWarning;
                } else {
                    logger = internalParent.publicWarning;
                }
                break;
            case 4:
                logger = ((MeasurementService) this.value).getLog().verbose;
                break;
            default:
                logger = ((MeasurementService) this.value).getLog().info;
                break;
        }
        // The argument count chooses the log call; with four or more values only the event name is
        // logged, so for a list of four items none of them appears.
        int i = values.size();
        switch (i) {
            case 0:
                logger.logMessage(eventName);
                break;
            case 1:
                logger.logArg(values.get(0), eventName);
                break;
            case 2:
                logger.logArgs(values.get(0), values.get(1), eventName);
                break;
            case 3:
                logger.logFormat(eventName, values.get(0), values.get(1), values.get(2));
                break;
            default:
                logger.logMessage(eventName);
                break;
        }
    }

    /**
     * Must run on the worker thread after initialization, which the first two checks enforce; an
     * expired session raises the startNewSession flag and notifies the activity tracker before the
     * activity time is refreshed.
     */
    public final void checkSessionStart(boolean isFirstLaunch, long currentTimeMillis) {
        ((SessionManager) this.value).checkOnWorkerThread();
        ((SessionManager) this.value).checkInitialized();
        if (((SessionManager) this.value).getPrefs().isSessionExpired(currentTimeMillis)) {
            ((SessionManager) this.value).getPrefs().startNewSession.set(true);
            ((SessionManager) this.value).getActivityTracker().onNewSession();
        }

        ((SessionManager) this.value).getPrefs().lastActivityTime.set(currentTimeMillis);
        // The flag is read from prefs rather than from the expiry test, so a flag left set
        // earlier, for example by checkForeground when the app was not in the foreground, still
        // starts a session here.
        if (((SessionManager) this.value).getPrefs().startNewSession.get()) {
            this.startSession(currentTimeMillis);
            return;
        }
    }

    /**
     * Does nothing unless the host is enabled; stores the activity time, derives the session id
     * from the timestamp, records it as user property "_sid" and in prefs, clears the new-session
     * flag and logs an "_s" event carrying the id.
     */
    public final void startSession(long timestamp) {
        ((SessionManager) this.value).checkOnWorkerThread();
        MeasurementHost host = (MeasurementHost) ((SessionManager) this.value).host;
        if (host.isEnabled()) {
            MeasurementPrefs prefs = ((SessionManager) this.value).getPrefs();
            prefs.lastActivityTime.set(timestamp);
            ((SystemClockSource) ((SessionManager) this.value).getClock()).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLog log = ((SessionManager) this.value).getLog();
            log.verbose.logArg(Long.valueOf(elapsedRealtime), "Session started, time");
            // Integer division truncates milliseconds to whole seconds: a timestamp of 12345678 ms
            // gives session id 12345.
            Long sessionId = timestamp / 1000L;
            ((SessionManager) this.value).getEvents().setUserProperty("auto", "_sid", sessionId, timestamp);
            MeasurementPrefs engagementAttributionStatus = ((SessionManager) this.value).getPrefs();
            engagementAttributionStatus.sessionId.set(sessionId.longValue());
            ((SessionManager) this.value).getPrefs().startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId.longValue());
            ((SessionManager) this.value).getEvents().logEvent(timestamp, bundle, "auto", "_s");
            String firebaseProperties = ((SessionManager) this.value).getPrefs().featureRollouts.get();
            // The "_ssr" event is logged only when the stored rollout string is neither null nor
            // empty, after the "_s" event.
            if (!TextUtils.isEmpty(firebaseProperties)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", firebaseProperties);
                ((SessionManager) this.value).getEvents().logEvent(timestamp, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public final Object apply(Object obj) {
        Object defaultViewModelCreationExtras;
        androidx.fragment.app.s_2 fragment = (androidx.fragment.app.s_2) this.value;
        androidx.fragment.app.u_2 defaultViewModelProviderFactory = fragment.O;
        if (defaultViewModelProviderFactory instanceof androidx.activity.result.i_2) {
            defaultViewModelCreationExtras = defaultViewModelProviderFactory.D.G;
        } else {
            defaultViewModelCreationExtras = fragment.U().G;
        }

        return defaultViewModelCreationExtras;
    }

    @Override
    public final void initialize(LoaderCallback initializedDispatcher) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new androidx.emoji2.text.n_2(this, initializedDispatcher, threadPoolExecutor, 0));
    }

    @Override
    public final void setCallback(ConnectionStatus loadCallback) {
        ((ConnectionFailureListener) this.value).deliver(loadCallback);
    }

    @Override
    public final void scheduleItemSelect(MenuModel menuItem, MenuEntry menuCallback) {
        CascadingPopup popup = (CascadingPopup) this.value;
        popup.handler.removeCallbacksAndMessages(null);
        int i = popup.showingMenus.size();
        int j = 0;
        for (j = 0; j < i; ++j) {
            if (menuItem == ((ShownMenu) popup.showingMenus.get(j)).menu) {
                break;
            }
        }

        // Not one of the menus currently shown.
        if (j == i) {
            return;
        }

        // The menu after the matched one is the next deeper menu: with three menus shown and a
        // match at index 1, nextMenu is index 2; a match at the last index gives null.
        i = j + 1;
        ShownMenu nextMenu = i < popup.showingMenus.size() ? (ShownMenu) popup.showingMenus.get(i) : null;
        SubmenuTask selectTask = new SubmenuTask(this, nextMenu, menuCallback, menuItem, 0);
        // Posting 200 ms ahead with menuItem as the token lets cancelPending remove exactly this
        // task before it runs.
        long l = SystemClock.uptimeMillis() + 200;
        popup.handler.postAtTime(selectTask, menuItem, l);
    }

    @Override
    public final void onWebViewInitialized(Object loader) {
        SignalLoader signalLoader = (SignalLoader) loader;
        AdLog.info("Initialized webview successfully for SDKCore.");
        ci flag = hi.I8;
        AdConfig config = AdConfig.INSTANCE;
        if (!((Boolean) config.flags.get(flag)).booleanValue()) {
            return;
        } else {
            AdReports.report(((SignalGenerator) this.value).eventSink, "sgs", new Pair[]{new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.value).initAttempts.get()))});
            ((SignalGenerator) this.value).webViewInitialized.set(true);
            return;
        }
    }

    @Override
    public final void onIntentSenderResult(Object obj) {
        androidx.activity.result.b_2 intentSenderResult = (androidx.activity.result.b_2) obj;
        androidx.fragment.app.f0_2 pendingFragmentResult = (androidx.fragment.app.f0_2) ((androidx.fragment.app.i0_2) this.value).C.pollFirst();
        if (pendingFragmentResult == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
        } else {
            FragmentRecords fragmentStore = ((androidx.fragment.app.i0_2) this.value).c;
            String who = pendingFragmentResult.w;
            androidx.fragment.app.s_2 findFragmentByWho = fragmentStore.findByWho(who);
            if (findFragmentByWho == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            } else {
                // Passes the record's x together with the result's w and x to the fragment's D.
                findFragmentByWho.D(pendingFragmentResult.x, intentSenderResult.w, intentSenderResult.x);
            }
        }
    }

    @Override
    public final void cancelPending(MenuModel item, MenuItem nonItem) {
        ((CascadingPopup) this.value).handler.removeCallbacksAndMessages(item);
    }

    @Override
    public final int getIndex(Object obj1) {
        return ((IndexedEntry) obj1).index;
    }

    @Override
    public final boolean isEnabled(Object obj) {
        return ((IndexedEntry) obj).enabled;
    }

    @Override
    public final int getContentFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    /**
     * signalReady, onReady and onError all count down the same latch, so whichever arrives first
     * releases the waiter in checkForeground.
     */
    @Override
    public final void signalReady() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void onReady(Object obj) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public final int getContentSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public final Object createEnumMap() {
        Object mapType = this.value;
        if (!((Type) mapType instanceof ParameterizedType)) {
            throw new JsonTypeException("Invalid EnumMap type: " + ((Type) this.value).toString());
        }

        Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
        if (!(keyType instanceof Class)) {
            throw new JsonTypeException("Invalid EnumMap type: " + ((Type) this.value).toString());
        }

        return new EnumMap((Class) keyType);
    }

    @Override
    public final void dispatchEvent(b9_2 event) {
        ((wv) this.value).c(event);
    }

    @Override
    public final void onError(Exception exception) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * value must be a map from start version to a TreeMap from end version to migration; the
     * default kind from TaggedHolder(int) supplies a LinkedHashMap, so start versions keep
     * insertion order while end versions are sorted.
     */
    public final void addMigrations(SchemaMigration... migrations) {
        SchemaMigration migration;
        TreeMap targetMap;
        Integer key;
        Map map = (Map) this.value;
        int length = migrations.length;
        for (int i = 0; i < length; ++i) {
            migration = migrations[i];
            key = migration.startVersion;
            targetMap = (TreeMap) map.get(key);
            if (targetMap == null) {
                targetMap = new TreeMap();
                map.put(key, targetMap);
            }

            int endVersion = migration.endVersion;
            // A second migration with the same start and end pair replaces the first after a
            // warning: adding 1 to 2 twice keeps the later one, while 1 to 2 and 1 to 3 sit
            // together under key 1.
            if (targetMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + targetMap.get(Integer.valueOf(endVersion)) + " with " + migration);
            }

            targetMap.put(endVersion, migration);
        }
    }

    @Override
    public final Object resolveValue(PendingTask obj) {
        return null;
    }

    /**
     * The only required property is the assignments list; a null list throws IllegalStateException
     * naming rolloutAssignments, otherwise the list is passed as is to the snapshot.
     */
    public final RolloutsSnapshot build() {
        String string;
        Object list = (List) this.value;
        if (list == null) {
            string = " rolloutAssignments";
        } else {
            string = "";
        }

        if (!string.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + string);
        }

        return new RolloutsSnapshot((List) this.value);
    }

    /**
     * commit writes synchronously, and the method lock keeps clearing from interleaving with
     * isPrefsEmpty on the same holder.
     */
    public final synchronized void clearPrefs() {
        ((SharedPreferences) this.value).edit().clear().commit();
    }

    public final synchronized boolean isPrefsEmpty() {
        return ((SharedPreferences) this.value).getAll().isEmpty();
    }

    /**
     * value must be a non-null Application; providers are created in dependency order because each
     * later one takes earlier ones as arguments, and memoize wraps several of them.
     */
    public final ConsentComponentBuilder buildComponent() {
        Object instance = this.value;
        if ((Application) instance == null) {
            String message = String.valueOf(Application.class.getCanonicalName()).concat(" must be set");
            throw new IllegalStateException(message);
        }

        Application application = (Application) instance;
        ConsentComponentBuilder builder = new ConsentComponentBuilder();
        builder.self = builder;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            InstanceProvider applicationProvider = new InstanceProvider(application);
            builder.applicationProvider = applicationProvider;
            builder.contextProvider = Providers.memoize(new ProviderDelegate(applicationProvider, 0));
            builder.clockProvider = Providers.memoize(ConsentFactories.CLOCK_FACTORY);
            SettingsFactory firebaseSettingsFactory = (SettingsFactory) (builder.settingsFactory = new SettingsFactory(15, builder));
            // The same cache lock guards the settings storage source and backs the executor
            // provider, so both share one lock object.
            CacheLock lock = CompatHelper.sThemedCacheLock;
            builder.settingsProvider = Providers.memoize(new StorageSource(firebaseSettingsFactory, lock));
            ProviderFactory contextProvider = (ProviderFactory) builder.contextProvider;
            builder.settingsDispatcher = new ClockSource(applicationProvider, contextProvider);
            ProviderFactory executorProvider = Providers.memoize(new ProviderDelegate(lock, 1));
            builder.executorProvider = executorProvider;
            ConsentCompositeProvider parameterListProvider = new ConsentCompositeProvider(applicationProvider, contextProvider);
            builder.parameterListProvider = parameterListProvider;
            ConsentClientProvider parameterHandlerProvider = new ConsentClientProvider(executorProvider, parameterListProvider, contextProvider);
            builder.parameterHandlerProvider = parameterHandlerProvider;
            ProviderFactory clockProvider = (ProviderFactory) builder.clockProvider;
            ProviderFactory settingsProvider = (ProviderFactory) builder.settingsProvider;
            ProviderFactory settingsDispatcher = (ProviderFactory) builder.settingsDispatcher;
            ConsentServicesProvider bundleFactory = (ConsentServicesProvider) (builder.bundleFactory = new ConsentServicesProvider(applicationProvider, clockProvider, contextProvider, settingsProvider, settingsDispatcher, parameterHandlerProvider, executorProvider));
            builder.histogramTypeProvider = Providers.memoize(new SongActionCallback(contextProvider, bundleFactory, settingsProvider, 23, 0));
            return builder;
        }
    }

    /**
     * Kind 21 runs the session check using wall-clock time; every other kind blocks on the latch
     * until one of the countDown callbacks fires.
     */
    public final void checkForeground() {
        try {
            switch (this.kind) {
                case 21: {
                    ((SessionManager) this.value).checkOnWorkerThread();
                    MeasurementPrefs prefs = ((SessionManager) this.value).getPrefs();
                    ((SystemClockSource) ((SessionManager) this.value).getClock()).getClass();
                    if (prefs.isSessionExpired(System.currentTimeMillis())) {
                        ((SessionManager) this.value).getPrefs().startNewSession.set(true);
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        // 100 is the foreground importance constant of RunningAppProcessInfo; only
                        // then does a session start immediately, otherwise the raised flag waits
                        // for the next checkSessionStart.
                        if (info.importance == 100) {
                            ((SessionManager) this.value).getLog().verbose.logMessage("Detected application was in foreground");
                            ((SystemClockSource) ((SessionManager) this.value).getClock()).getClass();
                            startSession(System.currentTimeMillis());
                        }
                    }
                    return;
                }
                default:
                    ((CountDownLatch) this.value).await();
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows anything caught, including InterruptedException from await, without
            // wrapping or declaring it; sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Only kind 5 prints the wrapped ContentInfo; every other kind uses the default object
        // text.
        switch (this.kind) {
            case 5:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onSignalInitFailed(Throwable th) {
        AdServices.INSTANCE.crashReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        String message = th.getMessage();
        AdConfig config = AdConfig.INSTANCE;
        AdReports.report(((SignalGenerator) this.value).eventSink, "sgf", new Pair[]{new Pair("sgf_reason", message), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.value).initAttempts.get()))});
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
        ci flag = hi.I8;
        if (!((Boolean) config.flags.get(flag)).booleanValue() || ((SignalGenerator) this.value).webViewInitialized.get()) {
            return;
        }
        // getAndIncrement compares the count before incrementing: with a J8 limit of 3, counts 0,
        // 1 and 2 retry, and once the count reaches 3 no further retry occurs.
        if (((SignalGenerator) this.value).initAttempts.getAndIncrement() < ((Integer) config.flags.get(hi.J8)).intValue()) {
            ((SignalGenerator) this.value).initializeWebView();
        }
    }

    /**
     * Kind 1 forwards to the window callback with feature id 0; other kinds treat value as a
     * toolbar whose f0.E() returning true consumes the click, else the h0 listener decides, and
     * with no listener the result is false.
     */
    public final boolean onMenuItem(MenuItem menuItem) {
        switch (this.kind) {
            case 1:
                return ((ToolbarWindowHolder) this.value).windowCallback.onMenuItemSelected(0, menuItem);
            default:
                boolean expandedActionViewExpanded = false;
                if (((Toolbar) this.value).f0.E()) {
                    return true;
                }
                ToolbarMenuListener listener = ((Toolbar) this.value).h0;
                if (listener != null) {
                    // The listener is cast to TaggedHolder, so a listener of any other class would
                    // fail here.
                    expandedActionViewExpanded = ((TaggedHolder) listener).onMenuItem(menuItem);
                }
                return expandedActionViewExpanded;
        }
    }

    /**
     * Delegates to the general constructor with kind 23.
     */
    public TaggedHolder(MaterialButtonToggleGroup btn) {
        this(23, (Object) btn);
    }

    public TaggedHolder(ContentInfo value) {
        this.kind = 5;
        // getClass throws NullPointerException for a null content info before it is stored.
        value.getClass();
        this.value = value;
    }

    public TaggedHolder(Object obj) {
        // Sets kind 18 and leaves value null.
        this.kind = 18;
    }

    public TaggedHolder(int k, Object obj) {
        this.kind = k;
        this.value = obj;
    }

    /**
     * Kind 28 holds shared preferences, every other kind holds the application context.
     */
    public TaggedHolder(Context context, int kind) {
        this.kind = kind;
        if (kind != 28) {
            this.value = context.getApplicationContext();
            return;
        } else {
            this.value = context.getSharedPreferences("com.google.android.gms.appid", 0);
            Object lock = ContextLock.LOCK;
            File noBackupDir = ContextDirs.getNoBackupFilesDir(context);
            File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
            // The marker lives in the no-backup directory, which Android leaves out of backups; if
            // it already exists the preferences were written on this install and are kept.
            if (file.exists()) {
                return;
            }
            try {
                // Newly creating the marker while the preferences already hold entries means they
                // arrived without the marker, so they are cleared; isPrefsEmpty works here only
                // because value was assigned above.
                if (file.createNewFile() && !isPrefsEmpty()) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPrefs();
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so the failure to create the marker is logged only when
                // debug logging is on, and construction still succeeds.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Kind 11 builds a main-looper asynchronous Handler, kind 27 leaves value null, and every
     * other kind gets an empty LinkedHashMap.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        if (kind != 11) {
            if (kind != 27) {
                this.value = new LinkedHashMap();
                return;
            } else {
                return;
            }
        }

        Looper looper = Looper.getMainLooper();
        Handler handler;
        // From API 28 the asynchronous Handler comes from AsyncHandlers.create; below that the
        // hidden constructor is invoked with the async flag true.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = AsyncHandlers.create(looper);
        } else {
            try {
                // Asynchronous Handler constructor is hidden before API 28.
                handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // Access, instantiation or lookup failures fall back to an ordinary synchronous
                // Handler on the same looper.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(looper);
            } catch (InvocationTargetException e) {
                // An exception thrown inside the constructor is unwrapped: runtime exceptions and
                // errors are rethrown unchanged, and checked causes are wrapped in
                // RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }

        this.value = handler;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
