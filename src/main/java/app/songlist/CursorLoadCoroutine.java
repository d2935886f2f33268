package app.songlist;

import android.database.Cursor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Copies the title and path columns of each cursor row into the fragment's parallel lists.
 */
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
        return ((CursorLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Cursor cursor = this.cursor;
        return new CursorLoadCoroutine(this.titleColumn, this.pathColumn, cursor, continuation, this.owner);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Cursor cursor;
        // do-while reads the current row before moveToNext. The cursor must therefore already sit
        // on a valid row when this runs.
        do {
            cursor = this.cursor;
            String string;
            // A null column value becomes "", unlike the "null" text used by LoadSongsCoroutine.
            if (cursor.getString(this.titleColumn) != null) {
                string = cursor.getString(this.titleColumn);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else {
                string = "";
            }
            String string2;
            if (cursor.getString(this.pathColumn) != null) {
                string2 = cursor.getString(this.pathColumn);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            } else {
                string2 = "";
            }
            SongListFragment fragment = this.owner;
            ArrayList arrayList = fragment.songPaths;
            if (arrayList != null) {
                arrayList.add(string2);
            }
            ArrayList arrayList2 = fragment.songTitles;
            if (arrayList2 != null) {
                arrayList2.add(string);
            }
            ArrayList arrayList3 = fragment.songExtras;
            if (arrayList3 != null) {
                // The extra is "" so all three lists stay the same length and one position indexes
                // all of them.
                arrayList3.add("");
            }
        } while (cursor.moveToNext());
        return Unit.INSTANCE;
    }
}
