/*
 * Turns a resource bundle of key.desc, key.hint and key.code entries into maps from each key
 * prefix to a definition holding a localised description, a localised fix hint and a numeric code.
 * buildErrorMap does the reading, getErrorDefinitions returns its result directly, and
 * getWarningDefinitions copies each entry's three fields into a WarningDefinition. Nothing is
 * cached, so every call rereads the bundle.
 */
package com.emc.sra.vnxe.util;

import com.vmware.srm.xml.response.ErrorDefinition;
import com.vmware.srm.xml.response.Localizable;
import com.vmware.srm.xml.response.WarningDefinition;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Class to build error and warning definitions
 */
public class ErrorAndWarningBuilder {

    private static Logger logger = Logger.getLogger( ErrorAndWarningBuilder.class );

    /**
     * Given a resource as input (res), try and build a data structure
     * of ErrorDefinition objects, with the fields populated from 
     * the resource bundle.
     * 
     * @param res
     * @return Map<String,ErrorDefinition> relating error IDs to definitions
     */
    public static Map<String,ErrorDefinition> getErrorDefinitions(ResourceBundle res) {
        return buildErrorMap( res );
    }

    /**
     * The same Localizable objects from each ErrorDefinition are set on the new WarningDefinition
     * under the same key, so they are shared rather than copied.
     */
    public static Map<String,WarningDefinition> getWarningDefinitions(ResourceBundle res) {
        Map<String,WarningDefinition> warnings = new HashMap<String, WarningDefinition>();
        for (Map.Entry<String,ErrorDefinition> e : buildErrorMap( res ).entrySet()) {
            WarningDefinition w = new WarningDefinition();
            w.setDescription( e.getValue().getDescription() );
            w.setFixHint( e.getValue().getFixHint() );
            w.setCode( e.getValue().getCode() );
            warnings.put( e.getKey(), w );
        }
        return warnings;
    }


    /**
     * toString returns the suffix, so concatenation such as k + Type.DESC yields the full bundle
     * key, for example SNAPSHOT.already_exists.desc.
     */
    public enum Type {
        DESC(".desc"),
        HINT(".hint"),
        CODE(".code");
        private String value;
        Type(String value) {
            this.value = value;
        }
        public String value() {return value;}
        public String toString() {return value;}
    }

    public static Localizable createLocalizeable(String id, String value) {
        final Localizable localizeableError = new Localizable();
        localizeableError.setStringId( id );
        localizeableError.setValue( value );
        return localizeableError;

    }

    public static ErrorDefinition createErrorDefinition(Localizable description, 
            Localizable hint, 
            BigInteger code) {
        final ErrorDefinition errorDefinition = new ErrorDefinition();
        errorDefinition.setDescription( description );
        errorDefinition.setFixHint( hint );
        errorDefinition.setCode( code );
        return errorDefinition;
    }

    private static Map<String, ErrorDefinition> buildErrorMap(ResourceBundle res) {
        Map<String, ErrorDefinition> errorMap = new HashMap<String, ErrorDefinition>();

        // Collect the entry keys by their "desc" properties.
        List<String> keys = new ArrayList<String>();
        for (String k : res.keySet()) {
            if (k.endsWith( Type.DESC.toString() )) {
                // Cuts the key at the first occurrence of the suffix, so NFS_FILTER.format.desc
                // gives NFS_FILTER.format.
                String kk = k.substring( 0, k.indexOf( Type.DESC.toString() ) );
                if ( ! keys.contains( kk ) ) {
                    keys.add( kk );
                }
            }
        }
        // finally, return a map of error keys to definitions
        try {
            // Every prefix needs all three entries. A missing entry throws
            // MissingResourceException, which ends the whole loop: prefixes visited earlier stay
            // in the map and later ones are lost, with the order set by keySet iteration.
            for (String k : keys) {
                final Localizable desc = createLocalizeable( k + Type.DESC, res.getString( k + Type.DESC ) );
                final Localizable hint = createLocalizeable( k + Type.HINT, res.getString( k + Type.HINT ) );
                final String code = res.getString( k + Type.CODE );
                if ( ! errorMap.containsKey( k ) ) {
                    // The code text is parsed as a long, so 1001 becomes BigInteger 1001;
                    // non-numeric text throws NumberFormatException, which is not caught here.
                    errorMap.put( k, createErrorDefinition( desc, hint, BigInteger.valueOf(Long.valueOf( code ))) );
                }
            }
        } catch (MissingResourceException ex) {
            logger.error( "Error locating errors and warnings entry in resource: " + res.toString() );
        }
        return errorMap;
    }
}
