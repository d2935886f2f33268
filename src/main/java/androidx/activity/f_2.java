/*
 * State provider that picks its saved Bundle by kind. Kind 0 records an activity's result-registry
 * maps and lists. Kind 1 repeats a static check until it returns false, dispatches ON_STOP and
 * returns an empty bundle. Any other kind delegates to S on its target.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.i0_2;

import java.util.ArrayList;
import java.util.HashMap;

import state.StateProvider;

public final class f_2 implements StateProvider {
    public final int a;
    public final Object b;

    public f_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.a;
        Object obj = this.b;
        switch (kind) {
            case 0:
                n_2 activity = (n_2) obj;
                activity.getClass();
                Bundle bundle = new Bundle();
                androidx.activity.result.h_2 registry = activity.G;
                registry.getClass();
                HashMap hashMap = registry.b;
                // Values and keys come from the same unmodified HashMap, so the two lists line up
                // by index and each key stays paired with its number.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(hashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(hashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.d));
                // The pending-results bundle is cloned, so later changes to g do not alter the
                // saved copy.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
                return bundle;
            case 1:
                androidx.fragment.app.v_2 fragmentActivity = (androidx.fragment.app.v_2) obj;
                int fragmentFlag = androidx.fragment.app.v_2.T;
                // The empty loop calls y on O.n() again until it returns false; only then is
                // ON_STOP dispatched to P.
                do {
                } while (androidx.fragment.app.v_2.y(fragmentActivity.O.n()));
                fragmentActivity.P.f(androidx.lifecycle.l_2.ON_STOP);
                return new Bundle();
            default:
                return ((i0_2) obj).S();
        }
    }
}
