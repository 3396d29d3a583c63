package com.emc.vnxe.platform;

import com.emc.sra.platform.IArray;
import com.emc.sra.platform.IArrayConnection;
import com.emc.sra.platform.IArrayManager;
import com.emc.sra.platform.exception.ArrayNotFoundException;
import com.emc.util.net.AddressNotReachableException;
import com.emc.util.net.AuthenticationFailedException;
import com.emc.vnxe.platform.replication.HashMapReplicationSessionRepository;
import com.emc.vnxe.platform.replication.ReplicationSessionRepository;
import com.emc.vnxe.platform.replication.ReplicationSessionService;
import com.emc.vnxe.platform.replication.ReplicationSessionServiceImpl;
import com.emc.vnxe.platform.restapi.RemoteSystemRestapi;
import com.emc.vnxe.platform.restapi.SystemRestapi;
import com.emc.vnxe.platform.restapi.VNXeRestapiConnection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A class that manages VNXe arrays by connecting to the array
 */
public class VnxeArrayManager implements IArrayManager {

    private static Logger logger = Logger.getLogger(VnxeArrayManager.class);
    private static VnxeArrayManager instance;
    private IArrayConnection connection;
    private String host;
    private String username;
    private String password;
    private ReplicationSessionRepository replicationSessionRepository;
    private ReplicationSessionService replicationSessionService;
    private Map<String, String> sysGeneralShowOutput;
    private List<Map<String, String>> remoteSysOutput;
    private List<IArray> arrays;

    /**
     * @param host
     * @param username
     * @param password
     * @return The instance of VnxeArrayMmanager
     */
    public synchronized static VnxeArrayManager getInstance(String host, String username, String password) {
        // Only the first call builds the instance; later calls return it and ignore their host,
        // username and password, so one process talks to one array.
        if (instance == null) {
            instance = new VnxeArrayManager(host, username, password);
        }
        return instance;
    }

    /**
     * Private constructor that does nothing
     */
    private VnxeArrayManager() {
    }

    /**
     * Private constructor with parameters
     *
     * @param host
     * @param username
     * @param password
     */
    private VnxeArrayManager(String host, String username, String password) {
        this.host = host;
        this.username = username;
        this.password = password;
        // Connection and repository are created once per manager, and every array returned by
        // getArrays shares them.
        this.connection = new VNXeRestapiConnection(host, username, password);
        arrays = new ArrayList<>();
        // The replication repository is a process-wide singleton, so sessions loaded here are
        // visible to any other user of that repository.
        replicationSessionRepository = HashMapReplicationSessionRepository.getInstance();
        replicationSessionService = new ReplicationSessionServiceImpl(connection, replicationSessionRepository);
        sysGeneralShowOutput = null;
        remoteSysOutput = null;
    }

    /**
     * Builds and reloads the repositories
     */

    private void reloadRepositories() {
        replicationSessionService.loadReplicationSessionRepository();
        // Both system outputs stay null until this runs, so orderArrayIds and getArrays depend on
        // a reload having happened first.
        sysGeneralShowOutput = SystemRestapi.parse(SystemRestapi.run(connection));
        remoteSysOutput = RemoteSystemRestapi.parse(RemoteSystemRestapi.run(connection));
    }

    @Override
    public boolean connect(String host, String username, String password) {
        // The arguments are ignored; the connection built in the constructor is tested instead.
        return connection.testConnection();
    }

    public boolean connect() throws AddressNotReachableException, AuthenticationFailedException, IOException {
        return this.connect(host, username, password);
    }

    @Override
    public void disconnect() {
    }

    /**
     * @param arrayId1
     * @param arrayId2
     * @return sets the local and remote arrays and orders them by serial
     */

    private ArrayIdPair orderArrayIds(String arrayId1, String arrayId2) {
        ArrayIdPair pair = new ArrayIdPair();

        // If neither ID contains the local serial, the pair is returned with neither side set.
        String serial = sysGeneralShowOutput.get(SystemRestapi.PRODUCT_SERIAL_NUMBER.toString());
        //orders remote and local arrays by id
        if (arrayId1.contains(serial)) {
            pair.localId(arrayId1).remoteId(arrayId2);
        } else if (arrayId2.contains(serial)) {
            pair.localId(arrayId2).remoteId(arrayId1);
        }
        return pair;
    }

    /**
     * @return a list of VnxeArrays
     */
    @Override
    public ArrayList<IArray> getArrays() {

        // Repositories are refreshed on every call, but the array list is built only once, so
        // later peer changes do not reach the cached array.
        reloadRepositories();

        // Only the local system is added as an array
        if (arrays.isEmpty() && sysGeneralShowOutput.get("serialNumber") != null) {

            String localArrayId = sysGeneralShowOutput.get("serialNumber").toString();

            //get all remote systems for the local system
            List<String> peers = new ArrayList<>();
            for (Map<String, String> remoteSys : remoteSysOutput) {

                // Remote entries without a serial number are skipped, and duplicates or the local
                // serial itself are dropped, keeping each peer once.
                if (remoteSys.get("serialNumber") != null) {
                    String peerId = remoteSys.get("serialNumber").toString();

                    //only get the remote system if it isnt equal to the local system
                    if (!peerId.equalsIgnoreCase(localArrayId) && !peers.contains(peerId)) {
                        peers.add(peerId);
                    }
                }
            }

            arrays.add(new VnxeArray(connection, replicationSessionService, replicationSessionRepository, localArrayId, peers,
                    sysGeneralShowOutput));
        }
        // The field is always an ArrayList, so this cast holds; callers get the live list, not a
        // copy.
        return (ArrayList) arrays;
    }

    /**
     * @param arrayId, also known as the serial number
     * @return a VnxeArray that has the specified array ID
     * @throws com.emc.sra.platform.exception.ArrayNotFoundException
     */
    @Override
    public IArray getArray(String arrayId) throws ArrayNotFoundException {
        if (arrayId == null || arrayId.isEmpty()) {
            throw new ArrayNotFoundException("(null) ", "Array ID is null, please verify the array ID");
        }
        //reload
        getArrays();
        for (IArray array : this.arrays) {
            String id = array.retreiveAttribute(IArray.Attribute.ID);
            // Match is exact and case-sensitive, unlike the peer filter in getArrays.
            if (id != null && !id.isEmpty() && arrayId.equals(id)) {
                return array;
            }
        }
        throw new ArrayNotFoundException(arrayId, "Please verify the array ID");
    }
}
