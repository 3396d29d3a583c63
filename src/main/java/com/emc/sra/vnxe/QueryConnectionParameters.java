/*
 * Describes the connection parameters offered to the caller. Each enum constant derives its id,
 * title and hint from a resource bundle named after this class, using its key plus ".id", ".title"
 * or ".hint". getConnectionParameters appends only the optional FILTER parameter, built from those
 * bundle entries, to the given or a new Opaques.
 */
package com.emc.sra.vnxe;

import com.vmware.srm.xml.response.Localizable;
import com.vmware.srm.xml.response.NamedParameter;
import com.vmware.srm.xml.response.Opaques;

import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class QueryConnectionParameters {

	private static final ResourceBundle connection = ResourceBundle.getBundle(QueryConnectionParameters.class.getName());
	private static Logger m_logger = Logger.getLogger(QueryConnectionParameters.class);

	public static enum ConnectionParameters {

		STORAGE_PORTS_INCLUDE("vnxe.include.storage_ports"), STORAGE_PORTS_EXCLUDE("vnxe.exclude.storage_ports"), FILTER(
				"vnxe.filter");

		private final String m_key;
		private static final String TITLE = ".title";
		private static final String HINT = ".hint";
		private static final String ID = ".id";

		private ConnectionParameters(String key) {
			m_key = key;
		}

		public String toString() {
			return m_key;
		}

		/**
		 * For FILTER this reads the bundle entry "vnxe.filter.id"; a missing entry throws
		 * MissingResourceException.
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

		public String hintId() {
			return m_key + HINT;
		}

		public String titleId() {
			return m_key + TITLE;
		}

		/**
		 * Pairs the bundle key as the string id, such as "vnxe.filter.title", with its resolved
		 * text as the value.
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

	public static Opaques getConnectionParameters(Opaques opaques) {
		m_logger.info("'Unity Block' getConnectionParameters");
		// A null argument is replaced, so callers may pass null; otherwise the given instance is
		// modified and returned.
		if (null == opaques) {
			opaques = new Opaques();
		}

		NamedParameter filter = new NamedParameter();
		filter.setOptional("true");
		filter.setId(ConnectionParameters.FILTER.id());
		filter.setHint(ConnectionParameters.FILTER.localizedHint());
		filter.setTitle(ConnectionParameters.FILTER.localizedTitle());
		opaques.getOpaque().add(filter);

		return opaques;
	}
}
