/*
 * Each constant names a warning whose code, fix hint and description come from the resource bundle
 * named after this enum. Callers set message placeholders through argument0 and argument1, which
 * store values on the constant itself, and then call error(). error() finds the matching warning
 * definition built by ErrorAndWarningBuilder and fills in the description. Because each constant
 * is a single shared instance, arguments stay set until overwritten and are seen by every later
 * error() call. warningDefinitions exposes the whole map read from the same bundle.
 */
package com.emc.sra.vnxe;

import com.emc.sra.error_handling.ErrorDefinitions;
import com.emc.sra.vnxe.util.ErrorAndWarningBuilder;
import com.vmware.srm.xml.response.Error;
import com.vmware.srm.xml.response.WarningDefinition;

import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;

public enum Warnings {
   NFS_FILTER_VALIDATION("NFS_FILTER.validation") {
    
      public Warnings argument0(String val) {return this;}
      public Warnings argument1(String val) {return this;}
      
      
      // Scans the definitions rebuilt from the bundle for one whose description id contains this
      // key; for example, the id NFS_FILTER.validation.desc contains NFS_FILTER.validation. It
      // copies that definition's code and hint and uses the plain .desc text, since this warning
      // takes no arguments. It falls back to ErrorDefinitions.DEFAULT_ERROR when nothing matches.
      public Error error() {
         for (WarningDefinition e : ErrorAndWarningBuilder.getWarningDefinitions(res).values()) {
            if (e.getDescription().getStringId().contains( key )) {
                  final Error error = new Error();
                  error.setCode( e.getCode() );
                  error.setFixHint(e.getFixHint().getValue() );
                  
                  error.setDescription(res.getString( "NFS_FILTER.validation" + ".desc"));
                  return error;
            }
         }
         return ErrorDefinitions.DEFAULT_ERROR();
      }
   },
   
   NFS_FILTER_FORMAT("NFS_FILTER.format") {
      
      public Warnings argument0(String val) {return this;}
      public Warnings argument1(String val) {return this;}
         
         public Error error() {
            for (WarningDefinition e : ErrorAndWarningBuilder.getWarningDefinitions(res).values()) {
               if (e.getDescription().getStringId().contains( key )) {
                     final Error error = new Error();
                     error.setCode( e.getCode() );
                     error.setFixHint(e.getFixHint().getValue() );
                     
                     error.setDescription(res.getString( "NFS_FILTER.format" + ".desc"));
                     return error;
               }
         }
         return ErrorDefinitions.DEFAULT_ERROR();
      }
   },
   
   SNAPSHOT_ALREADY_EXISTS("SNAPSHOT.already_exists") {
      // Held on the shared constant, so a value set by one caller remains for the next caller
      // until it is replaced.
      private String arg0;
      private String arg1;
      
      public Warnings argument0(String val) {this.arg0=val; return this;}
      public Warnings argument1(String val) {this.arg1=val; return this;}
      
      public Error error() {
         for (WarningDefinition e : ErrorAndWarningBuilder.getWarningDefinitions(res).values()) {
            if (e.getDescription().getStringId().contains( key )) {
               final Error error = new Error();
               error.setCode( e.getCode() );
               error.setFixHint(e.getFixHint().getValue() );
               
               // MessageFormat puts arg0 into {0} and arg1 into {1} of the bundle pattern; an
               // argument that was never set renders as the text null.
               Object[] messageArguments = {arg0, arg1};
               MessageFormat formatter = new MessageFormat("");
               formatter.applyPattern( res.getString( "SNAPSHOT.already_exists" +".desc"));
               error.setDescription(formatter.format(messageArguments));
               
               
               
               return error;
            }
         }
         return ErrorDefinitions.DEFAULT_ERROR();
      }
   },
   
   
   HOST_MODIFY_ACCESS("HOST_MODIFY_ACCESS.failure"){
	      private String arg0;
	      
	      public Warnings argument0(String val) {this.arg0=val; return this;}
	      // This warning uses only one placeholder, so a second argument is accepted and dropped,
	      // which keeps the chained call shape.
	      public Warnings argument1(String val) {return this;}
	      
	      public Error error() {
	         for (WarningDefinition e : ErrorAndWarningBuilder.getWarningDefinitions(res).values()) {
	            if (e.getDescription().getStringId().contains( key )) {
	               final Error error = new Error();
	               error.setCode( e.getCode() );
	               error.setFixHint(e.getFixHint().getValue() );
	               
	               Object[] messageArguments = {arg0};
	               MessageFormat formatter = new MessageFormat("");
	               formatter.applyPattern( res.getString( "HOST_MODIFY_ACCESS.failure" +".desc"));
	               error.setDescription(formatter.format(messageArguments));
	               
	               
	               
	               return error;
	            }
	         }
	         return ErrorDefinitions.DEFAULT_ERROR();
	      }
	   }
	   ;
   
         
   /**
    * Loaded once when the enum is initialised. The bundle base name is the enum's fully qualified
    * class name, so the properties must sit beside it on the classpath.
    */
   private static ResourceBundle res = ResourceBundle.getBundle( Warnings.class.getName() );
   String key;
   Warnings(String key) {
      this.key = key;
   }
   
   public abstract Warnings argument0(String val);
   public abstract Warnings argument1(String val);

   public abstract Error error();
   /**
    * Rebuilds the map on each call; its keys are the bundle prefixes before .desc.
    */
   public static Map<String,WarningDefinition> warningDefinitions() {
      return ErrorAndWarningBuilder.getWarningDefinitions( res );
   }
}
