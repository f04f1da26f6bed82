/*
 * Lets a caller supply response text; reading it may throw RemoteException.
 */
package adclient;

import android.os.RemoteException;

/**
 * A remote response whose text is read once; handed in by the caller.
 */
public interface ResponseSource {
    String readText() throws RemoteException;
}
