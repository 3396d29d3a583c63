/*
 * Reads the array's system record over REST and turns its fields into a string map. run returns
 * the first non-null system instance, and parse hands it to RestapiUtility with these constants as
 * the field list.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.service.SystemService;
import com.emc.sra.platform.IArrayConnection;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public enum SystemRestapi implements IVnxeRestapi
{
	/**
	 * Each constant pairs a REST attribute name with the position that index() reports.
	 */
	SYSTEM_NAME ("name", 0),
	MODEL("model", 1),
	PLATFORM_TYPE("platform",2),
	PRODUCT_SERIAL_NUMBER("serialNumber", 3);
	
	/**
	 * Returns the attribute name, so parse produces keys such as "model" rather than "MODEL".
	 */
	@Override
	public String toString() {
		return command;
	}
	
	private String command;
	private int index;
	SystemRestapi(String command, int index){
		this.command=command;
		this.index=index;
	}
	
	@Override
	public int index(){
		return index;
	}
	
	private static Logger logger = Logger.getLogger(SystemRestapi.class);
	
	/**
	 * Returns null when the service yields no non-null instance; the connection's test relies on
	 * this.
	 */
	public static com.emc.pie.adapters.kh.system.System run(IArrayConnection c){
		SystemService service = new SystemService();
		Iterable<com.emc.pie.adapters.kh.system.System> instances = service.readAll(((VNXeRestapiConnection) c).getRestapiConnection());
		for(com.emc.pie.adapters.kh.system.System instance: instances){
			if (instance != null){
				return instance;
			}
		}
		
		return null;
	}
	
	/**
	 * Re-keys the EnumMap by attribute name; for example MODEL becomes "model". Only fields that
	 * util.parse returns appear in the result.
	 */
	public static Map<String,String> parse(com.emc.pie.adapters.kh.system.System instance){
		logger.debug("Parsing system restapi instance...");
		Map<String, String> resultMap = new HashMap<String, String>();
		RestapiUtility<com.emc.pie.adapters.kh.system.System> util = new RestapiUtility<com.emc.pie.adapters.kh.system.System>();
		EnumMap<SystemRestapi,String> result = util.parse(instance, SystemRestapi.class);
		//reformat result
		for(Map.Entry<SystemRestapi, String> e:result.entrySet()){
			resultMap.put(e.getKey().toString(), e.getValue());
		}
		return resultMap;
	}

}
