// Stand-in for androidx.room.rxjava3.EmptyResultSetException from androidx.room:room-rxjava3,
// which no registry reachable here serves.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
