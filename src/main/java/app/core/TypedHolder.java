/*
 * Wraps one target object and serves as many unrelated callbacks, each method casting target to
 * the type it expects. The kind field records the role an instance plays. The no-argument and int
 * constructors create a default target for the kind, while the typed constructors wrap a given
 * buffer, consent map, content provider client or measurement service. Only onCloseMenu,
 * onOpenSubMenu, onApplyInsets and toString branch on kind; other methods assume a matching
 * target, and a mismatch fails with ClassCastException. Kind 19 holds an EnumMap of consent
 * sources, written by toString and read back by parseConsent.
 */
package app.core;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.f0_2;

import api.RemoteCall;

import app.DelegateImpl;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetParcel;
import appset.AppSetServiceProxy;

import callbacks.VariantCallback;

import collection.SmallMap;

import com.google.android.gms.internal.ads.rz0;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import config.Variant;

import coordinator.ChildLayoutParams;

import encoding.EncoderConfig;
import encoding.JsonValueWriter;

import fonts.ContentQuery;

import fragments.FragmentStore;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.EventListener;
import measurement.Logger;
import measurement.MeasurementHost;
import measurement.MeasurementService;

import menu.MenuCallback;
import menu.MenuModel;
import menu.SubMenuModel;
import menu.TaggedTask;

import stats.StatsTracker;

import support.ActionPresenter;

import tasks.CancelCallback;
import tasks.FailureCallback;
import tasks.PendingTask;
import tasks.ResultMapper;
import tasks.SuccessCallback;
import tasks.TaskSource;

import timing.TimingCallback;

import ui.ViewStateListener;

import util.Helpers;

import v4.ApiClient;
import v4.BaseClient;

import viewcompat.InsetsBuilder29;
import viewcompat.InsetsBuilder30;
import viewcompat.InsetsBuilderBase;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.InsetsWrapper;
import viewcompat.ViewCompatHelper;

import worker.TaggedThread;

public final class TypedHolder implements MenuCallback, InsetsListener, ContentQuery, androidx.activity.result.c_2, TimingCallback, rz0, RemoteCall, VariantCallback, EventListener, ResultMapper, SuccessCallback, FailureCallback, CancelCallback {

    public static volatile TypedHolder instance;
    /**
     * Final, so the role object is fixed after construction, though its own state may change.
     */
    public final Object target;
    /**
     * Assigned only in constructors; used to pick a branch in the menu, insets and toString
     * methods.
     */
    public int kind;

    /**
     * Default role 28 is a latch with count one, released by the first of onSuccess, onFailure or
     * onCanceled.
     */
    public TypedHolder() {
        this(28);
    }

    // The first character is a format marker, each following one encodes the source of one consent type.
    public static TypedHolder parseConsent(String str) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        boolean valid = false;
        // Input counts as valid only when it holds the marker and one character per type and
        // starts with '1'. Anything else yields an empty kind-19 holder with no sources set.
        if (str.length() > ConsentType.values().length && str.charAt(0) == '1') {
            valid = true;
        }
        if (valid) {
            // Index 1 skips the marker, so consent type n reads character n. Characters past the
            // last type are ignored.
            int i = 1;
            for (ConsentType type : ConsentType.values()) {
                int next = i + 1;
                char code = str.charAt(i);
                // A character that matches no source's code falls back to UNSET instead of
                // failing.
                ConsentSource source = ConsentSource.UNSET;
                for (ConsentSource candidate : ConsentSource.values()) {
                    if (candidate.code == code) {
                        source = candidate;
                        break;
                    }
                }
                enumMap.put(type, source);
                i = next;
            }
            // The EnumMap constructor copies these entries into a fresh kind-19 map.
            return new TypedHolder(enumMap);
        }
        return new TypedHolder(19);
    }

    /**
     * An IOException from encoding is swallowed, and whatever text was written before the failure
     * is returned.
     */
    public final String serialize(Object value) {
        StringWriter sw = new StringWriter();
        try {
            encodeTo(value, sw);
        } catch (IOException ignored) {
        }
        return sw.toString();
    }

    @Override
    public void onCloseMenu(MenuModel menuBuilder, boolean allClosed) {
        // Kind 1 forwards the close to the delegate's panel; every other kind treats target as an
        // ActionPresenter.
        switch (kind) {
            case 1:
                ((DelegateImpl) target).closePanel(menuBuilder);
                break;
            default:
                // Closing a submenu first closes its whole root menu. The presenter's callback, if
                // any, is then notified with the original menu.
                if (menuBuilder instanceof SubMenuModel) {
                    menuBuilder.getRootMenu().close(false);
                }
                MenuCallback callback = ((ActionPresenter) target).callback;
                if (callback != null) {
                    callback.onCloseMenu(menuBuilder, allClosed);
                }
                break;
        }
    }

    @Override
    public void onEvent(String appId, String name, Bundle bundle) {
        // Without an app id the event is not queued. It is logged as a warning, or dropped
        // silently when the host has no service.
        if (TextUtils.isEmpty(appId)) {
            MeasurementService service = ((MeasurementHost) target).service;
            if (service != null) {
                Logger logger = service.logger;
                MeasurementService.checkInitialized(logger);
                logger.warn.log(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((MeasurementHost) target).scheduler().post(new TaggedTask(this, appId, name, bundle, 12));
    }

    @Override
    public void close() {
        // Null when the Context/Uri constructor found no provider, in which case there is nothing
        // to release.
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        if ((ContentProviderClient) target == null) {
            return null;
        }
        try {
            // The single argument array binds to the "query = ?" selection. A RemoteException
            // becomes a logged null result rather than propagating.
            return ((ContentProviderClient) target).query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void e(Object result) {
        // Turns a map of permission name to granted flag into parallel arrays, using 0 for granted
        // and -1 for denied, the PackageManager grant values.
        Map map = (Map) result;
        // keySet and values of an unchanged map iterate in the same order, so index i in both
        // arrays refers to the same permission.
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        androidx.fragment.app.i0_2 fragmentManager = (androidx.fragment.app.i0_2) target;
        // Pending requests are taken first in, first out; a result with no pending request is only
        // logged.
        f0_2 request = (f0_2) fragmentManager.C.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        FragmentStore store = fragmentManager.c;
        String who = request.w;
        // The request's w value locates the active fragment, which receives request.x and both
        // arrays. If the fragment is gone, the result is dropped with a warning.
        androidx.fragment.app.s_2 fragment = store.findActiveFragment(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        } else {
            fragment.onRequestPermissionsResult(request.x, strArr, iArr);
        }
    }

    @Override
    public void onComplete(int i, long j) {
        StatsTracker tracker = (StatsTracker) target;
        // Elapsed time is the current wall-clock time minus the start j; for example, a start of
        // 1000 and a current time of 1250 records 250 for id i.
        tracker.recorder.recordDuration(i, System.currentTimeMillis() - j);
    }

    @Override
    public boolean g(String value) {
        // Starts the thread and returns true at once, without waiting for it to run.
        new TaggedThread(1, value).start();
        return true;
    }

    @Override
    public void onError(int i, long j, String str) {
        StatsTracker tracker = (StatsTracker) target;
        // Uses the same elapsed-time computation as onComplete, with the message str and no other
        // details.
        tracker.recorder.recordEvent(i, System.currentTimeMillis() - j, null, null, str);
    }

    @Override
    public void onVariant(Variant variant) {
        ((AtomicReference) target).set(variant);
    }

    /**
     * All three completion callbacks count down the same latch. With the default count of one, the
     * first completion of any kind releases waiters and later ones have no further effect.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public boolean onOpenSubMenu(MenuModel subMenu) {
        boolean superResult = false;
        switch (kind) {
            // Kind 1 always reports the submenu as handled, whether or not the window has a
            // callback to offer it to.
            case 1:
                DelegateImpl delegate = (DelegateImpl) target;
                Window.Callback callback = delegate.window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, subMenu);
                    return true;
                }
                return true;
        }
        MenuModel currentMenu = ((ActionPresenter) target).menu;
        // Opening the presenter's own menu is not forwarded. Other submenus go to the callback,
        // and the result is false when there is no callback.
        if (subMenu != currentMenu) {
            ((SubMenuModel) subMenu).item.getClass();
            MenuCallback callbackSuperResult = ((ActionPresenter) target).callback;
            if (callbackSuperResult != null) {
                superResult = callbackSuperResult.onOpenSubMenu(subMenu);
            }
        }
        return superResult;
    }

    @Override
    public InsetsWrapper onApplyInsets(View view, InsetsWrapper insets) {
        InsetsImpl impl = insets.impl;
        switch (kind) {
            // Kind 4 updates the CoordinatorLayout only when the insets differ from the last ones
            // stored, which avoids a relayout on an identical dispatch.
            case 4:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                if (!Objects.equals(coordinatorLayout.J, insets)) {
                    coordinatorLayout.J = insets;
                    // A positive top inset is recorded, and drawing is turned off only when there
                    // is neither such an inset nor a background.
                    boolean hasTopInset = insets.getTopInset() > 0;
                    coordinatorLayout.K = hasTopInset;
                    coordinatorLayout.setWillNotDraw((hasTopInset || coordinatorLayout.getBackground() != null) ? false : true);
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap = ViewCompatHelper.viewRefs;
                            if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                // Unlike the default branch, this returns the insets without calling consume.
                return insets;
            default:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                collapsingToolbarLayout.getClass();
                WeakHashMap weakHashMap2 = ViewCompatHelper.viewRefs;
                InsetsWrapper applied = null;
                // Only a layout that fits system windows keeps the insets; otherwise the stored
                // value becomes null. A change in either direction triggers a relayout.
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    applied = insets;
                }
                if (!Objects.equals(collapsingToolbarLayout.W, applied)) {
                    collapsingToolbarLayout.W = applied;
                    collapsingToolbarLayout.requestLayout();
                }
                return impl.consume();
        }
    }

    public final void encodeTo(Object value, Writer writer) throws IOException {
        // A fresh JsonValueWriter is built on each call from the shared EncoderConfig's encoders,
        // fallback and null-handling flag.
        JsonValueWriter encoder = new JsonValueWriter(writer, ((EncoderConfig) target).objectEncoders, ((EncoderConfig) target).valueEncoders, ((EncoderConfig) target).fallbackEncoder, ((EncoderConfig) target).ignoreNullValues);
        encoder.add(value);
        // finish completes the value, then flush is called so the encoder's writer passes on any
        // text it still holds before returning.
        encoder.finish();
        encoder.writer.flush();
    }

    @Override
    public PendingTask map(Object value) {
        // The incoming value is ignored; every call maps to an already completed task holding
        // true.
        Void unused = (Void) value;
        return Helpers.forResult(Boolean.TRUE);
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void accept(ApiClient client, Object source) {
        try {
            // The request parcel is built by hand: the interface token, an int 1, an object opened
            // with beginObject and closed with finishObject, and then the callback binder.
            BaseClient baseClient = (AppSetClient) client;
            TaskSource taskSource = (TaskSource) source;
            AppSetServiceProxy service = (AppSetServiceProxy) baseClient.getService();
            AppSetCallback callback = new AppSetCallback(taskSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int loaded = AppSetParcel.loaded;
            data.writeInt(1);
            Helpers.finishObject(data, Helpers.beginObject(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // transact uses code 1 with flags 0, and readException rethrows an exception that
                // the remote side reported. Both parcels are recycled whatever happens.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged, so accept needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns an unmodifiable view rather than a copy, so it reflects later changes. The lock is
     * held only while the view is created.
     */
    public Set snapshot() {
        Set unmodifiableSet;
        synchronized (target) {
            unmodifiableSet = Collections.unmodifiableSet((Set) target);
        }
        return unmodifiableSet;
    }

    /**
     * The view is set to GONE (8) only when it still has a parent, but the listener is told state
     * 0 in either case.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ViewStateListener) target).onStateChanged(0);
    }

    public long readUnsignedInt() {
        // Reads four bytes in the buffer's byte order and masks them to 32 bits, so the bytes FF
        // FF FF FF give 4294967295 rather than -1.
        return ((ByteBuffer) target).getInt() & 4294967295L;
    }

    @Override
    public final String toString() {
        switch (kind) {
            // Writes the format parseConsent reads: the marker '1', then one code per consent type
            // in enum order, with an absent entry written as UNSET's code.
            case 19:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) target).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public final void skipBytes(int i) {
        ((Buffer) (ByteBuffer) target).position(((ByteBuffer) target).position() + i);
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        int i = Build.VERSION.SDK_INT;
        // Kind 6 gets an insets builder suited to the platform, 13 no target, 10 an empty HashMap,
        // 19 an empty consent EnumMap, 28 a latch with count one, and any other kind an empty
        // HashSet.
        switch (kind) {
            case 6:
                // The newest builder is checked first: API 30 and up, then 29, else the base
                // builder.
                if (i >= 30) {
                    target = new InsetsBuilder30();
                    break;
                } else if (i >= 29) {
                    target = new InsetsBuilder29();
                    break;
                } else {
                    target = new InsetsBuilderBase();
                    break;
                }
            case 13:
                this.target = null;
                break;
            case 10:
                this.target = new HashMap();
                break;
            case 19:
                target = new EnumMap<>(ConsentType.class);
                break;
            case 28:
                target = new CountDownLatch(1);
                break;
            default:
                target = new HashSet();
                break;
        }
    }

    public TypedHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TypedHolder(ByteBuffer byteBuffer) {
        this.kind = 8;
        this.target = byteBuffer;
        // Sets big-endian order on the given buffer itself, so other code holding the same buffer
        // sees the change.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TypedHolder(EnumMap enumMap) {
        this.kind = 19;
        // The entries are copied into a new EnumMap, so later changes to the argument do not reach
        // this holder.
        this.target = new EnumMap(ConsentType.class);
        ((EnumMap) target).putAll(enumMap);
    }

    public TypedHolder(Context context, Uri uri) {
        this.kind = 5;
        // The unstable client is null when no provider matches the uri; close and query both allow
        // for that.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TypedHolder(MeasurementService service) {
        this.kind = 20;
        this.target = service;
    }

    /**
     * Loads each row's columns 0 and 1 as key and value. A null cursor or one with no rows gives
     * an immutable empty map.
     */
    public final Object readMap() {
        r4_2 source = (r4_2) target;
        Cursor query = source.w.query(source.x, r4_2.E, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use SmallMap. More rows use a HashMap sized to the row count with
            // load factor 1.0, so 300 rows get capacity 512 and no resize while filling.
            Map map = count <= 256 ? new SmallMap(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                // A duplicate key keeps the value from its last row.
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            // The cursor is closed on the empty-result return and on exceptions as well.
            query.close();
        }
    }

    /**
     * Maps codes to sources: -30 is TCF, -20 and 0 are API, -10 is MANIFEST and 30 is
     * INITIALIZATION. Any other code stores UNSET, so 10 gives UNSET.
     */
    public void setStatusFromCode(ConsentType type, int i) {
        ConsentSource source;
        ConsentSource unset = ConsentSource.UNSET;
        if (i != -30) {
            if (i != -20) {
                if (i != -10) {
                    if (i != 0) {
                        if (i == 30) {
                            source = ConsentSource.INITIALIZATION;
                        } else {
                            source = unset;
                        }
                    } else {
                        source = ConsentSource.API;
                    }
                } else {
                    source = ConsentSource.MANIFEST;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) target).put(type, source);
    }

    /**
     * Stores or replaces the source for the type; target must be the EnumMap of a kind-19 holder.
     */
    public void setStatus(ConsentType type, ConsentSource source) {
        ((EnumMap) target).put(type, source);
    }

    public boolean isConfigured() {
        // Returns true only when the service has no app id and its logger accepts level 3. A
        // non-empty app id always gives false.
        if (TextUtils.isEmpty(((MeasurementService) target).appId)) {
            Logger logger = ((MeasurementService) target).logger;
            MeasurementService.checkInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
