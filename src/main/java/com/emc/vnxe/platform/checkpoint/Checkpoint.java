package com.emc.vnxe.platform.checkpoint;

import com.emc.pie.commons.lang.EmcExceptionUtils;
import com.emc.vnxe.platform.restapi.SnapRestapi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.EnumMap;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Represents a checkpoint for a resource on a VNXe array
 */
public class Checkpoint {

    private static Logger logger = Logger.getLogger(Checkpoint.class);
    private final EnumMap<SnapRestapi, String> checkpoint;

    public Checkpoint(EnumMap<SnapRestapi, String> checkpointInfo) {
        this.checkpoint = checkpointInfo;
    }

    /**
     *
     * @param identifier - checks to see if the checkpoint matches the identifier
     * provided
     * @return true if the ID or the name contains the identifier
     */
    public boolean matchesIdentifier(String identifier) {
        String id = checkpoint.get(SnapRestapi.ID);
        String name = checkpoint.get(SnapRestapi.NAME);
        // Substring match on either field, so an identifier like "1" matches every ID or name
        // containing it; a null ID or name throws.
        if (id.contains(identifier) || name.contains(identifier)) {
            return true;
        }
        return false;
    }

    /**
     *
     * @return the ID of the checkpoint
     */
    public String getId() {
        return checkpoint.get(SnapRestapi.ID);
    }

    /**
     *
     * @return the name of the checkpoint
     */
    public String getName() {
        return checkpoint.get(SnapRestapi.NAME);
    }

    /**
     *
     * @return the parent resource of the checkpoint
     */
    public String getParentResource() {
        return checkpoint.get(SnapRestapi.RESOURCE);
    }

    /**
     *
     * @return the creation time of the checkpoint
     */
    public long getCreationTime() {
        long creationTime = 0;
        // format of the unparsed string
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timeString = checkpoint.get(SnapRestapi.CREATION_TIME);
        try {
            //parse the date using the above format
            creationTime = format.parse(timeString).getTime();
        } catch (ParseException ex) {
            logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
        }
        return creationTime;
    }

    /**
     *
     * @return the snap group of the checkpoint
     */
    public String getSnapGroup() {
        return checkpoint.get(SnapRestapi.SNAP_GROUP);
    }

    /**
     *
     * @return the LUN ID of the checkpoint
     */
    public String getLunId() {
        return checkpoint.get(SnapRestapi.LUN_ID);
    }

    /**
     *
     * @return boolean if the checkpoint is promoted
     */
    public boolean isPromoted() {
        String promotionDetails = checkpoint.get(SnapRestapi.ATTACH_DETAILS);
        // An empty details string counts as not promoted, the same as a missing one.
        if (promotionDetails != null && !promotionDetails.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     *
     * @return the string of the details of the checkpoint attached
     */
    public String getAttachDetails() {
        String promotionDetails = checkpoint.get(SnapRestapi.ATTACH_DETAILS);
        if (promotionDetails == null) {
            promotionDetails = "";
        }
        return promotionDetails;
    }
}
