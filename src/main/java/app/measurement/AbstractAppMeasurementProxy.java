package app.measurement;

import measurement.MeasurementApi;

/**
 * MeasurementApi 的代理基类。
 */
public abstract class AbstractAppMeasurementProxy implements MeasurementApi {
}
