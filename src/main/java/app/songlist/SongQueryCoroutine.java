/*
 * Runs as a Kotlin suspend lambda that fills the song sheet's lists. It first runs
 * LoadSongsCoroutine over the given songs. If the media cursor has a first row, it then runs
 * CursorLoadCoroutine over its rows. It closes the cursor and finally posts populateListView to
 * the main looper, so the list view is touched only on the UI thread.
 */
package app.songlist;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

/**
 * Loads the sheet's lists off the main thread: the given songs, then the rows of the media cursor,
 * then shows them on the main thread.
 */
public final class SongQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongListFragment owner;
    public final ArrayList songs;
    public final Cursor cursor;
    /**
     * Column indexes into the cursor, resolved by the caller and passed through unchanged to
     * CursorLoadCoroutine.
     */
    public final int titleColumn;
    public final int pathColumn;

    public SongQueryCoroutine(SongListFragment owner, ArrayList songs, Cursor cursor, int titleColumn, int pathColumn, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.songs = songs;
        this.cursor = cursor;
        this.titleColumn = titleColumn;
        this.pathColumn = pathColumn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SongQueryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured values, bound to the given continuation;
        // invoke then runs that copy.
        return new SongQueryCoroutine(this.owner, this.songs, this.cursor, this.titleColumn, this.pathColumn, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        new LoadSongsCoroutine(songs, new Ref.ObjectRef(), new Ref.ObjectRef(), new Ref.ObjectRef(), owner, this).invoke(null, this);
        try {
            // An empty cursor skips the row loader, and the finally still closes it.
            if (cursor.moveToFirst()) {
                new CursorLoadCoroutine(titleColumn, pathColumn, cursor, this, owner).invoke(null, this);
            }
        } finally {
            cursor.close();
        }
        new Handler(Looper.getMainLooper()).post(() -> SongListFragment.populateListView(owner));
        return Unit.INSTANCE;
    }
}
