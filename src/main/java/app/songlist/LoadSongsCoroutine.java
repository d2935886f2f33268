/*
 * Appends a given list of Song objects to the owning SongListFragment's path, title and extras
 * lists, as a Kotlin suspend lambda that runs through without suspending. Each song's values pass
 * through three Ref.ObjectRef holders shared with whoever built the lambda. Copies made by create
 * share the same holders, list and owner.
 */
package app.songlist;

import model.Song;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class LoadSongsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList songs;
    public final Ref.ObjectRef titleHolder;
    public final Ref.ObjectRef pathHolder;
    public final Ref.ObjectRef extraHolder;
    public final SongListFragment owner;

    public LoadSongsCoroutine(ArrayList songs, Ref.ObjectRef titleHolder, Ref.ObjectRef pathHolder, Ref.ObjectRef extraHolder, SongListFragment owner, Continuation continuation) {
        super(2, continuation);
        this.songs = songs;
        this.titleHolder = titleHolder;
        this.pathHolder = pathHolder;
        this.extraHolder = extraHolder;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSongsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSongsCoroutine(this.songs, this.titleHolder, this.pathHolder, this.extraHolder, this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList songs = this.songs;
        // Size is read once, so songs appended during the loop are not visited.
        int size = songs.size();
        for (int i = 0; i < size; i++) {
            // Each pass overwrites the holders. Once the loop ends they hold the last song's
            // values, or their earlier values if songs is empty.
            this.titleHolder.element = String.valueOf(((Song) songs.get(i)).title);
            this.pathHolder.element = String.valueOf(((Song) songs.get(i)).path);
            // Extras get the text "null" for every song, unlike the empty string used for cursor
            // rows.
            this.extraHolder.element = "null";
            SongListFragment fragment = this.owner;
            // Each non-null list grows by one entry per song; for three songs, each ends up three
            // entries longer.
            ArrayList paths = fragment.songPaths;
            if (paths != null) {
                paths.add(this.pathHolder.element);
            }
            ArrayList titles = fragment.songTitles;
            if (titles != null) {
                titles.add(this.titleHolder.element);
            }
            ArrayList extras = fragment.songExtras;
            if (extras != null) {
                extras.add(this.extraHolder.element);
            }
        }
        return Unit.INSTANCE;
    }
}
