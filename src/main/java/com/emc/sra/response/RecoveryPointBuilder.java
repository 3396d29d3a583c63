/*
 * Turns snapshot data, or just an id, into a RecoveryPoint response element that carries an id, an
 * XML time and the fixed name Latest. build(Snapshot) picks a helper by the snapshot's runtime
 * type and returns null for any other Snapshot type. Both helpers fill the same fields in the same
 * way. If the XML datatype factory cannot be created, the error is logged and the point is
 * returned with no time instead of failing.
 */
package com.emc.sra.response;

import com.emc.sra.DeviceSnapshot;
import com.emc.sra.GroupSnapshot;
import com.emc.sra.Snapshot;
import com.emc.pie.commons.lang.EmcExceptionUtils;
import com.vmware.srm.xml.response.RecoveryPoint;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

public class RecoveryPointBuilder
{
	public static Logger logger = Logger.getLogger(RecoveryPointBuilder.class);

	public static RecoveryPoint build(Snapshot snapshot)
	{
		if (snapshot instanceof DeviceSnapshot)
		{
			return buildDeviceRecoveryPoint(snapshot);
		}
		else if (snapshot instanceof GroupSnapshot)
		{
			return buildGroupRecoveryPoint(snapshot);
		}
		else
		{
			return null;
		}
	}

	private static RecoveryPoint buildDeviceRecoveryPoint(Snapshot snapshot)
	{
		// Convert epoch time to XML Calendar type:
		GregorianCalendar gcal = new GregorianCalendar();
		// The timestamp is treated as milliseconds since the epoch, which is what the Date
		// constructor expects. The calendar keeps the JVM default time zone.
		gcal.setTime(new Date(snapshot.timestamp()));
		XMLGregorianCalendar time = null;
		try
		{
			time = DatatypeFactory.newInstance().newXMLGregorianCalendar(gcal);
		}
		catch (DatatypeConfigurationException dce)
		{
			logger.error(EmcExceptionUtils.getMessageAndTrace(dce));
		}

		RecoveryPoint recoveryPoint = new RecoveryPoint();
		recoveryPoint.setId(snapshot.recoveryPointId());
		// The time is null here if the factory failed above.
		recoveryPoint.setTime(time);
		// Every point built by this class carries this same name, whatever the snapshot.
		recoveryPoint.setName("Latest");
		
		return recoveryPoint;
	}

	private static RecoveryPoint buildGroupRecoveryPoint(Snapshot snapshot)
	{
		// Convert epoch time to XML Calendar type:
		GregorianCalendar gcal = new GregorianCalendar();
		// Uses the same epoch-millisecond conversion as the device case.
		gcal.setTime(new Date(snapshot.timestamp()));
		XMLGregorianCalendar time = null;
		try
		{
			time = DatatypeFactory.newInstance().newXMLGregorianCalendar(gcal);
		}
		catch (DatatypeConfigurationException dce)
		{
			logger.error(EmcExceptionUtils.getMessageAndTrace(dce));
		}

		RecoveryPoint recoveryPoint = new RecoveryPoint();
		recoveryPoint.setId(snapshot.recoveryPointId());
		recoveryPoint.setTime(time);
		recoveryPoint.setName("Latest");
		
		return recoveryPoint;
	}

	// Builds a recovery point stamped with the current time.
	public static RecoveryPoint build(String recoveryPointId)
	{
		// The calendar starts at the current moment, so the recovery point reflects when this call
		// ran, not any snapshot time.
		GregorianCalendar gcal = (GregorianCalendar) GregorianCalendar.getInstance();
		XMLGregorianCalendar time = null;
		try
		{
			time = DatatypeFactory.newInstance().newXMLGregorianCalendar(gcal);
		}
		catch (DatatypeConfigurationException dce)
		{
			logger.error(EmcExceptionUtils.getMessageAndTrace(dce));
		}

		RecoveryPoint recoveryPoint = new RecoveryPoint();
		recoveryPoint.setId(recoveryPointId);
		recoveryPoint.setTime(time);
		recoveryPoint.setName("Latest");
		
		return recoveryPoint;
	}
}
