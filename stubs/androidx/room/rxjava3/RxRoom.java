// Stand-in for androidx.room.rxjava3.RxRoom from androidx.room:room-rxjava3, which no registry
// reachable here serves. Only createSingle, as the committed dao/*_Impl.java call it.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public class RxRoom {

    /**
     * Runs the callable each time the Single is subscribed and emits its result, or its error
     * (e.g. the EmptyResultSetException the DAOs throw when no row matches).
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
