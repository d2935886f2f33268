package app.songlist;

import model.Song;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Two-argument suspend block (scope, continuation). It appends each Song's title and path to the
 * fragment's lists, one entry per song in each list.
 */
public final class LoadSongsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList songs;
    public final Ref.ObjectRef titleHolder;
    public final Ref.ObjectRef pathHolder;
    public final Ref.ObjectRef extraHolder;
    public final SongListFragment owner;

    public LoadSongsCoroutine(ArrayList arrayList, Ref.ObjectRef titleHolder, Ref.ObjectRef pathHolder, Ref.ObjectRef extraHolder, SongListFragment owner, Continuation continuation) {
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
        return ((LoadSongsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSongsCoroutine(this.songs, this.titleHolder, this.pathHolder, this.extraHolder, this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = this.songs;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // String.valueOf turns a null title or path into the text "null"; the song is still
            // added.
            String valueOf = String.valueOf(((Song) arrayList.get(i)).title);
            Ref.ObjectRef titleRef = this.titleHolder;
            titleRef.element = valueOf;
            String valueOf2 = String.valueOf(((Song) arrayList.get(i)).path);
            Ref.ObjectRef pathRef = this.pathHolder;
            pathRef.element = valueOf2;
            ((Song) arrayList.get(i)).getClass();
            Ref.ObjectRef extraRef = this.extraHolder;
            // The extra is always the literal text "null" for these songs.
            extraRef.element = "null";
            SongListFragment fragment = this.owner;
            // Each list is skipped when null. With all three present, the lists grow by one entry
            // each per song, so index i matches across them.
            ArrayList arrayList2 = fragment.songPaths;
            if (arrayList2 != null) {
                arrayList2.add(pathRef.element);
            }
            ArrayList arrayList3 = fragment.songTitles;
            if (arrayList3 != null) {
                arrayList3.add(titleRef.element);
            }
            ArrayList arrayList4 = fragment.songExtras;
            if (arrayList4 != null) {
                arrayList4.add(extraRef.element);
            }
        }
        return Unit.INSTANCE;
    }
}
