/*
 * Defines the LUN cache contract: store, replace and find LUNs by id, name or storage resource,
 * and list them all.
 */
package com.emc.vnxe.platform.lun;

import java.util.List;

public interface LunRepository {
    public boolean contains(final String identifier);
    public void cacheLun(final Lun lun);
    public Lun getLunById(final String id);
    public Lun getLunByName(final String name);
    public List<Lun> getLunsByRes(final String res);
    public List<Lun> getLuns();
    public void updateLun(final Lun lun);
    public boolean isEmpty();
}
