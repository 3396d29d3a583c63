/*
 * Defines the LUN group cache contract: store, replace and find groups by id or name, list them
 * all, and test for emptiness.
 */
package com.emc.vnxe.platform.lungroup;

import java.util.List;

public interface LunGroupRepository {
    public boolean contains(final String identifier);
    public void cacheLunGroup(final LunGroup lunGroup);
    public LunGroup getLunGroupById(final String id);
    public LunGroup getLunGroupByName(final String name);
    public List<LunGroup> getLunGroups();
    public void updateLunGroup(final LunGroup lunGroup);
    public boolean isEmpty();
}
