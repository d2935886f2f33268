/*
 * Forwards each MeasurementApi call unchanged to the instance given at construction and returns
 * its result as is. Thread rules, timeouts and empty results all come from the delegate, and this
 * class adds no checks, caching or conversion of its own.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import measurement.MeasurementApi;

/**
 * 把所有调用转发给另一个 MeasurementApi 实例。
 */
public final class DelegatingMeasurementProxy extends AbstractAppMeasurementProxy {
    /**
     * The delegate is not checked for null, so a null delegate makes every forwarded call throw
     * NullPointerException. The same instance serves every call for the life of this proxy.
     */
    public final MeasurementApi delegate;

    public DelegatingMeasurementProxy(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        this.delegate.beginAdUnitExposure(adUnitId);
    }

    @Override
    public final long getUniqueId() {
        return this.delegate.getUniqueId();
    }

    @Override
    public final void logEvent(String origin, String name, Bundle extras) {
        this.delegate.logEvent(origin, name, extras);
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getAppInstanceIdAlt() {
        // This forwards separately from getAppInstanceId, so the delegate decides whether the two
        // answers match.
        return this.delegate.getAppInstanceIdAlt();
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        return this.delegate.getMaxUserProperties(appId);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String packageName) {
        return this.delegate.getConditionalUserProperties(origin, packageName);
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        // The arguments pass through in the same order, so the third flag keeps whatever meaning
        // the delegate gives it.
        return this.delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void logInternalEvent(String origin, String name, Bundle extras) {
        this.delegate.logInternalEvent(origin, name, extras);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        this.delegate.setConditionalUserProperty(bundle);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        this.delegate.endAdUnitExposure(adUnitId);
    }
}
