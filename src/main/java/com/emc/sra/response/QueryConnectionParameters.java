/*
 * Builds the connection section of the response, with titles, hints and ids, from a resource
 * bundle loaded once when the class is initialised. Each ConnectionParameters constant holds a key
 * prefix; the bundle key is that prefix plus ".id", ".title" or ".hint". getConnectionParameters
 * combines the CONNECTION, USERNAME, PASSWORD and ADDRESS entries into one Connection object, and
 * QueryStringsBuilder reuses the same Localizable values.
 */
package com.emc.sra.response;

import com.vmware.srm.xml.response.Addresses;
import com.vmware.srm.xml.response.Connection;
import com.vmware.srm.xml.response.Localizable;
import com.vmware.srm.xml.response.NamedParameter;
import com.vmware.srm.xml.response.Parameter;

import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Supports building queryConnectionParameter.
 * 
 */
public class QueryConnectionParameters {

    /**
     * Looked up by ResourceBundle.getBundle at class initialisation; each getString call below
     * throws MissingResourceException if its key is absent from the bundle.
     */
    private static final ResourceBundle connection = ResourceBundle.getBundle("com/emc/sra/SraProperties");
    private static Logger m_logger = Logger.getLogger(QueryConnectionParameters.class);

    /**
     * Enum class to add/get/update query connection parameters easily
     * 
     */
    public enum ConnectionParameters {
        /**
         * Each constant's key is a prefix. For example, USERNAME's title is looked up under
         * "emcstorage.username.title".
         */
        CONNECTION("emcstorage.connection"), USERNAME("emcstorage.username"), PASSWORD(
                "emcstorage.password"), ADDRESS("emcstorage.address");

        private String m_key;
        private static final String TITLE = ".title";
        private static final String HINT = ".hint";
        private static final String ID = ".id";

        ConnectionParameters(String key) {
            m_key = key;
        }

        /**
         * @return the key
         */
        @Override
        public String toString() {
            return m_key;
        }

        /**
         * Reads the bundle value stored under the key plus ".id"; for CONNECTION that is
         * "emcstorage.connection.id".
         */
        public String id() {
            return connection.getString(m_key + ID);
        }

        public String title() {
            return connection.getString(m_key + TITLE);
        }

        public String hint() {
            return connection.getString(m_key + HINT);
        }

        /**
         * Returns the bundle key itself, not its value, so the Localizable string id stays stable
         * whatever text the bundle supplies.
         */
        public String hintId() {
            return m_key + HINT;
        }

        public String titleId() {
            return m_key + TITLE;
        }

        /**
         * Pairs the title key, as the string id, with its bundle text, so a queryStrings response
         * can publish the same id and value.
         */
        public Localizable localizedTitle() {
            Localizable l = new Localizable();
            l.setStringId(titleId());
            l.setValue(title());
            return l;
        }

        public Localizable localizedHint() {
            Localizable l = new Localizable();
            l.setStringId(hintId());
            l.setValue(hint());
            return l;
        }
    }

    /**
     * Returns Connection object
     * 
     * @return connection parameters for the response
     */
    public static Connection getConnectionParameters() {
        m_logger.info("'SRA' getConnectionParameters");
        Connection connection = new Connection();

        // Only the connection and the address get an id from the bundle; username and password
        // carry a title and hint only.
        connection.setId(ConnectionParameters.CONNECTION.id());
        connection.setHint(ConnectionParameters.CONNECTION.localizedHint());
        connection.setTitle(ConnectionParameters.CONNECTION.localizedTitle());

        // Connection.password
        Parameter password = new Parameter();
        password.setHint(ConnectionParameters.PASSWORD.localizedHint());
        password.setTitle(ConnectionParameters.PASSWORD.localizedTitle());
        connection.setPassword(password);

        // Connection.username
        Parameter username = new Parameter();
        username.setHint(ConnectionParameters.USERNAME.localizedHint());
        username.setTitle(ConnectionParameters.USERNAME.localizedTitle());
        connection.setUsername(username);

        // Connection.address
        Addresses addressCollection = new Addresses();
        NamedParameter address = new NamedParameter();
        address.setId(ConnectionParameters.ADDRESS.id());
        address.setHint(ConnectionParameters.ADDRESS.localizedHint());
        address.setTitle(ConnectionParameters.ADDRESS.localizedTitle());
        addressCollection.getAddress().add(address);
        connection.setAddresses(addressCollection);

        return connection;
    }
}
