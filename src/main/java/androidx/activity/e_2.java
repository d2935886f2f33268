/*
 * Action whose invoke reports the wrapped activity as fully drawn and then returns null.
 */
package androidx.activity;

import function.Action;

public final class e_2 implements Action {
    public final n_2 w;

    public e_2(androidx.fragment.app.v_2 activity) {
        this.w = activity;
    }

    @Override
    public Object invoke() {
        this.w.reportFullyDrawn();
        return null;
    }
}
