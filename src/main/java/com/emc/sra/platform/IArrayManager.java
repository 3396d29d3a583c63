/*
 * Interface for opening a session with an array host by hostname and credentials, closing it, and
 * listing its arrays or picking one by ID.
 */
package com.emc.sra.platform;

import com.emc.sra.platform.exception.ArrayNotFoundException;
import com.emc.util.net.AddressNotReachableException;
import com.emc.util.net.AuthenticationFailedException;

import java.io.IOException;
import java.util.ArrayList;

public interface IArrayManager {                        
    boolean connect (String hostname, String username, String password) throws AddressNotReachableException, AuthenticationFailedException, IOException;
    void disconnect ();
    ArrayList<IArray> getArrays();
    /**
     * Throws ArrayNotFoundException when no array matches the ID.
     */
    IArray getArray (String arrayId) throws ArrayNotFoundException;
}
