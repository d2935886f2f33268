/*
 * Bottom-sheet screen that lists the device's audio files and lets the user play, stop or close.
 * onCreateView checks for its three required views. With an activity present, it then wires
 * preferences, the spinning stop icon and both buttons, creates empty title, path and extras
 * lists, and queries MediaStore unless the "addSong" preference is set. loadSongs hands the cursor
 * to SongQueryCoroutine on the IO dispatcher, and populateListView shows the titles and hooks up
 * SongItemClickListener. onStart and onStop register and unregister the fragment's @Subscribe
 * handler with the shared EventHub, through which an ArrayList of songs can trigger a new query.
 */
package app.songlist;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import callbacks.HomeHost;
import callbacks.SongListCallback;

import com.google.android.gms.internal.measurement.AppPreferences;

import databinding.BottomSheetSongBinding;

import events.EventHub;
import events.EventSubscription;
import events.FindState;
import events.HandlerMethod;
import events.MethodFinder;

import ixviza.batak.sambilan.percussion.HomeActivity;
import ixviza.batak.sambilan.percussion.R;

import homebinding.HomeBinding;

import host.HostRegistry;

import model.Song;

import viewutil.ViewLookup;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;
import org.greenrobot.eventbus.android.AndroidDependenciesDetector;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class SongListFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener, SongListCallback {
    /**
     * Host that performs playback; the click listeners cast it to VoiceRecordFragmentVertical. It
     * is null when built with the no-argument constructor, and then row taps and the stop button
     * leave the player alone.
     */
    public final SongListHost listener;
    /**
     * The three lists are parallel: index i in songTitles, songPaths and songExtras describes one
     * song. They stay null until onCreateView runs with an activity, and the appending code skips
     * null lists.
     */
    public ArrayList songTitles;
    public ArrayList songPaths;
    public ArrayList songExtras;
    /**
     * Only Boolean.TRUE shows the stop button spinning on open; null and FALSE hide it, since
     * areEqual compares null safely.
     */
    public final Boolean isPlaying;
    /**
     * A new empty list that onCreateView passes to loadSongs when it starts the query itself.
     */
    public final ArrayList pendingSongs;
    public Animation rotateAnimation;
    /**
     * Set once the three required views are found. Every read goes through a null check that
     * throws UninitializedPropertyAccessException.
     */
    public BottomSheetSongBinding binding;
    public ArrayAdapter songAdapter;
    public SharedPreferences prefs;


    /**
     * The fragment framework recreates fragments through a public no-argument constructor, which
     * here leaves isPlaying and listener null.
     */
    public SongListFragment() {
        this(null, null);
    }

    public SongListFragment(Boolean bool, SongListHost listener) {
        this.isPlaying = bool;
        this.listener = listener;
        this.pendingSongs = new ArrayList();
    }
    /**
     * Logs under the tag "message" with a period appended; a null text logs as "null.".
     */
    public static void logError(String str) {
        Log.e("message", str + ".");
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The fragment's own inflater, created once and then reused.
        // attachToRoot is false: the container only supplies layout params, and the caller adds
        // the returned root.
        View rootView = getLayoutInflater().inflate(R.layout.bottom_sheet_song, container, false);
        // viewId always holds the id being looked up, so the exception at the end names the first
        // missing view. For example, if btnCLose is found but ivStop is not, it reports ivStop.
        int viewId = R.id.btnCLose;

        ImageView closeButton = (ImageView) ViewLookup.findChildViewById(rootView, R.id.btnCLose);
        if (closeButton != null) {
            viewId = R.id.ivStop;
            ImageView stopButton = (ImageView) ViewLookup.findChildViewById(rootView, R.id.ivStop);
            if (stopButton != null) {
                // The layout root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout rootLayout = (RelativeLayout) rootView;
                viewId = R.id.listView;
                ListView listView = (ListView) ViewLookup.findChildViewById(rootView, R.id.listView);
                if (listView != null) {
                    this.binding = new BottomSheetSongBinding(rootLayout, closeButton, stopButton, rootLayout, listView, 0);
                    // Without getActivity() the root is still returned, but no listeners, lists or songs are
                    // set up and the three lists stay null.
                    if (getActivity() != null) {
                        // Any exception in setup is logged and the view is still returned,
                        // possibly with some listeners or lists unset.
                        try {
                            this.prefs = new AppPreferences(requireContext()).getSharedPref();
                            // Registered here and again on each onResume, and dropped on onPause;
                            // the listener method itself is empty.
                            this.prefs.registerOnSharedPreferenceChangeListener(this);
                            // Static reference to the open sheet; onDestroyView clears it.
                            host.SongListHost.current = this;
                            try {
                                // A failure to load the animation is only logged, leaving
                                // rotateAnimation null.
                                this.rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
                                final LinearInterpolator linearInterpolator = new LinearInterpolator();
                                final Animation animation = this.rotateAnimation;
                                if (animation != null) {
                                    animation.setInterpolator(linearInterpolator);
                                }
                                final Animation animation2 = this.rotateAnimation;
                                if (animation2 != null) {
                                    animation2.setStartTime(0L);
                                }
                            } catch (Exception e) {
                                logError(e.getMessage());
                            }
                            if (Intrinsics.areEqual(this.isPlaying, Boolean.TRUE)) {
                                BottomSheetSongBinding songBinding = this.binding;
                                if (songBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                songBinding.stopButton.setVisibility(View.VISIBLE);
                                // showLoading relies on binding, set above, and on rotateAnimation
                                // for the spin.
                                showLoading();
                            } else {
                                BottomSheetSongBinding songBinding = this.binding;
                                if (songBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                songBinding.stopButton.setVisibility(View.GONE);
                            }
                            BottomSheetSongBinding stopBinding = this.binding;
                            if (stopBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // One listener class serves both buttons: index 0 stops playback, and
                            // any other index closes the sheet.
                            stopBinding.stopButton.setOnClickListener(new StopClickListener(this, 0));
                            BottomSheetSongBinding closeBinding = this.binding;
                            if (closeBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            closeBinding.closeButton.setOnClickListener(new StopClickListener(this, 1));
                            // Fresh lists are made on each view creation, so a recreated view
                            // starts empty and drops earlier entries.
                            songTitles = new ArrayList();
                            songPaths = new ArrayList();
                            songExtras = new ArrayList();
                            try {
                                // The instance is discarded. The static AppPreferences.sharedPref
                                // read next must be non-null; otherwise the uninitialized-property
                                // exception is caught and logged, and no query starts.
                                new AppPreferences(requireContext());
                                SharedPreferences sharedPref = AppPreferences.sharedPref;
                                if (sharedPref == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                                    throw null;
                                }
                                // A missing "addSong" key counts as false, so by default the
                                // fragment queries MediaStore itself; when it is true, no query
                                // starts here.
                                if (!sharedPref.getBoolean("addSong", false)) {
                                    try {
                                        loadSongs(this.pendingSongs);
                                    } catch (Exception e) {
                                        logError(String.valueOf(e.getMessage()));
                                    }
                                }
                            } catch (Exception e) {
                                logError(e.getMessage());
                            }
                        } catch (Exception e) {
                            logError(e.getMessage());
                        }
                    }
                    BottomSheetSongBinding rootBinding = this.binding;
                    if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout root = rootBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns viewId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            // Paired with onResume: the preference listener is dropped when paused and re-added
            // when resumed.
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared only if it still points to this instance, so a newer sheet's reference survives
        // an older view's teardown.
        if (host.SongListHost.current == this) {
            host.SongListHost.current = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers this fragment's @Subscribe methods with the shared hub. The handler list per
        // class is cached in METHOD_CACHE, so the reflection below runs once per class.
        EventHub eventBus = EventHub.getDefault();
        // When Android is detected, the Android components class is required; a
        // ClassNotFoundException for it surfaces as the RuntimeException below.
        if (AndroidDependenciesDetector.isAndroidSDKAvailable()) {
            try {
                // Lets the compiler accept the catch below.
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                AndroidComponentsImpl androidComponentsImpl = AndroidComponentsImpl.c;
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
            }
        }
        Class klass = getClass();
        ConcurrentHashMap methodCache = MethodFinder.METHOD_CACHE;
        List list = (List) methodCache.get(klass);
        if (list == null) {
            // findState is reset for this scan, starting at klass and walking upward.
            FindState findState = MethodFinder.prepareFindState();
            findState.clazz = klass;
            findState.subscriberClass = klass;
            findState.skipSuperClasses = false;
            findState.subscriberInfo = null;
            // Each pass scans one class; clazz becomes null when the walk stops.
            while (findState.clazz != null) {
                findState.subscriberInfo = null;
                Method[] declaredMethods;
                try {
                    // getDeclaredMethods is tried first. The fallback, getMethods, already
                    // includes inherited public methods, so skipSuperClasses stops the superclass walk.
                    declaredMethods = findState.clazz.getDeclaredMethods();
                } catch (Throwable e) {
                    try {
                        declaredMethods = findState.clazz.getMethods();
                    } catch (LinkageError e1) {
                        String message = Intrinsics.stringPlus("Could not inspect methods of ".concat(findState.clazz.getName()),
                                ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                        throw new EventBusException(message, e1);
                    }
                    findState.skipSuperClasses = true;
                }
                int length = declaredMethods.length;
                for (int i = 0; i < length; i++) {
                    Method method = declaredMethods[i];
                    int modifiers = method.getModifiers();
                    // public, and neither static, abstract, bridge nor synthetic
                    if ((modifiers & Modifier.PUBLIC) != 0 && (modifiers & 0x1448) == 0) {
                        Class[] parameterTypes = method.getParameterTypes();
                        // The single parameter's erased type is the event type. For example,
                        // onMessageEvent(ArrayList<Song>) is registered for ArrayList, since
                        // generics are erased.
                        if (parameterTypes.length == 1) {
                            Subscribe annotation = method.getAnnotation(Subscribe.class);
                            if (annotation != null) {
                                Class eventType = parameterTypes[0];
                                Map methodsByEventType = findState.anyMethodByEventType;
                                // Another method already took this event type.
                                // checkAddWithMethodSignature then decides: an earlier Method entry
                                // that fails it throws, and this method is skipped when it fails.
                                Object existing = methodsByEventType.put(eventType, method);
                                if (existing != null) {
                                    if (existing instanceof Method) {
                                        if (!findState.checkAddWithMethodSignature((Method) existing, eventType)) {
                                            throw new IllegalStateException();
                                        }
                                        // The slot then holds findState instead of a Method, so
                                        // the next method of that type checks only its own
                                        // signature.
                                        methodsByEventType.put(eventType, findState);
                                    }
                                    if (!findState.checkAddWithMethodSignature(method, eventType)) {
                                        continue;
                                    }
                                }
                                ThreadMode mode = annotation.threadMode();
                                // threadMode, priority and sticky are copied from the annotation
                                // into the handler record.
                                findState.subscriberMethods.add(new HandlerMethod(method, eventType, mode, annotation.priority(),
                                        annotation.sticky()));
                            }
                        }
                    }
                }
                // The walk stops at platform classes. For SongListFragment the superclass is
                // androidx.fragment.app.Fragment, so only SongListFragment itself is scanned.
                if (!findState.skipSuperClasses) {
                    Class superclass = findState.clazz.getSuperclass();
                    findState.clazz = superclass;
                    String name = superclass.getName();
                    if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
                            && !name.startsWith("androidx.")) {
                        continue;
                    }
                }
                findState.clazz = null;
            }
            list = MethodFinder.collectMethods(findState);
            // Having no handlers is an error. The cache is filled only after this check, so a
            // class without handlers is rescanned, and fails again, on each onStart.
            if (list.isEmpty()) {
                throw new EventBusException("Subscriber " + klass + " and its super classes have no public methods with the @Subscribe annotation");
            }
            methodCache.put(klass, list);
        }
        // Subscribing under the hub's lock, the same one onStop takes, keeps registration and
        // removal from interleaving.
        synchronized (eventBus) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                eventBus.subscribe(this, (HandlerMethod) it.next());
            }
        }
    }

    @Override
    public final void onStop() {
        EventHub eventBus = EventHub.getDefault();
        synchronized (eventBus) {
            // typesBySubscriber lists the event types this fragment was subscribed for; null means
            // it was never registered or was already removed.
            List list = (List) eventBus.typesBySubscriber.get(this);
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Class eventType = (Class) it.next();
                    List subscriptions = (List) eventBus.subscriptionsByEventType.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        for (int i = 0; i < size; i++) {
                            EventSubscription subscription = (EventSubscription) subscriptions.get(i);
                            if (subscription.subscriber == this) {
                                // Each matching subscription is flagged inactive before it is
                                // removed.
                                subscription.active = false;
                                subscriptions.remove(i);
                                // Stepping i and size back keeps the scan aligned after a removal.
                                // With [this, other], removing index 0 moves other to index 0,
                                // which the next pass checks.
                                i--;
                                size--;
                            }
                        }
                    }
                }
                eventBus.typesBySubscriber.remove(this);
            } else {
                // Unregistering twice only logs a warning; nothing throws.
                eventBus.logger.log(Level.WARNING, "Subscriber to unregister was not registered before: " + getClass());
            }
        }
        // super.onStop runs after the handler is removed.
        super.onStop();
    }

    /**
     * Queries all audio in external storage: every column, no filter, default order. When called
     * from onMessageEvent this runs off the main thread. Does nothing without getActivity().
     */
    public final void loadSongs(ArrayList arrayList) {
        if (getActivity() != null) {
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = requireContext().getContentResolver();
            Cursor query = contentResolver != null ? contentResolver.query(uri, null, null, null, null) : null;
            if (query == null) {
                // A null cursor only shows a toast, on the main thread; no coroutine is started.
                requireActivity().runOnUiThread(() -> Toast.makeText(requireContext(), "Something Went Wrong.", Toast.LENGTH_LONG).show());
            } else {
                // getColumnIndex returns -1 when a column is absent; "_data" is the MediaStore
                // file-path column.
                int columnIndex = query.getColumnIndex("title");
                int columnIndex2 = query.getColumnIndex("_data");
                // GlobalScope is not tied to this fragment, so the query coroutine keeps running
                // after the sheet closes. The cursor and the passed list go with it.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SongQueryCoroutine(this, arrayList, query, columnIndex, columnIndex2, null));
            }
        }
    }

    public final boolean closeFragment() {
        // Shows the home activity's ad layout again; the registered host is cast to HomeActivity.
        HomeHost homeHost = HostRegistry.homeHost;
        if (homeHost != null) {
            HomeBinding homeBinding = ((HomeActivity) homeHost).binding;
            if (homeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeBinding.layoutAds.setVisibility(View.VISIBLE);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                // The removal is committed, which schedules it rather than performing it at once.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
            }
        }
        // The result is false on every path.
        return false;
    }

    /**
     * Makes the stop button visible and starts rotateAnimation on it. Calling this before
     * onCreateView has set binding throws.
     */
    public final void showLoading() {
        BottomSheetSongBinding songBinding = this.binding;
        if (songBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        songBinding.stopButton.setVisibility(View.VISIBLE);
        BottomSheetSongBinding animationBinding = this.binding;
        if (animationBinding != null) {
            animationBinding.stopButton.startAnimation(this.rotateAnimation);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Stops the spin and hides the stop button. Errors, including a binding not yet set, are
     * caught and logged, so an early call changes nothing on screen.
     */
    public final void hideLoading() {
        try {
            BottomSheetSongBinding songBinding = this.binding;
            if (songBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            songBinding.stopButton.clearAnimation();
            songBinding.stopButton.setVisibility(View.GONE);
        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    /**
     * The playing song ended: the spinning stop icon stops.
     */
    @Override
    public final void onPlaybackCompleted() {
        hideLoading();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.ASYNC)
    public final void onMessageEvent(ArrayList<Song> event) {
        if (event != null) {
            try {
                loadSongs(event);
            } catch (Exception e) {
                logError(String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * Shows songTitles in the list view and makes the rows tappable. It is static and takes the
     * fragment explicitly.
     */
    public static final void populateListView(SongListFragment fragment) {
        if (fragment.getActivity() != null) {
            try {
                // A null songTitles fails checkNotNull and is logged, leaving the list without an
                // adapter.
                ArrayList arrayList = fragment.songTitles;
                Intrinsics.checkNotNull(arrayList);
                // The adapter gets an array copy, so titles appended later appear only when this
                // runs again.
                String[] strArr = (String[]) arrayList.toArray(new String[0]);
                fragment.songAdapter = new ArrayAdapter(fragment.requireContext(), R.layout.item_simple_song, strArr);
                BottomSheetSongBinding songBinding = fragment.binding;
                if (songBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                songBinding.listView.setAdapter(fragment.songAdapter);
                fragment.songAdapter.notifyDataSetChanged();
                BottomSheetSongBinding listBinding = fragment.binding;
                if (listBinding != null) {
                    // The click listener reads songPaths and songExtras by row position. These
                    // match the titles because each song adds one entry to every list.
                    listBinding.listView.setOnItemClickListener(new SongItemClickListener(fragment));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } catch (Exception e) {
                logError(String.valueOf(e.getMessage()));
            }
        }
    }
}
