/*
 * Builds SRM response Error objects for a fixed set of failure conditions. Each constant carries a
 * bundle key and overrides error(). That method scans the error definitions built from the shared
 * resource bundle and takes the first one whose description string id contains the key. It copies
 * that definition's code and fix hint, and sets the description from the bundle entry named key
 * plus ".desc". If nothing matches, it returns ErrorDefinitions.DEFAULT_ERROR(). Every argument0
 * and argument1 override ignores its argument and returns the constant itself, so a call such as
 * REPLICATION_IS_ACTIVE.argument0(x).error() carries no substituted values.
 */
package com.emc.sra.vnxe;

import com.emc.sra.error_handling.ErrorDefinitions;
import com.emc.sra.vnxe.util.ErrorAndWarningBuilder;
import com.vmware.srm.xml.response.Error;
import com.vmware.srm.xml.response.ErrorDefinition;

import java.util.Map;
import java.util.ResourceBundle;

/**
 * Base errors class.
 *
 */
public enum Errors {
    /**
     * The definition map is rebuilt from res on each error() call. Matching uses contains, so any
     * string id that includes "UEMCLI.not_installed" qualifies. If several match, the iteration
     * order of the returned map decides which one wins.
     */
    UEMCLI_NOT_INSTALLED("UEMCLI.not_installed") {

        @Override
        public Errors argument0(String argument) {
            return this;
        }

        @Override
        public Errors argument1(String argument) {
            return this;
        }

        @Override
        public Error error() {
            for(ErrorDefinition e:ErrorAndWarningBuilder.getErrorDefinitions(res).values())
                if(e.getDescription().getStringId().contains(key)){
                    Error error = new Error();
                    error.setCode(e.getCode());
                    // The matched definition must have a fix hint; if getFixHint() returns null,
                    // getValue() throws a NullPointerException here.
                    error.setFixHint(e.getFixHint().getValue());
                    // The description comes from the bundle, not from the matched definition;
                    // getString throws MissingResourceException if the ".desc" entry is absent.
                    error.setDescription(res.getString("UEMCLI.not_installed.desc"));
                    return error;
                }
            // Reached only when no definition's string id contains the key.
            return ErrorDefinitions.DEFAULT_ERROR();
        }
    }, 
    UEMCLI_CERTIFICATE("UEMCLI.certificate") {

        @Override
        public Errors argument0(String argument) {
            return this;
        }

        @Override
        public Errors argument1(String argument) {
            return this;
        }

        @Override
        public Error error() {
            for(ErrorDefinition e:ErrorAndWarningBuilder.getErrorDefinitions(res).values())
                if(e.getDescription().getStringId().contains(key)){
                    Error error = new Error();
                    error.setCode(e.getCode());
                    error.setFixHint(e.getFixHint().getValue());
                    error.setDescription(res.getString("UEMCLI.certificate.desc"));
                    return error;
                }
            return ErrorDefinitions.DEFAULT_ERROR();
        }
    }, 
    REPLICATION_NO_DEVICES("REPLICATION.no_devices") {

        @Override
        public Errors argument0(String argument) {
            return this;
        }

        @Override
        public Errors argument1(String argument) {
            return this;
        }

        @Override
        public Error error() {
            for(ErrorDefinition e:ErrorAndWarningBuilder.getErrorDefinitions(res).values())
                if(e.getDescription().getStringId().contains(key)){
                    Error error = new Error();
                    error.setCode(e.getCode());
                    error.setFixHint(e.getFixHint().getValue());
                    error.setDescription(res.getString("REPLICATION.no_devices.desc"));
                    return error;
                }
            return ErrorDefinitions.DEFAULT_ERROR();
        }
    },    
    /**
     * The constant name does not follow the key prefix; it matches definitions by
     * "REPLICATION.command_run_on_wrong_site".
     */
    COMMAND_RUN_ON_WRONG_SITE("REPLICATION.command_run_on_wrong_site") {

        @Override
        public Errors argument0(String argument) {
            return this;
        }

        @Override
        public Errors argument1(String argument) {
            return this;
        }

        @Override
        public Error error() {
            for(ErrorDefinition e:ErrorAndWarningBuilder.getErrorDefinitions(res).values())
                if(e.getDescription().getStringId().contains(key)){
                    Error error = new Error();
                    error.setCode(e.getCode());
                    error.setFixHint(e.getFixHint().getValue());
                    error.setDescription(res.getString("REPLICATION.command_run_on_wrong_site.desc"));
                    return error;
                }
            return ErrorDefinitions.DEFAULT_ERROR();
        }
    },
    
    FAIL_OVER_WAITING_TIMEOUT("REPLICATION.fail_over_waiting_timeout") {
        @Override
        public Errors argument0(String argument) {
            return this;
        }
        
        @Override
        public Errors argument1(String argument) {
            return this;
        }

        @Override
        public Error error() {
            for(ErrorDefinition e:ErrorAndWarningBuilder.getErrorDefinitions(res).values())
                if(e.getDescription().getStringId().contains(key)){
                    Error error = new Error();
                    error.setCode(e.getCode());
                    error.setFixHint(e.getFixHint().getValue());
                    error.setDescription(res.getString("REPLICATION.fail_over_waiting_timeout.desc"));
                    return error;
                }
            return ErrorDefinitions.DEFAULT_ERROR();
        }
    },

    REPLICATION_ALREADY_FAILED_OVER("REPLICATION.already_failed_over") {
        @Override
        public Errors argument0(String argument) {
            return this;
        }

        @Override
        public Errors argument1(String argument) {
            return this;
        }

        @Override
        public Error error() {
            for(ErrorDefinition e:ErrorAndWarningBuilder.getErrorDefinitions(res).values())
                if(e.getDescription().getStringId().contains(key)){
                    Error error = new Error();
                    error.setCode(e.getCode());
                    error.setFixHint(e.getFixHint().getValue());
                    error.setDescription(res.getString("REPLICATION.already_failed_over.desc"));
                    return error;
                }
            return ErrorDefinitions.DEFAULT_ERROR();
        }
    },

    REPLICATION_IS_ACTIVE("REPLICATION.is_active") {
        @Override
        public Errors argument0(String argument) {
            return this;
        }

        @Override
        public Errors argument1(String argument) {
            return this;
        }

        @Override
        public Error error() {
            for(ErrorDefinition e:ErrorAndWarningBuilder.getErrorDefinitions(res).values())
                if(e.getDescription().getStringId().contains(key)){
                    Error error = new Error();
                    error.setCode(e.getCode());
                    error.setFixHint(e.getFixHint().getValue());
                    error.setDescription(res.getString("REPLICATION.is_active.desc"));
                    return error;
                }
            return ErrorDefinitions.DEFAULT_ERROR();
        }
    };

    /**
     * The bundle is named by this class's fully qualified name and uses the default locale, unlike
     * EnablerConstants, which pins Locale.US. It is initialized after the constants, but it is
     * read only inside methods, so it is set before any error() runs.
     */
    private static ResourceBundle res = ResourceBundle.getBundle(Errors.class.getName());
    /**
     * Set once by the constructor. Each constant body reads it to find its definition and to form
     * its ".desc" bundle key.
     */
    String key = null;

    Errors(String key) {
        this.key = key;
    }

    /**
     * Every constant returns itself, so the argument never affects the resulting Error.
     */
    public abstract Errors argument0(String argument);

    public abstract Errors argument1(String argument);
    
    public abstract Error error();

    /**
     * Reads the same bundle that error() matches against, so the codes returned here agree with
     * those set on the built Error objects.
     */
    public static Map<String, ErrorDefinition> errorDefinitions() {
        return ErrorAndWarningBuilder.getErrorDefinitions(res);
    }
}
