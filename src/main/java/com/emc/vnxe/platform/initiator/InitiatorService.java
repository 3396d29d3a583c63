/*
 * Defines loading all initiators, adding one by UID, and finding an initiator by UID.
 */
package com.emc.vnxe.platform.initiator;

public interface InitiatorService {
    
    public void loadInitiatorRepository();

    public void addInitiatorToRepository(final String uid);
    
    public Initiator findInitiatorByUid(final String uid);
	
}
