package app.songlist;

import callable.TwoArgFunction;

import model.Song;

import ref.ObjectHolder;

import resume.ResumeHandle;

import scope.TaskScope;

import task.SuspendTask;

import unit.UnitValue;

import util.Checks;

import java.util.ArrayList;

/**
 * Two-argument suspend block (scope, continuation). It appends each Song's title and path to the
 * fragment's lists, one entry per song in each list.
 */
public final class LoadSongsCoroutine extends SuspendTask implements TwoArgFunction {
    public final ArrayList songs;
    public final ObjectHolder titleHolder;
    public final ObjectHolder pathHolder;
    public final ObjectHolder extraHolder;
    public final SongListFragment owner;

    public LoadSongsCoroutine(ArrayList arrayList, ObjectHolder titleHolder, ObjectHolder pathHolder, ObjectHolder extraHolder, SongListFragment owner, ResumeHandle continuation) {
        super(2, continuation);
        this.songs = arrayList;
        this.titleHolder = titleHolder;
        this.pathHolder = pathHolder;
        this.extraHolder = extraHolder;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once.
        return ((LoadSongsCoroutine) create((TaskScope) obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new LoadSongsCoroutine(this.songs, this.titleHolder, this.pathHolder, this.extraHolder, this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        ArrayList arrayList = this.songs;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // String.valueOf turns a null title or path into the text "null"; the song is still
            // added.
            String valueOf = String.valueOf(((Song) arrayList.get(i)).title);
            ObjectHolder titleRef = this.titleHolder;
            titleRef.value = valueOf;
            String valueOf2 = String.valueOf(((Song) arrayList.get(i)).path);
            ObjectHolder pathRef = this.pathHolder;
            pathRef.value = valueOf2;
            ((Song) arrayList.get(i)).getClass();
            ObjectHolder extraRef = this.extraHolder;
            // The extra is always the literal text "null" for these songs.
            extraRef.value = "null";
            SongListFragment fragment = this.owner;
            // Each list is skipped when null. With all three present, the lists grow by one entry
            // each per song, so index i matches across them.
            ArrayList arrayList2 = fragment.songPaths;
            if (arrayList2 != null) {
                arrayList2.add(pathRef.value);
            }
            ArrayList arrayList3 = fragment.songTitles;
            if (arrayList3 != null) {
                arrayList3.add(titleRef.value);
            }
            ArrayList arrayList4 = fragment.songExtras;
            if (arrayList4 != null) {
                arrayList4.add(extraRef.value);
            }
        }
        return UnitValue.INSTANCE;
    }
}
