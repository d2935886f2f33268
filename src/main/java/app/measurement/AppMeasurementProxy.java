/*
 * Exposes a measurement runtime through the MeasurementApi interface, keeping the runtime and its
 * initialized service from construction on. Simple calls go to the service, utils, screen tracker
 * or ad-exposure tracker after checking that part is initialized. Ad exposure is timed with the
 * elapsed-time clock, while internal events and conditional properties are stamped with wall-clock
 * time. The two property reads hand a fetch task to the runtime's worker and block until it fills
 * an AtomicReference. They refuse to run on the worker or main thread, and return an empty result
 * on refusal or timeout.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.fq1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import checks.Checks;
import clock.WallClock;
import collection.SizedMap;
import measurement.AdExposureTracker;
import measurement.ConditionalPropertiesFetcher;
import measurement.MeasurementLog;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.ScreenInfo;
import measurement.ScreenTracker;
import measurement.UserAttribute;
import measurement.Worker;

import threading.ThreadChecks;

public final class AppMeasurementProxy extends AbstractAppMeasurementProxy {
    public final MeasurementRuntime appMeasurement;
    public final MeasurementService measurementService;

    public AppMeasurementProxy(MeasurementRuntime runtime) {
        // The null check comes first because the next steps read runtime.service.
        Checks.checkNotNull(runtime);
        appMeasurement = runtime;
        MeasurementService service = runtime.service;
        MeasurementRuntime.checkInitialized(service);
        measurementService = service;
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        MeasurementRuntime runtime = this.appMeasurement;
        AdExposureTracker tracker = runtime.getAdExposureTracker();
        // getClass() here only forces a NullPointerException if the clock is null. The time itself
        // comes from SystemClock.elapsedRealtime, which does not jump when the wall clock is
        // changed, so begin and end readings subtract cleanly.
        runtime.clock.getClass();
        tracker.beginExposure(adUnitId, SystemClock.elapsedRealtime());
    }

    @Override
    public final long getUniqueId() {
        MeasurementUtils utils = this.appMeasurement.utils;
        MeasurementRuntime.checkUtilsInitialized(utils);
        return utils.generateUniqueId();
    }

    @Override
    public final void logEvent(String origin, String name, Bundle extras) {
        // This reads the service from the runtime at call time rather than using the cached field,
        // so it is re-checked on every call.
        MeasurementService service = this.appMeasurement.service;
        MeasurementRuntime.checkInitialized(service);
        service.logEvent(origin, name, extras);
    }

    @Override
    public final String getAppInstanceId() {
        // This returns whatever instance id the service currently holds, which may be null.
        return (String) this.measurementService.appInstanceId.get();
    }

    @Override
    public final String getCurrentScreenName() {
        ScreenTracker tracker = ((MeasurementRuntime) this.measurementService.owner).screenTracker;
        MeasurementRuntime.checkInitialized(tracker);
        ScreenInfo screen = tracker.currentScreen;
        // This yields null until the tracker has recorded a screen.
        return screen != null ? screen.screenName : null;
    }

    @Override
    public final String getAppInstanceIdAlt() {
        return (String) this.measurementService.appInstanceId.get();
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        Checks.checkNotEmpty(appId);
        // Any non-empty appId gets the same fixed limit; an empty one fails the check above
        // instead.
        return 25;
    }

    @Override
    public final List getConditionalUserProperties(String origin, String packageName) {
        MeasurementService service = this.measurementService;
        // The worker is refused here because the task below runs on that same worker and this call
        // blocks until it finishes or times out.
        if (service.getWorker().isWorkerThread()) {
            service.getLog().errorLog.log("Cannot get conditional user properties from analytics worker thread");
            // On refusal this returns a new empty list, not null, so callers can iterate without
            // checks.
            return new ArrayList(0);
        }
        if (ThreadChecks.isMainThread()) {
            service.getLog().errorLog.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        AtomicReference atomicReference = new AtomicReference();
        Worker worker = ((MeasurementRuntime) service.owner).worker;
        MeasurementRuntime.checkWorkerInitialized(worker);
        // runAndWait is given 5000 as its timeout. The fetcher writes its list into
        // atomicReference, and the reference is still null afterwards if nothing arrived in time.
        worker.runAndWait(atomicReference, 5000L, "get conditional user properties", new ConditionalPropertiesFetcher(service, atomicReference, origin, packageName));
        List list = (List) atomicReference.get();
        if (list == null) {
            service.getLog().errorLog.logWithValue(null, "Timed out waiting for get conditional user properties");
            return new ArrayList();
        }
        // The raw list is converted by toBundleList before returning, so callers never see the
        // fetched entries directly.
        return MeasurementUtils.toBundleList(list);
    }

    @Override
    public final String getCurrentScreenClass() {
        ScreenTracker tracker = ((MeasurementRuntime) this.measurementService.owner).screenTracker;
        MeasurementRuntime.checkInitialized(tracker);
        ScreenInfo screen = tracker.currentScreen;
        // This yields null until a screen is recorded, like getCurrentScreenName but returning the
        // class.
        return screen != null ? screen.screenClass : null;
    }

    @Override
    public final Map getUserProperties(String packageName, String desiredProperty, boolean property) {
        MeasurementService service = this.measurementService;
        if (service.getWorker().isWorkerThread()) {
            service.getLog().errorLog.log("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        }
        if (ThreadChecks.isMainThread()) {
            service.getLog().errorLog.log("Cannot get user properties from main thread");
            return Collections.emptyMap();
        }
        AtomicReference atomicReference = new AtomicReference();
        Worker worker = ((MeasurementRuntime) service.owner).worker;
        MeasurementRuntime.checkWorkerInitialized(worker);
        worker.runAndWait(atomicReference, 5000L, "get user properties", new fq1(service, atomicReference, packageName, desiredProperty, property));
        List list = (List) atomicReference.get();
        if (list == null) {
            MeasurementLog log = service.getLog();
            // The flag named property is logged here under the label includeInternal.
            Boolean includeInternal = property;
            log.errorLog.logWithValue(includeInternal, "Timed out waiting for handle get user properties, includeInternal");
            return Collections.emptyMap();
        }
        // The map is sized to the list, but attributes with a null value are skipped, so it can
        // end up smaller. For example, three attributes with one null value give two entries.
        // Under Map.put, a repeated name keeps the later value.
        SizedMap result = new SizedMap(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            UserAttribute attribute = (UserAttribute) it.next();
            Object value = attribute.getValue();
            if (value != null) {
                result.put(attribute.name, value);
            }
        }
        return result;
    }

    @Override
    public final void logInternalEvent(String origin, String name, Bundle extras) {
        MeasurementService service = this.measurementService;
        ((WallClock) service.getClock()).getClass();
        service.logEventInternal(origin, name, extras, true, true, System.currentTimeMillis());
    }

    @Override
    public final void setConditionalUserProperty(Bundle extras) {
        MeasurementService service = this.measurementService;
        ((WallClock) service.getClock()).getClass();
        // The property is stamped with the current wall-clock time in milliseconds.
        service.setConditionalUserProperty(extras, System.currentTimeMillis());
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        MeasurementRuntime runtime = this.appMeasurement;
        AdExposureTracker tracker = runtime.getAdExposureTracker();
        runtime.clock.getClass();
        // This uses the same elapsedRealtime time base as beginAdUnitExposure, so the tracker can
        // subtract the two readings to get a duration.
        tracker.endExposure(adUnitId, SystemClock.elapsedRealtime());
    }
}
