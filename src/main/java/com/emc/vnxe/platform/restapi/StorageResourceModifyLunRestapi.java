/*
 * Changes which hosts can reach a LUN or its snapshots over the REST API. Each setter turns the
 * requested host list, or the LUN's current hosts when the list is empty, into a host-to-access
 * map that also keeps the other kind of access a host already has. It sends the map through the
 * service that matches the LUN type and waits on the shared JobService until any returned job
 * completes.
 */
package com.emc.vnxe.platform.restapi;

import com.emc.pie.adapters.kh.HostLunAccessEnum;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.job.Job;
import com.emc.pie.adapters.kh.service.JobService;
import com.emc.pie.adapters.kh.service.LunService;
import com.emc.pie.adapters.kh.service.VmwareBlockDatastoreService;
import com.emc.sra.platform.IArrayConnection;
import com.emc.vnxe.platform.lun.Lun;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class StorageResourceModifyLunRestapi {

	private static Logger logger = Logger
			.getLogger(StorageResourceModifyLunRestapi.class);
	/**
	 * Shared by both setters to poll the jobs that modify calls return.
	 */
	private static final JobService jobService = new JobService();

	// hosts is a comma-separated list of host ids; each host is mapped to an
	// access type from HostLunAccessEnum
	public static boolean setLunHosts(IArrayConnection c, Lun lun, String hosts) {
		logger.debug("set Lun hosts...");
		// The host fields are comma-separated; "".split(",") yields one empty string and "a,,b"
		// yields an empty middle entry, which is why the loops skip empty ids.
		List<String> currentHosts = Arrays
				.asList(lun.getLunHosts().split(","));
		List<String> snapHosts = Arrays.asList(lun.getSnapHosts().split(","));
		HashMap<String, HostLunAccessEnum> hostIDsToAccess = new HashMap<String, HostLunAccessEnum>();
		if (hosts != null && !hosts.isEmpty()) {

			List<String> newHosts = Arrays.asList(hosts.split(","));
			for (String host : newHosts) {
				if (host.isEmpty()) {
					continue;
				}
				// A listed host that already sees snapshots keeps that and gains production
				// access. For example, with snap hosts "h2" and hosts "h2,h3", h2 maps to BOTH and
				// h3 to PRODUCTION; only the listed hosts enter the map.
				if (snapHosts.contains(host)) {
					hostIDsToAccess.put(host, HostLunAccessEnum.BOTH);
				} else {
					hostIDsToAccess.put(host, HostLunAccessEnum.PRODUCTION);
				}
			}
		} else {
			// With no hosts given, every current LUN host loses production access but keeps
			// snapshot access if it had it.
			for (String host : currentHosts) {
				if (host.isEmpty()) {
					continue;
				}
				if (snapHosts.contains(host)) {
					hostIDsToAccess.put(host, HostLunAccessEnum.SNAPSHOT);
				} else {
					hostIDsToAccess.put(host, HostLunAccessEnum.NONE);
				}
			}
		}

		// An empty map means there is nothing to send, which counts as success.
		if (hostIDsToAccess.size() == 0) {
			return true;
		}

		// The connection must be a VNXeRestapiConnection, or this cast throws ClassCastException.
		RestConnection connection = ((VNXeRestapiConnection) c)
				.getRestapiConnection();

		Job job = null;

		if (lun.isVMFSBlockDatastore()) {
			VmwareBlockDatastoreService service = new VmwareBlockDatastoreService();
			Map<String, Object> details = service
					.setModifyInputs(hostIDsToAccess);
			job = service.modify(connection, lun.storageResource(), details);

		}
		// These checks are not exclusive; if both held, the standalone LUN call would run second
		// and its job would be the one checked.
		if (lun.isStandaloneLUN()) {
			LunService service = new LunService();

			Map<String, Object> details = service
					.setModifyInputs(hostIDsToAccess);
			job = service.modify(connection, lun.storageResource(), details);
		}

		// A null job means neither LUN type matched, so nothing was sent.
		if (job == null) {
			return false;
		}
		// An empty job id means there is no job to wait on, so the change is taken as done.
		if (job.getid().value().isEmpty()) {
			return true;
		} else {
			return jobService.checkForComplete(connection, job.getid().value());
		}
	}

	/**
	 * Mirrors setLunHosts with the roles swapped: listed hosts gain snapshot access (BOTH if they
	 * are already LUN hosts), and an empty list drops snapshot access from current snapshot hosts
	 * while keeping production access.
	 */
	public static boolean setSnapHosts(IArrayConnection c, Lun lun,
			String hosts) {
		logger.debug("set snap hosts...");
		List<String> currentHosts = Arrays.asList(lun.getSnapHosts().split(
				","));
		List<String> lunHosts = Arrays.asList(lun.getLunHosts().split(","));
		HashMap<String, HostLunAccessEnum> hostIDsToAccess = new HashMap<String, HostLunAccessEnum>();
		if (hosts != null && !hosts.isEmpty()) {
			List<String> newHosts = Arrays.asList(hosts.split(","));
			for (String host : newHosts) {
				if (host.isEmpty()) {
					continue;
				}
				if (lunHosts.contains(host)) {
					hostIDsToAccess.put(host, HostLunAccessEnum.BOTH);
				} else {
					hostIDsToAccess.put(host, HostLunAccessEnum.SNAPSHOT);
				}
			}
		} else {
			for (String host : currentHosts) {
				if (host.isEmpty()) {
					continue;
				}
				if (lunHosts.contains(host)) {
					hostIDsToAccess.put(host, HostLunAccessEnum.PRODUCTION);
				} else {
					hostIDsToAccess.put(host, HostLunAccessEnum.NONE);
				}
			}
		}
		
		// Same early success as in setLunHosts when no host ids survive the empty-entry filter.
		if (hostIDsToAccess.size() == 0) {
			return true;
		}

		RestConnection connection = ((VNXeRestapiConnection) c)
				.getRestapiConnection();
		Job job = null;
		if (lun.isVMFSBlockDatastore()) {
			VmwareBlockDatastoreService service = new VmwareBlockDatastoreService();
			Map<String, Object> details = service
					.setModifyInputs(hostIDsToAccess);
			job = service.modify(connection, lun.storageResource(), details);
		}
		if (lun.isStandaloneLUN()) {
			LunService service = new LunService();
			Map<String, Object> details = service
					.setModifyInputs(hostIDsToAccess);
			job = service.modify(connection, lun.storageResource(), details);
		}

		if (job == null) {
			return false;
		}

		if (job.getid().value().isEmpty()) {
			return true;
		} else {
			return jobService.checkForComplete(connection, job.getid().value());
		}
	}
}
