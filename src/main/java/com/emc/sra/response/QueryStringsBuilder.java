/*
 * Assembles the queryStrings response: a locale plus a list of id/value strings gathered from the
 * adapter name and vendor, the global error and warning definitions, each enabler's own
 * definitions and opaque connection parameters, the adapter info and the connection parameters.
 * build() fills the instance's Strings object in that order and returns it. The addString
 * overloads reduce Localizable and Parameter values to Strings.String entries and skip duplicates.
 * The static helpers produce the fixed adapter strings that other builders, such as the
 * capabilities builder, reuse as Localizable values.
 */
package com.emc.sra.response;

import com.emc.sra.SraConstants;
import com.emc.sra.enabler.Enabler;
import com.emc.sra.error_handling.ErrorDefinitions;
import com.emc.sra.error_handling.WarningBuilder;
import com.vmware.srm.xml.request.QueryStringsParameters;
import com.vmware.srm.xml.response.AdapterInfo;
import com.vmware.srm.xml.response.Connection;
import com.vmware.srm.xml.response.ErrorDefinition;
import com.vmware.srm.xml.response.Localizable;
import com.vmware.srm.xml.response.NamedParameter;
import com.vmware.srm.xml.response.Opaques;
import com.vmware.srm.xml.response.Parameter;
import com.vmware.srm.xml.response.Strings;
import com.vmware.srm.xml.response.WarningDefinition;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Helper class for QueryStringsResponse
 * 
 */
public class QueryStringsBuilder {
    private static Logger m_logger = Logger.getLogger(QueryStringsBuilder.class);

    /**
     * The response being built; it is created in the constructor and returned by build().
     */
    Strings m_response;
    private QueryStringsParameters m_parameters;
    private List<Enabler> m_enablers;

    public QueryStringsBuilder(QueryStringsParameters parameters, List<Enabler> enablers) {
        m_parameters = parameters;
        m_enablers = enablers;
        m_response = new Strings();
    }

    /**
     * Builds Strings object for queryStrings response.
     * 
     * @return Strings response object
     */
    public Strings build() {
        m_logger.info("Building queryStrings Response...");

        // Handle locale
        String locale = m_parameters.getLocale();
        // Any locale other than "en", in any letter case, falls back to "en". A supported locale
        // is echoed as sent, so "EN" stays "EN".
        if(!isLocaleSupported(locale)) {
            m_response.setLocale("en"); //Use en
        } else {
            m_response.setLocale(locale);
        }

        // Handle adapterName and adapterVendor
        m_response.getString().add(adapterName());
        m_response.getString().add(adapterVendor());

        // Handle error definitions
        Map<String, ErrorDefinition> definitions = ErrorDefinitions.build();
        for (ErrorDefinition definiton : definitions.values()) {
            // Both the description and the fix hint of every definition become strings, so the
            // client can resolve either id.
            addString(definiton.getDescription());
            addString(definiton.getFixHint());
        }

        // Handle warning definitions
        WarningBuilder warningBuilder = new WarningBuilder();
        for (WarningDefinition warning : warningBuilder.getAllWarningDefinitions()) {
            addString(warning.getDescription());
            addString(warning.getFixHint());
        }

        // Create opaques
        Opaques opaques = new Opaques();
        // Opaques are threaded through the enablers: each receives the object returned by the
        // previous one and returns the one to use next, so the result after the loop reflects
        // every enabler.
        for (Enabler enabler : m_enablers) {
            // Get opaque connection parameters from enablers.
            opaques = enabler.queryConnectionParameters(opaques);

            // Get error definitions from enablers.
            for (ErrorDefinition errorDefinition : enabler.queryErrorDefinitions()) {
                addString(errorDefinition.getDescription());
                addString(errorDefinition.getFixHint());
            }

            // Get warning definitions from enablers.
            for (WarningDefinition warningDefinition : enabler.queryWarningDefinitions()) {
                addString(warningDefinition.getDescription());
                addString(warningDefinition.getFixHint());
            }
        }

        // Use enablers for info
        AdapterInfo adapterInfo = QueryInfoBuilder.build(m_enablers);
        addString(adapterInfo.getName());
        addString(adapterInfo.getVendor());

        // Use connection for connection params
        Connection connection = QueryConnectionParameters
                .getConnectionParameters();
        addString(connection.getTitle());
        addString(connection.getHint());
        // Username and password are Parameters, so this overload adds their title and hint,
        // skipping either one when it is null.
        addString(connection.getUsername());
        addString(connection.getPassword());
        List<NamedParameter> addresses = connection.getAddresses().getAddress();
        for (NamedParameter address : addresses) {
            addString(address.getHint());
            addString(address.getTitle());
        }

        // Use opaques for the opaque parameters
        if ((opaques != null) && !opaques.getOpaque().isEmpty()) {
            for (NamedParameter parameter : opaques.getOpaque()) {
                addString(parameter.getTitle());
                addString(parameter.getHint());
            }
        }

        return m_response;
    }

    /**
     * Gets String object for <code>com.vmware.srm.xml.response.Strings</code> and
     * convert it to <code>com.vmware.srm.xml.response.Localizable</code>.
     * 
     * @param string
     *            <code>com.vmware.srm.xml.response.Strings</code>
     * @return <code>com.vmware.srm.xml.response.Localizable</code>
     */
    public static Localizable localizedString(Strings.String string) {
        // Copies the id and value into a Localizable, so a response element can reference the same
        // string id that queryStrings publishes.
        Localizable localizedString = new Localizable();
        localizedString.setStringId(string.getId());
        localizedString.setValue(string.getValue());
        return localizedString;
    }

    /**
     * Gets Strings object for response adapterVendor.
     * 
     * @return <code>com.vmware.srm.xml.response.Strings</code>
     */
    public static Strings.String adapterVendor() {
        Strings.String vendor = new Strings.String();
        // The id is fixed and the value is always "EMC"; QueryCapabilitiesBuilder uses this as the
        // vendor of every array model.
        vendor.setId("AdapterVendor");
        vendor.setValue("EMC");
        return vendor;
    }

    /**
     * Gets Strings object for response adapterVersion.
     * 
     * @return <code>com.vmware.srm.xml.response.Strings</code>
     */
    public static Strings.String adapterVersion() {
        Strings.String version = new Strings.String();
        version.setId("AdapterVersion");
        // Built the same way as the name and vendor, with its value taken from
        // SraConstants.VERSION.
        version.setValue(SraConstants.VERSION);
        return version;
    }

    /**
     * Gets Strings object for response adapterName.
     * 
     * @return <code>com.vmware.srm.xml.response.Strings</code>
     */
    public static Strings.String adapterName() {
        Strings.String name = new Strings.String();
        name.setId("AdapterName");
        name.setValue(SraConstants.SRA_NAME);
        return name;
    }

    /**
     * Converts a Localizable into a Strings.String entry and hands it to the de-duplicating
     * overload.
     */
    private void addString(Localizable localizeable) {
        Strings.String string = new Strings.String();
        string.setId(localizeable.getStringId());
        string.setValue(localizeable.getValue());
        addString(string);
    }

    private void addString(Parameter parameter) {
        Localizable title = parameter.getTitle();
        Localizable hint = parameter.getHint();
        if (title != null) {
            addString(title);
        }
        if (hint != null) {
            addString(hint);
        }
    }

    /**
     * Duplicates are detected through the list's contains, that is, equality of Strings.String, so
     * a repeated id and value is stored once. A null string is logged and skipped, not treated as
     * an error.
     */
    private void addString(Strings.String string) {
        if (string != null) {
            if (!m_response.getString().contains(string)) {
                m_response.getString().add(string);
            }
        } else {
            m_logger.error("Could not add string to queryStrings response: string was null.");
        }
    }

    private boolean isLocaleSupported(String locale) {
        // Only "en" is accepted, compared without regard to case; every other value is reported as
        // unsupported.
        if(locale.equalsIgnoreCase("en")) {
            return true;
        }

        return false;
    }
}
