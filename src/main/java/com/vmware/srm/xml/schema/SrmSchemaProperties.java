/*
 * Gives the names of the request and response binding packages and locates their XML schema files
 * on the classpath.
 */
package com.vmware.srm.xml.schema;

import java.net.URL;

public class SrmSchemaProperties {

	public static final String REQUEST_CONTEXT = "com.vmware.srm.xml.request";
	public static final String RESPONSE_CONTEXT = "com.vmware.srm.xml.response";
	private static final String SCHEMA_LOCATION = "/com/vmware/srm/xml/schema/";
	private static final String REQUEST_SCHEMA = String.format("%s%s", SCHEMA_LOCATION, "sraRequest.xsd");
	private static final String RESPONSE_SCHEMA = String.format("%s%s", SCHEMA_LOCATION, "sraResponse.xsd");

	/**
	 * The leading slash makes getResource search from the classpath root, and a missing file
	 * leaves this null.
	 */
	public static final URL REQUEST_SCHEMA_URL = SrmSchemaProperties.class.getResource(REQUEST_SCHEMA);
	public static final URL RESPONSE_SCHEMA_URL = SrmSchemaProperties.class.getResource(RESPONSE_SCHEMA);
}
