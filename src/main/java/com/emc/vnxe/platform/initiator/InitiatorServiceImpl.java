/*
 * Fills the initiator repository from the array's REST API over a connection and answers UID
 * lookups from it, loading first when the repository is empty.
 */
package com.emc.vnxe.platform.initiator;

import com.emc.pie.adapters.kh.host.initiator.HostInitiator;
import com.emc.sra.platform.IArrayConnection;
import com.emc.vnxe.platform.restapi.HostInitiatorRestapi;

import java.util.EnumMap;

public class InitiatorServiceImpl implements InitiatorService {

    private final IArrayConnection connection;
    private final InitiatorRepository initiatorRepository;

    public InitiatorServiceImpl(IArrayConnection c, final InitiatorRepository repository) {
        this.connection = c;
        this.initiatorRepository = repository;
    }

    @Override
    public void loadInitiatorRepository() {
        // Any cached initiator skips the REST call entirely.
        if (!initiatorRepository.isEmpty()) {
            return;
        }
        Iterable<HostInitiator> outputCollection = HostInitiatorRestapi.run(connection);
        for (HostInitiator output : outputCollection) {
            EnumMap<HostInitiatorRestapi, String> parse = HostInitiatorRestapi.parse(output);
            if (!parse.isEmpty()) {
                initiatorRepository.cacheInitiator(new Initiator(parse));
            }
        }
    }

    @Override
    public void addInitiatorToRepository(String uid) {
        // A missing UID triggers the full load, which fetches only when the repository is empty;
        // otherwise this call changes nothing.
        if (initiatorRepository.contains(uid)) {
            return;
        }
        loadInitiatorRepository();
    }

    @Override
    public Initiator findInitiatorByUid(final String uid) {
        if (initiatorRepository.getInitiators().isEmpty()) {
            loadInitiatorRepository();
        }
        // Uses the repository's WWN match, so a UID lookup can also return an initiator whose UID
        // ends with the given text.
        return initiatorRepository.getInitiatorByWwn(uid);
    }

}
