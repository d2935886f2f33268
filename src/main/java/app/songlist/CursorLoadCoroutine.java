/*
 * Copies rows of a media cursor into the owning SongListFragment's three parallel lists, as a
 * Kotlin suspend lambda. create binds a fresh copy with the same cursor, column indexes and owner
 * to a new continuation. invoke runs that copy's invokeSuspend at once, which walks the cursor to
 * its end without suspending.
 */
package app.songlist;

import android.database.Cursor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CursorLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Cursor cursor;
    public final int titleColumn;
    public final int pathColumn;
    public final SongListFragment owner;

    public CursorLoadCoroutine(int titleColumn, int pathColumn, Cursor cursor, Continuation continuation, SongListFragment owner) {
        super(2, continuation);
        this.cursor = cursor;
        this.titleColumn = titleColumn;
        this.pathColumn = pathColumn;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CursorLoadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CursorLoadCoroutine(this.titleColumn, this.pathColumn, this.cursor, continuation, this.owner);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if a failed result was passed in; invoke passes Unit, which is not a failure.
        ResultKt.throwOnFailure(obj);
        Cursor cursor;
        // The current row is read before the first moveToNext, so the cursor must already sit on a
        // valid row. The loop ends when moveToNext returns false after the last row.
        do {
            cursor = this.cursor;
            String title;
            // A null column value becomes an empty string, so null never enters the lists.
            if (cursor.getString(this.titleColumn) != null) {
                title = cursor.getString(this.titleColumn);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            } else {
                title = "";
            }
            String path;
            if (cursor.getString(this.pathColumn) != null) {
                path = cursor.getString(this.pathColumn);
                Intrinsics.checkNotNullExpressionValue(path, "getString(...)");
            } else {
                path = "";
            }
            SongListFragment fragment = this.owner;
            ArrayList paths = fragment.songPaths;
            if (paths != null) {
                paths.add(path);
            }
            ArrayList titles = fragment.songTitles;
            if (titles != null) {
                titles.add(title);
            }
            ArrayList extras = fragment.songExtras;
            if (extras != null) {
                // Extras get one empty string per row, which keeps index i pointing at the same
                // song in all three lists. A list that is still null is skipped.
                extras.add("");
            }
        } while (cursor.moveToNext());
        return Unit.INSTANCE;
    }
}
