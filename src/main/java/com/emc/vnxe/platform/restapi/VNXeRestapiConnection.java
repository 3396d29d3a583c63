/*
 * Adapts a REST session to IArrayConnection. It owns one RestConnectionImpl built from host, user
 * and password, exposes it for the REST callers, and checks reachability by reading the system
 * record.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.RestConnectionImpl;
import com.emc.sra.platform.IArrayConnection;
import com.emc.util.net.CommandOutput;

import org.apache.log4j.Logger;

public class VNXeRestapiConnection  implements IArrayConnection {

	private final String hostname;
	private final RestConnectionImpl connection;
	private static Logger logger = Logger.getLogger(VNXeRestapiConnection.class);
	
	/**
	 * Defaults the port to "443".
	 */
	public VNXeRestapiConnection(String host, String user, String psd) {
		connection = new RestConnectionImpl(host, user, psd, "443");
		hostname = host;
	}
	
	public VNXeRestapiConnection(String host, String user, String psd, String port) {
		connection = new RestConnectionImpl(host, user, psd, port);
		hostname = host;
	}
	
	/**
	 * Neither execCommand overload runs anything here; both return null.
	 */
	@Override
	public CommandOutput execCommand(String arg0) {
		return null;
	}

	@Override
	public CommandOutput execCommand(String arg0, boolean arg1) {
		return null;
	}

	/**
	 * Succeeds only when a system record comes back with a non-empty id.
	 */
	@Override
	public boolean testConnection() {
		com.emc.pie.adapters.kh.system.System sys = SystemRestapi.run(this);
		if(sys == null || sys.getid().value().isEmpty())
			return false;
		return true;
	}
	
	public RestConnectionImpl getRestapiConnection() {
		return this.connection;
	}
}
