/*
 * Holds up to three untyped operands and an integer kind, and run switches on kind to cast them
 * and perform one short action. The actions include delivering a callback, finishing a fragment
 * transition, recording work results, loading stored ad settings, dispatching consent-form
 * actions, and forwarding measurement events and ids. Constructors only store operands, and
 * nothing happens until run is called. Kind 2 chains into kind 1 by posting a new task that
 * delivers its computed result on the handler's thread. Several cases lock objects passed in (the
 * tracker's y, the manager's a, the messenger and the atomic reference), so they depend on other
 * code using those same locks.
 */
package app.dispatch;

import a4.h0_2;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;

import androidx.fragment.app.a1_2;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.cr1;
import com.google.android.gms.internal.ads.dn0;
import com.google.android.gms.internal.ads.fy;
import com.google.android.gms.internal.ads.kv;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.of0;
import com.google.android.gms.internal.ads.pf0;
import com.google.android.gms.internal.ads.vn;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.t2_2;
import com.google.android.gms.internal.measurement.w_2;

import d4.k0_2;

import app.holder.x_2;

import e2.n_2;

import f2.m_2;
import f2.o_2;

import app.compat.c0_2;
import app.compat.f0_2;
import app.compat.t0_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import k4.s_2;

import l5.c1_2;
import l5.f1_2;
import l5.i0_2;
import l5.i1_2;
import l5.m3;
import l5.o1_2;
import l5.o2_2;
import l5.q3_2;
import l5.r3_2;
import l5.s1_2;
import l5.u3_2;
import l5.u_2;
import l5.v0_2;
import l5.y0_2;
import l5.z2_2;

import n2.l_2;

import org.json.JSONException;
import org.json.JSONObject;

import q7.k1_2;

import u4.d0_2;
import u4.e0_2;

/**
 * Runnable holding up to three values; {@link #kind} selects which action runs on them.
 */
public final class DeferredTask implements Runnable {
	/**
	 * Its type depends on kind and is cast inside run, so a value of the wrong type for the kind
	 * only fails, with ClassCastException, when run executes.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	/**
	 * Selects the case in run: values 0 to 28 have their own case, and any other value reaches the
	 * default branch, which treats the operands as a job service, a log and job parameters.
	 */
	public final int kind;

	/**
	 * Builds a kind-14 task; the reporter's map is copied and extended with the action and the
	 * pairs only when run executes.
	 */
	public DeferredTask(of0 reporter, String action, Pair[] params) {
		this.kind=14;
		this.first=reporter;
		this.second=action;
		this.third=params;
	}
	/**
	 * Stores the operands in field order: first, second, third, then kind.
	 */
	public DeferredTask(Object first, Object second, Object third, int kind, int marker) {
		this.kind=kind;
		this.first=first;
		this.second=second;
		this.third=third;
	}
	/**
	 * Takes third before first and second. Kind 2 relies on this order: new DeferredTask(this,
	 * listener, result, 1) leaves first as the listener, second as the result and third as the
	 * posting task.
	 */
	public DeferredTask(Object third, Object first,  Object second, int kind) {
		this.kind=kind;
		this.third=third;
		this.first=first;
		this.second=second;
	}

	/**
	 * Builds a kind-11 task; third holds the same file name that case 11 passes to
	 * getSharedPreferences.
	 */
	public DeferredTask(k0_2 manager, Context context) {
		this.kind=11;
		this.first=manager;
		this.second=context;
		this.third="admob";
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				o2.f_2 adapter = (o2.f_2) this.first;
				Typeface typeface = (Typeface) this.second;
				// The callback is read from the adapter's w field when the task runs, so if it was
				// cleared before then the typeface is dropped.
				e0.b_2 callback = (e0.b_2) adapter.w;
				if (callback != null) {
					callback.h(typeface);
				}
				return;
			}
			// Second stage of kind 2: first is the listener and second is the result posted from
			// that task.
			case 1: {
				((l0.a_2) this.first).a(this.second);
				return;
			}
			case 2: {
				// A Callable that throws yields null, so the listener receives the same value for
				// a failure as for a null result.
				Object result = null ;
				try
				{
					result = ((Callable)first).call();
				}
				catch (Exception ex)
				{
					result = null ;
				}
				l0.a_2 listener = ((l0.a_2)this.second) ;
				// delivers the result through case 1 on the handler's thread
				((Handler)(third)).post(new DeferredTask(this,listener,result,1));
				return;
			}
			case 3: {
				// The operation is removed and its view handled only while it is still in the
				// list, so running the same task twice does nothing the second time.
				List<a1_2> list = (List) first;
				if (list.contains((a1_2) this.second)) {
					list.remove(second);
					androidx.fragment.app.i_2 controller = (androidx.fragment.app.i_2) third;
					a1_2 operation = (a1_2) this.second;
					// getClass throws NullPointerException early when third is null.
					controller.getClass();
					View view = operation.c.a0;
					h0_2.a(operation.a, view);
				}
				return;
			}
			case 4:
				((androidx.fragment.app.h_2)this.first).b();
				// Level 2 is Log.VERBOSE, so this message appears only when verbose logging is
				// enabled for the FragmentManager tag.
				if (Log.isLoggable("FragmentManager", 2)) {
					Log.v("FragmentManager", "Transition for operation " + second + "has completed");
				}
				return;
			case 5: {
				// Starts true, so an interrupted or failed future still reports true to the
				// callback under the key in second.
				boolean value = true;
				try {
					Object obj = (Boolean) ((y6.a_2) third).get();
					value = (boolean) obj ;
				} catch (InterruptedException unused) {

				} catch (ExecutionException unused2) {

				}
				((f2.a_2)first).a(((String)second), value);
				return;
			}
			case 6: {
				// Waits on first before starting work; if the wait or startWork throws, the
				// throwable goes to k on second instead of l.
				try {
					((y6.a_2) this.first).get();
					e2.o_2.f().d(o_2.P, String.format("Starting work for %s", ((o_2) this.third).A.c));
					o_2 wrapper = (o_2) this.third;
					// The started result is stored in N and the same reference is then handed to
					// second.
					wrapper.N = wrapper.B.startWork();
					((p2.j_2) this.second).l(((o_2) this.third).N);
				}
				catch (Throwable throwable) {
					((p2.j_2)this.second).k(throwable);
				}
				return;
			}
			case 7: {
				// Whatever the outcome, the finally block calls c on the wrapper, so that step
				// runs after success, a null result, cancellation or an error.
				try {
					n_2 result = (n_2) ((p2.j_2) this.first).get();
					// A null result is only logged as a failure, and D keeps its previous value.
					if (result == null) {
						e2.o_2.f().e(o_2.P, String.format("%s returned a null result. Treating it as a failure.", ((o_2) this.third).A.c));
					} else {
						e2.o_2.f().d(o_2.P, String.format("%s returned a %s result.", ((o_2) this.third).A.c, result));
						((o_2) this.third).D = result;
					}
				}
				catch (CancellationException cancellationException) {
					e2.o_2.f().g(o_2.P, String.format("%s was cancelled", (String) this.second), cancellationException);
				}
				catch (InterruptedException | ExecutionException error) {
					e2.o_2.f().e(o_2.P, String.format("%s failed because it threw an exception/error", (String) this.second), error);
				}
				finally {
					((o_2) this.third).c();
				}
				return;
			}
			case 8: {
				String workSpecId = (String) this.second;
				// Looks the spec up by id; only a non-null spec whose b() returns true is tracked.
				l_2 spec = ((WorkDatabase) this.first).t().i(workSpecId);
				if (spec != null && spec.b()) {
					m2.c_2 tracker = (m2.c_2) this.third;
					// The map insert, the list insert and the call to D.c happen under tracker.y,
					// so other code locking y sees them change together; D.c receives the whole
					// list, not just the new spec.
					synchronized (tracker.y) {
						tracker.B.put(workSpecId, spec);
						tracker.C.add(spec);
						tracker.D.c(tracker.C);
					}
				}
				return;
			}
			case 9: {
				((m_2)this.first).k.h((String)this.second,(e.c_2)this.third);
				return;
			}
			case 10: {
				c4.n_2 owner = (c4.n_2) this.first;
				String eventName = (String) this.second;
				Map<String,String> params = (Map<String,String>) this.third;
				// The listener is read from owner.z at run time; if it is null, the event and its
				// parameters are dropped.
				vn listener = (fy) owner.z;
				if (listener != null) {
					listener.a(eventName, params);
				}
				return;
			}
			case 11: {
				k0_2 manager = (k0_2) this.first;
				Context context = (Context) this.second;
				manager.getClass();
				// Mode 0 is Context.MODE_PRIVATE.
				SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
				SharedPreferences.Editor edit = sharedPreferences.edit();
				try {
					// Every field is assigned while manager.a is held, so code locking the same
					// object never sees a partly loaded state.
					Object lock = manager.a;
					synchronized (lock) {
						manager.f = sharedPreferences;
						manager.g = edit;
						if (Build.VERSION.SDK_INT >= 23) {
							NetworkSecurityPolicy policy = NetworkSecurityPolicy.getInstance();
							o4_2.m(policy);
						}
						// Each read passes the field's current value as the default, so a key
						// missing from the file leaves that field unchanged.
						manager.h = sharedPreferences.getBoolean("use_https", manager.h);
						manager.w = sharedPreferences.getBoolean("content_url_opted_out", manager.w);
						manager.i = sharedPreferences.getString("content_url_hashes", manager.i);
						manager.k = sharedPreferences.getBoolean("gad_idless", manager.k);
						manager.x = sharedPreferences.getBoolean("content_vertical_opted_out", manager.x);
						manager.j = sharedPreferences.getString("content_vertical_hashes", manager.j);
						manager.t = sharedPreferences.getInt("version_code", manager.t);
						kv settings = manager.p;
						// The settings object is rebuilt from two keys, each falling back to the
						// matching part of the previous settings.
						manager.p = new kv(sharedPreferences.getString("app_settings_json", settings.e), sharedPreferences.getLong("app_settings_last_update_ms", settings.f));
						manager.q = sharedPreferences.getLong("app_last_background_time_ms", manager.q);
						manager.s = sharedPreferences.getInt("request_in_session_count", manager.s);
						manager.r = sharedPreferences.getLong("first_ad_req_time_ms", manager.r);
						manager.u = sharedPreferences.getStringSet("never_pool_slots", manager.u);
						manager.y = sharedPreferences.getString("display_cutout", manager.y);
						manager.D = sharedPreferences.getInt("app_measurement_npa", manager.D);
						manager.E = sharedPreferences.getInt("sd_app_measure_npa", manager.E);
						manager.F = sharedPreferences.getLong("sd_app_measure_npa_ts", manager.F);
						manager.z = sharedPreferences.getString("inspector_info", manager.z);
						manager.A = sharedPreferences.getBoolean("linked_device", manager.A);
						manager.B = sharedPreferences.getString("linked_ad_unit", manager.B);
						manager.C = sharedPreferences.getString("inspector_ui_storage", manager.C);
						manager.l = sharedPreferences.getString("IABTCF_gdprApplies", manager.l);
						manager.n = sharedPreferences.getString("IABTCF_PurposeConsents", manager.n);
						manager.m = sharedPreferences.getString("IABTCF_TCString", manager.m);
						manager.o = sharedPreferences.getInt("gad_has_consent_for_cookies", manager.o);
						try {
							// A missing key parses as an empty object; malformed JSON is logged
							// and v keeps its old value.
							manager.v = new JSONObject(sharedPreferences.getString("native_advanced_settings", "{}"));
						} catch (JSONException ex) {
							e4.g_2.h("Could not convert native advanced settings to json object", ex);
						}
						manager.q();
					}
				} catch (Throwable th) {
					z3.l_2.A.g.h("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", th);
					d4.h0_2.l("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", th);
				}
				return;
			}
			case 12: {
				lf0 event = (lf0) this.second;
				// third must come from SystemClock.elapsedRealtime, because the difference is
				// taken on that clock: a start of 1000 ms and a current reading of 1500 ms records
				// 500 under cld_r.
				Long millis = (Long) this.third;
				z3.l_2.A.j.getClass();
				p1.c_2.j(event, "cld_r", SystemClock.elapsedRealtime() - millis.longValue());
				return;
			}
			case 13: {
				k4.a_2 generator = (k4.a_2) this.first;
				Bundle bundle = (Bundle) this.second;
				k1_2 callback =(k1_2) this.third;
				generator.getClass();
				z3.l_2.A.e.getClass();
				CookieManager cookieManager = cr1.c();
				// With no CookieManager available the flag is false; otherwise it holds whether
				// third-party cookies are accepted for generator.b.
				bundle.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(generator.b) : false);
				t3.e_2 builder = (t3.e_2) new t3.e_2().c(bundle);
				t3.f_2 request = new t3.f_2(builder);
				x_2.v(generator.a, request, callback);
				return;
			}
			case 14: {
				pf0 reporter = (of0) first;
				String action = (String) second;
				Pair<String, String>[] params = (Pair<String, String>[]) third;
				reporter.getClass();
				// Copies reporter.a, so the extra keys go only into this call's map and reporter.a
				// stays as it was.
				ConcurrentHashMap<String, String> concurrentHashMap = new ConcurrentHashMap<>(reporter.a);
				if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
					concurrentHashMap.put("action", action);
				}
				// Pairs with an empty key or value are skipped, and later pairs overwrite earlier
				// keys, including action: pairs ("a","1") then ("a","2") leave a mapped to 2.
				for (int i = 0; i < params.length; i++) {
					Pair<String, String> pair = params[i];

					String key = (String) pair.first;
					String value = (String) pair.second;
					if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
						concurrentHashMap.put(key, value);
					}
				}
				reporter.a(concurrentHashMap, false);
				return;
			}
			case 15: {
				r4.a_2 message = (r4.a_2) this.second;
				Intent intent = message.w;
				String messageId = intent.getStringExtra("google.message_id");
				// The id comes from google.message_id, falling back to message_id; if neither
				// gives a non-empty string, no request is sent and a task built from null is used
				// instead.
				boolean noMessageId = TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id") : messageId);
				Integer productId = null;
				p5.o_2 task;
				if (noMessageId) {
					task = i3.m_2.k(null);
				} else {
					Bundle data = new Bundle();
					String idExtra = intent.getStringExtra("google.message_id");
					data.putString("google.message_id", idExtra == null ? intent.getStringExtra("message_id") : idExtra);
					if (intent.hasExtra("google.product_id")) {
						// Without the extra, productId stays null and the key is left out of the
						// bundle; the default 0 applies only when the extra exists but is not an
						// int.
						productId = intent.getIntExtra("google.product_id", 0);
					}
					if (productId != null) {
						data.putInt("google.product_id", productId);
					}
					Context context = (Context) this.first;
					data.putBoolean("supports_message_handled", true);
					r4.o_2 messenger = r4.o_2.d(context);
					int requestId;
					// The request id is read and incremented under the messenger's lock, so
					// concurrent senders get distinct ids.
					synchronized (messenger) {
						requestId = messenger.x++;
					}
					task = messenger.f(new r4.m_2(requestId, 2, data, 0));
				}
				CountDownLatch countDownLatch = (CountDownLatch) this.third;
				// Both branches end by attaching the same latch-based listener through r4.i_2.w.
				task.b(r4.i_2.w, new dn0(0, countDownLatch));
				return;
			}
			case 16: {
				d0_2 host = (d0_2) this.third;
				// Replays calls up to the host's recorded stage x. With x equal to 3 this calls c
				// with the saved bundle, then f, then d, and skips g.
				if (host.x > 0) {
					LifecycleCallback callback = (LifecycleCallback) this.first;
					Bundle state = null;
					// The state is the saved bundle's entry under the key in second; with no saved
					// bundle, c receives null.
					Bundle saved = host.y;
					if (saved != null) {
						state = saved.getBundle((String) this.second);
					}
					callback.c(state);
				}
				if (((d0_2) this.third).x >= 2) {
					((LifecycleCallback) this.first).f();
				}
				if (((d0_2) this.third).x >= 3) {
					((LifecycleCallback) this.first).d();
				}
				if (((d0_2) this.third).x >= 4) {
					((LifecycleCallback) this.first).g();
				}
				if (((d0_2) this.third).x >= 5) {
					((LifecycleCallback) this.first).getClass();
				}
				return;
			}
			case 17: {
				e0_2 host = (e0_2) this.third;
				// Same replay as the previous case, reading the stage from s0 and the saved bundle
				// from t0 of this host type.
				if (host.s0 > 0) {
					LifecycleCallback callback = (LifecycleCallback) this.first;
					Bundle state = null;
					Bundle saved = host.t0;
					if (saved != null) {
						state = saved.getBundle((String) this.second);
					}
					callback.c(state);
				}
				if (((e0_2) this.third).s0 >= 2) {
					((LifecycleCallback) this.first).f();
				}
				if (((e0_2) this.third).s0 >= 3) {
					((LifecycleCallback) this.first).d();
				}
				if (((e0_2) this.third).s0 >= 4) {
					((LifecycleCallback) this.first).g();
				}
				if (((e0_2) this.third).s0 >= 5) {
					((LifecycleCallback) this.first).getClass();
				}
				return;
			}
			case 18: {
				String action = (String) this.first;
				// A null or empty action name is logged and no handler runs.
				if (TextUtils.isEmpty(action)) {
					Log.d("UserMessagingPlatform", "Error on action: empty action name");
					return;
				}
				String rawArgs = (String) this.second;
				// The name is lower-cased before it is logged and handed on, so handlers only ever
				// see lower-case names.
				String actionName = action.toLowerCase();
				JSONObject args;
				// Empty args become an empty JSON object; args that fail to parse are logged and
				// end the dispatch before any handler runs.
				if (TextUtils.isEmpty(rawArgs)) {
					args = new JSONObject();
				} else {
					try {
						args = new JSONObject(rawArgs);
					} catch (JSONException unused3) {
						Log.d("UserMessagingPlatform", "Action[" + actionName + "]: failed to parse args: " + rawArgs);
						return;
					}
				}
				f0_2[] handlers = (f0_2[]) this.third;
				Log.d("UserMessagingPlatform", "Action[" + actionName + "]: " + args.toString());
				// the first handler that reports true ends the dispatch
				for (int length = handlers.length, i = 0; i < length; i++) {
					f0_2 handler = handlers[i];
					// Each handler's call runs on the executor from handler.a() while this thread
					// blocks in get; an exception or interrupt is logged and the next handler is
					// tried.
					FutureTask futureTask = new FutureTask(new s_2(handler, actionName, args, 3));
					handler.a().execute(futureTask);
					try {
						if (((Boolean) futureTask.get()).booleanValue()) {
							return;
						}
					} catch (ExecutionException ex) {
						Log.d("UserMessagingPlatform", h0_2.q("Failed to run Action[", actionName, "]: "), ex.getCause());
					} catch (InterruptedException ex) {
						Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + actionName + "]: ", ex);
					}
				}
				return;
			}
			case 19: {

				f2.n_2 owner = (f2.n_2) this.first;
				i1.a_2 listener = (i1.a_2) this.second;
				e0.d_2 params = (e0.d_2) third;
				owner.getClass();
				// A null listener throws here, before anything is posted.
				Objects.requireNonNull(listener);
				// The listener task is queued on owner.y before any form work, so it is posted
				// whatever the form loading outcome.
				androidx.activity.j_2 task = new androidx.activity.j_2(25,listener);

				((Handler) owner.y).post(task);

				// A form is loaded only when x is not NOT_REQUIRED; if the resources reference is
				// null, an error is logged and nothing is cached.
				if ((t6.a_2) params.x != t6.a_2.NOT_REQUIRED) {
					i5.m_2 formLoader = (i5.m_2) owner.B;
					i5.n_2 resources = (i5.n_2) formLoader.b.get();
					if (resources == null) {
						Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
					} else {
						i5.l_2 builder = (i5.l_2) formLoader.a.a_4();
						builder.x = resources;
						i5.i_2 form = (i5.i_2) ((t0_2) builder.b().A).a_4();
						// The l flag is set on the form before it is posted through c0_2.a
						// together with the loader.
						form.l = true;
						c0_2.a.post(new i5.j_2(formLoader, 0, form));
					}
				}
				return;
			}
			case 20: {
				v0_2 connection = (v0_2) this.third;
				l5.t0_2 referrer = connection.x;
				String packageName = connection.w;
				com.google.android.gms.internal.measurement.k0_2 binder = (com.google.android.gms.internal.measurement.k0_2) this.first;
				f1_2 runtime = referrer.a;
				c1_2 scheduler = runtime.F;
				f1_2.e(scheduler);
				scheduler.q();
				i0_2 log = runtime.E;
				if (binder != null) {
					// The request carries only the connection's package name; the reply is read as
					// a Bundle and recycled, and a null bundle is logged.
					Bundle request = new Bundle();
					request.putString("package_name", packageName);
					try {
						m0_2 referrerService = (m0_2) binder;
						Parcel data = referrerService.a0();
						com.google.android.gms.internal.measurement.h0_2.c(data, request);
						Parcel reply = referrerService.W1(data, 1);
						Bundle response = (Bundle) com.google.android.gms.internal.measurement.h0_2.a(reply, Bundle.CREATOR);
						reply.recycle();
						if (response == null) {
							f1_2.e(log);
							log.C.c("Install Referrer Service returned a null response");
						}
					} catch (Exception ex) {
						f1_2.e(log);
						log.C.b(ex.getMessage(), "Exception occurred while retrieving the Install Referrer");
					}
				} else {
					f1_2.e(log);
					log.F.c("Attempting to use Install Referrer Service while it is not initialized");
				}
				c1_2 scheduler2 = referrer.a.F;
				f1_2.e(scheduler2);
				scheduler2.q();
				// Whatever the binder call did, this case ends by throwing IllegalStateException,
				// so run never returns normally for this kind.
				throw new IllegalStateException("Unexpected call on client side");
			}
			case 21: {
				i1_2 service = (i1_2) this.first;
				String appId = (String) this.second;
				Bundle params = (Bundle) this.third;
				l5.j_2 store = service.w.y;
				m3.z(store);
				store.q();
				store.u();
				f1_2 runtime = (f1_2) store.x;
				z6.b_2.e(appId);
				z6.b_2.e("dep");
				TextUtils.isEmpty("");
				l5.s_2 eventParams;
				// Null or empty params give an empty parameter set; otherwise a copy is filtered,
				// so the caller's bundle is not modified.
				if (params != null && !params.isEmpty()) {
					Bundle copy = new Bundle(params);
					Iterator<String> iterator = copy.keySet().iterator();
					// drops entries whose name or value cannot be stored
					while (iterator.hasNext()) {
						String key = iterator.next();
						if (key == null) {
							i0_2 log = runtime.E;
							f1_2.e(log);
							log.C.c("Param name can't be null");
						} else {
							u3_2 utils = runtime.H;
							f1_2.d(utils);
							// When k0 gives a non-null result, J writes it back and the loop
							// continues; a null name or a null result falls through to
							// iterator.remove.
							Object value = utils.k0(copy.get(key), key);
							if (value != null) {
								u3_2 utils2 = runtime.H;
								f1_2.d(utils2);
								utils2.J(copy, key, value);
								continue;
							}
							i0_2 log = runtime.E;
							f1_2.e(log);
							String displayName = runtime.I.f(key);
							log.F.b(displayName, "Param value can't be null");
						}
						iterator.remove();
					}
					eventParams = new l5.s_2(copy);
				} else {
					eventParams = new l5.s_2(new Bundle());
				}
				r3_2 converter = store.r();
				i3_2 builder = j3_2.E();
				builder.d();
				j3_2.B(0L, (j3_2) builder.x);
				// Each remaining entry becomes one param carrying its name, with P writing the
				// value; the built message is then serialized and stored as a blob.
				for (String key : eventParams.w.keySet()) {
					com.google.android.gms.internal.measurement.m3 param = n3_2.F();
					param.g(key);
					Object value = eventParams.w.get(key);
					z6.b_2.i(value);
					converter.P(param, value);
					builder.f(param);
				}
				byte[] encoded = ((j3_2) builder.b()).c();
				i0_2 log = store.j();
				String displayAppId = store.k().b(appId);
				Integer size = encoded.length;
				log.K.a(displayAppId, size, "Saving default event parameters, appId, data size");
				ContentValues contentValues = new ContentValues();
				contentValues.put("app_id", appId);
				contentValues.put("parameters", encoded);
				try {
					// Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row
					// conflicting on a unique key is replaced; a -1 return and an SQLiteException
					// are both logged, not thrown.
					if (store.x().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
						store.j().C.b(i0_2.w(appId), "Failed to insert default event parameters (got -1). appId");
					}
				} catch (SQLiteException ex) {
					store.j().C.a(i0_2.w(appId), ex, "Error storing default event parameters. appId");
				}
				return;
			}
			case 22: {
				((i1_2)this.third).w.b0();
				l5.e_2 entry = (l5.e_2) this.first;
				// After b0, a null from entry.y.a() sends the entry to w, and any other value
				// sends it to J.
				if (entry.y.a() == null) {
					((i1_2)this.third).w.w(entry, (l5.i3_2)(this.second));
					return;
				} else {
					((i1_2)this.third).w.J(entry, (l5.i3_2) this.second);
					return;
				}
			}
			case 23: {
				i1_2 service = (i1_2) this.third;
				u_2 event = (u_2) this.first;
				service.getClass();
				// A _cmp event whose _cis parameter is referrer broadcast or referrer API is
				// logged as filtered and renamed _cmpx, keeping its params and other fields.
				if ("_cmp".equals(event.w)) {
					l5.s_2 params = event.x;
					if (params != null) {
						BaseBundle paramBundle = params.w;
						if (paramBundle.size() != 0) {
							String source = paramBundle.getString("_cis");
							if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
								i0_2 log = service.w.j();
								String eventText = event.toString();
								log.I.b(eventText, "Event has been filtered ");
								event = new u_2("_cmpx", event.x, event.y, event.z);
							}
						}
					}
				}
				String eventName = event.w;
				i1_2 target = (i1_2) this.third;
				l5.i3_2 app = (l5.i3_2) this.second;
				m3 scheduler = target.w;
				y0_2 configStore = scheduler.w;
				r3_2 converter = scheduler.C;
				m3.z(configStore);
				String appId = app.w;
				// The event goes unchanged to A3 when there is no app id, no config, a config
				// whose r() is 0, or no loaded engine for the app.
				if (TextUtils.isEmpty(appId)) {
					target.A3(event, app);
					return;
				}
				t2_2 config = (t2_2) configStore.E.getOrDefault(appId, null);
				if (config == null || config.r() == 0) {
					target.A3(event, app);
					return;
				}
				String configAppId = app.w;
				scheduler.j().K.b(configAppId, "EES config found for");
				y0_2 engineStore = scheduler.w;
				m3.z(engineStore);
				w_2 engine = TextUtils.isEmpty(configAppId) ? null : (w_2) engineStore.G.b(configAppId);
				if (engine == null) {
					scheduler.j().K.b(configAppId, "EES not loaded for");
					target.A3(event, app);
					return;
				}
				boolean applied = false;
				try {
					m3.z(converter);
					// An l0_2 exception while converting or applying leaves applied false, so the
					// original event is passed on.
					HashMap eventParams = r3_2.H(event.x.d(), true);
					String mappedName = i3.m_2.R(eventName, s1_2.c, s1_2.a);
					// The mapped name from s1_2 is used when one exists; otherwise the event's own
					// name goes to the engine.
					String engineName = mappedName == null ? eventName : mappedName;
					applied = engine.b(new com.google.android.gms.internal.measurement.c_2(engineName, event.z, eventParams));
				} catch (l0_2 unused4) {
					scheduler.j().C.a(app.x, eventName, "EES error. appId, eventName");
				}
				if (!applied) {
					scheduler.j().K.b(eventName, "EES was not applied to event");
					target.A3(event, app);
					return;
				}
				e.c_2 state = engine.c;
				// The event counts as edited when y differs from x in the engine's state, and only
				// then is the converted y sent instead of the original.
				boolean edited = !((com.google.android.gms.internal.measurement.c_2) state.y)
						.equals((com.google.android.gms.internal.measurement.c_2) state.x);
				e.c_2 results = engine.c;
				if (edited) {
					scheduler.j().K.b(eventName, "EES edited event");
					m3.z(converter);
					target.A3(r3_2.J((com.google.android.gms.internal.measurement.c_2) results.y), app);
				} else {
					target.A3(event, app);
				}
				// Every event in z is also sent to A3 after the main one, so one input event can
				// produce several outputs.
				if (!((List) engine.c.z).isEmpty()) {
					for (com.google.android.gms.internal.measurement.c_2 created : (List<com.google.android.gms.internal.measurement.c_2>) results.z) {
						scheduler.j().K.b(created.a, "EES logging created event");
						m3.z(converter);
						target.A3(r3_2.J(created), app);
					}
				}
				return;
			}
			case 24: {
				((i1_2)this.third).w.b0();
				((i1_2)this.third).w.x((u_2)this.first,(String)this.second);
				return;
			}
			case 25: {
				((i1_2)this.third).w.b0();
				q3_2 property = (q3_2) this.first;
				// After b0, a null from property.a() sends the property's x to u, and any other
				// value sends the whole property to A.
				if (property.a() == null) {
					((i1_2)this.third).w.u(property.x, (l5.i3_2)(this.second));
					return;
				} else {
					((i1_2)this.third).w.A(property, (l5.i3_2) this.second);
					return;
				}
			}
			case 26: {
				// Holding the monitor of first is what lets the notify in finally run without
				// IllegalMonitorStateException.
				synchronized (this.first) {
					try {
						// Without analytics storage consent, the reference is set to null and the
						// stored id cleared; with consent, the id from O0 goes into the reference
						// and, when non-null, is saved through t().X and m().E.b.
						if (((o2_2)(this.third)).m().C().i(o1_2.ANALYTICS_STORAGE)) {
							l5.d0_2 service = ((o2_2) this.third).A;
							// With no service, the reference keeps its prior value, and the
							// finally block still wakes the waiter.
							if (service == null) {
								((o2_2) this.third).j().C.c("Failed to get app instance id");
								return;
							} else {
								z6.b_2.i((l5.i3_2) this.second);
								((AtomicReference) this.first).set(service.O0((l5.i3_2) this.second));
								String instanceId = (String) ((AtomicReference) this.first).get();
								if (instanceId != null) {
									((o2_2) this.third).t().X(instanceId);
									((o2_2) this.third).m().E.b(instanceId);
								}
								((o2_2) this.third).L();
								return;
							}
						} else {
							((o2_2) this.third).j().H.c("Analytics storage consent denied; will not get app instance id");
							((o2_2) this.third).t().X(null);
							((o2_2) this.third).m().E.b(null);
							((AtomicReference) this.first).set(null);
							return;
						}
					} catch (RemoteException ex) {
						((o2_2) this.third).j().C.b(ex, "Failed to get app instance id");
						return;
					} finally {
						// wakes the thread waiting on the reference
						((AtomicReference) this.first).notify();
					}
				}
			}
			case 27: {
				// instanceId stays null on every failure path, including the early return, and the
				// finally block passes it to n().Q with second, so that call runs whatever
				// happens.
				String instanceId = null;
				try {
					if (((o2_2) this.third).m().C().i(o1_2.ANALYTICS_STORAGE)) {
						l5.d0_2 service = ((o2_2)this.third).A;
						if (service == null) {
							((o2_2) this.third).j().C.c("Failed to get app instance id");
							return;
						}
						z6.b_2.i((l5.i3_2) this.first);
						instanceId = service.O0((l5.i3_2) this.first);
						if (instanceId != null) {
							((o2_2) this.third).t().X(instanceId);
							((o2_2) this.third).m().E.b(instanceId);
						}
						((o2_2) this.third).L();
					} else {
						((o2_2) this.third).j().H.c("Analytics storage consent denied; will not get app instance id");
						((o2_2) this.third).t().X(null);
						((o2_2) this.third).m().E.b(null);
					}
				} catch (RemoteException ex) {
					((o2_2) this.third).j().C.b(ex, "Failed to get app instance id");
				} finally {
					((o2_2) this.third).n().Q(instanceId, (com.google.android.gms.internal.measurement.v0_2) this.second);
				}
				return;
			}
			case 28: {
				o2_2 client = (o2_2) this.third;
				l5.d0_2 service = client.A;
				// A null service is logged and the bundle dropped; a RemoteException is also
				// logged rather than rethrown.
				if (service == null) {
					client.j().C.c("Failed to send default event parameters to service");
					return;
				}
				try {
					z6.b_2.i((l5.i3_2) this.first);
					service.f0_4((Bundle) this.second, (l5.i3_2) this.first);
					return;
				} catch (RemoteException ex) {
					((o2_2) this.third).j().C.b(ex, "Failed to send default event parameters to service");
					return;
				}
			}
			default: {
				// Any kind not matched above lands here: it logs that the upload request was
				// processed and passes the job parameters to b on jobService.w.
				b5_2 jobService = ((b5_2) this.first);
				i0_2 log = ((i0_2) this.second);
				JobParameters jobParameters = ( (JobParameters )this.third ) ;
				jobService.getClass();
				log.K.c("AppMeasurementJobService processed last upload request.");
				((z2_2) jobService.w).b(jobParameters);
				return;
			}
		}
	}
}
