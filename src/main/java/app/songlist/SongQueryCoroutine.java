package app.songlist;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import callable.TwoArgFunction;

import ref.ObjectHolder;

import resume.ResumeHandle;

import task.SuspendTask;

import unit.UnitValue;

import util.Checks;

import java.util.ArrayList;

/**
 * Loads the sheet's lists off the main thread: the given songs, then the rows of the media cursor,
 * then shows them on the main thread.
 */
public final class SongQueryCoroutine extends SuspendTask implements TwoArgFunction {
    public final SongListFragment owner;
    public final ArrayList songs;
    public final Cursor cursor;
    public final int titleColumn;
    public final int pathColumn;

    public SongQueryCoroutine(SongListFragment owner, ArrayList songs, Cursor cursor, int titleColumn, int pathColumn, ResumeHandle continuation) {
        super(2, continuation);
        this.owner = owner;
        this.songs = songs;
        this.cursor = cursor;
        this.titleColumn = titleColumn;
        this.pathColumn = pathColumn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SongQueryCoroutine) create(obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new SongQueryCoroutine(this.owner, this.songs, this.cursor, this.titleColumn, this.pathColumn, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        new LoadSongsCoroutine(songs, new ObjectHolder(), new ObjectHolder(), new ObjectHolder(), owner, this).invoke(null, this);
        try {
            if (cursor.moveToFirst()) {
                new CursorLoadCoroutine(titleColumn, pathColumn, cursor, this, owner).invoke(null, this);
            }
        } finally {
            cursor.close();
        }
        new Handler(Looper.getMainLooper()).post(() -> SongListFragment.populateListView(owner));
        return UnitValue.INSTANCE;
    }
}
