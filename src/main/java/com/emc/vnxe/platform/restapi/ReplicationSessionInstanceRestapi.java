/*
 * Maps replication session attributes to enum constants, each pairing a response attribute name
 * with an index, and offers static calls that read all sessions or one session by id. Callers read
 * with run or runId, then pass each session to parse. parse first lets RestapiUtility fill every
 * constant whose string lacks a trailing "*" by calling the matching getter. It then fills the
 * starred constants from nested data: the first operational status, the four SP interface ids and
 * a joined list of LUN pairs.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.service.ReplicationSessionService;
import com.emc.pie.adapters.kh.sr.replicationSession.ReplicationSession;
import com.emc.pie.adapters.kh.sr.replicationSession.lunMemberReplication;
import com.emc.sra.platform.IArrayConnection;

import java.util.EnumMap;
import java.util.List;

import org.apache.log4j.Logger;

public enum ReplicationSessionInstanceRestapi implements IVnxeRestapi {
    ID("id", 0),
    NAME("name", 1),
    RPO("maxTimeOutOfSync", 2),
    SYNC_STATE("syncState", 3),
    /**
     * A trailing "*" makes RestapiUtility skip a constant, so these six starred strings are never
     * used as getter names and parse fills them by hand.
     */
    OPERATIONAL_STATUS("operationalStatus*", 4),
    SESSION_TYPE("replicationResourceType", 5),
    LOCAL_ROLE("localRole", 15),
    SOURCE_RESOURCE("srcResourceId", 16),
    DESTINATION_RESOURCE("dstResourceId", 19),
    SOURCE_SPA_INTERFACE("Source SP-A interface*", 17),
    SOURCE_SPB_INTERFACE("Source SP-B interface*", 18),
    DESTINATION_SPA_INTERFACE("Destination SP-A interface*", 20),
    DESTINATION_SPB_INTERFACE("Destination SP-B interface*", 21),
    SYNC_PROGRESS("syncProgress", 23),
    SYNC_TRANSER_TIME_REMAINING("currentTransferEstRemainTime", 26),
    ELEMENT_PAIRS("lunMemberReplicationCollection*", 28);

    private String value;
    private int index;

    private static Logger logger = Logger.getLogger(ReplicationSessionInstanceRestapi.class);

    private static final ReplicationSessionService replicationService = new ReplicationSessionService();

    private ReplicationSessionInstanceRestapi(String value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
	public int index() {
        return index;
    }

    @Override
	public String toString() {
        return value;
    }

    /*
     * REST API - Get a collection of replicationSession instances
     */
    public static List<ReplicationSession> run(IArrayConnection c) {
        // The connection must be a VNXeRestapiConnection and readAll's result must be a List, or
        // these casts throw ClassCastException.
        List<ReplicationSession> replicationSessions  = (List<ReplicationSession>) replicationService.readAll(((VNXeRestapiConnection) c).getRestapiConnection());
        return replicationSessions;
    }
    
    /*
     * REST API - Get the instance of a replicationSession of a given ID
     */
    public static ReplicationSession runId(IArrayConnection c, String id) {
    	ReplicationSession result = replicationService.readSingle(((VNXeRestapiConnection) c).getRestapiConnection(), id);
        return result;
    }

    public static EnumMap<ReplicationSessionInstanceRestapi, String> parse(ReplicationSession replicationInstance) {
        logger.debug("Parsing ReplicationSessionInstanceRestapi restapi instance...");

        EnumMap<ReplicationSessionInstanceRestapi, String> result =
          new RestapiUtility<ReplicationSession>().parse(replicationInstance, ReplicationSessionInstanceRestapi.class);
        
        // special case parsing
        List<Long> operationStatusCollection = (List) replicationInstance.getoperationalstatusCollection();
        // Only the first status code is kept, as its string form; with a null or empty collection
        // OPERATIONAL_STATUS stays absent from the map.
        if ((null!=operationStatusCollection) && (!operationStatusCollection.isEmpty())) {
        	result.put(OPERATIONAL_STATUS, operationStatusCollection.get(0).toString());
        }
        
        // The four interface ids come from nested interface objects rather than from a getter
        // named after the constant.
        result.put(SOURCE_SPA_INTERFACE, replicationInstance.getsrcspainterface().getid().toString());
        result.put(SOURCE_SPB_INTERFACE, replicationInstance.getsrcspbinterface().getid().toString());
        result.put(DESTINATION_SPA_INTERFACE, replicationInstance.getdstspainterface().getid().toString());
        result.put(DESTINATION_SPB_INTERFACE, replicationInstance.getdstspbinterface().getid().toString());
        
        // concatenate all the lun pairs
        List<lunMemberReplication> members = (List<lunMemberReplication>) replicationInstance.getlunMemberReplicationCollection();
        if ((members!=null)&&(!members.isEmpty())){
            StringBuffer elementPairs = new StringBuffer();
            for(lunMemberReplication member : members){
                elementPairs.append(member.getsrcLunId().value()).append("->").append(member.getdstLunId().value()).append(",");
            }
            // Each pair is appended as source->destination plus a comma, so the last character is
            // cut: members (L1, L2) and (L3, L4) build "L1->L2,L3->L4," and store "L1->L2,L3->L4".
            // With no members ELEMENT_PAIRS stays absent.
            result.put(ELEMENT_PAIRS,elementPairs.substring(0,elementPairs.length()-1));
        }
        
        return result;
    }
}
