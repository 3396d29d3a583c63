/*
 * Runs the local naviseccli tool once per request, passing host, user and password on each command
 * line, so no session is held and closing does nothing. openConnection must run first because it
 * sets the tool name and credentials; it probes with arrayname and turns known failure text into
 * IOExceptions. execCommand returns trimmed stdout lines and logs errors rather than throwing
 * them, while runCommand captures stdout and stderr into a CommandOutput, or returns null when the
 * process cannot be run or read.
 */
package com.emc.util.net;

import com.emc.pie.commons.lang.EmcExceptionUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

@Deprecated
public class NaviseccliConnection {
  static Logger logger = Logger.getLogger(NaviseccliConnection.class);
  String hostname;
  String username;
  String password;
  String basecommand;    
  
  public boolean openConnection(String hostname, String user, String pw) throws IOException {
    basecommand = "naviseccli";
    this.hostname = hostname;
    username = user;
    password = pw;
    try
    {
      String authCommand = "arrayname";
      
      CommandOutput output = runCommand(authCommand);
      // runCommand returns null only after it has caught and logged an exception.
      if (output == null) {
        throw new IOException("Unable to run " + basecommand + ".");
      }
      
      // Output text is checked in order: authentication failure first, then three unreachable-host
      // signs, including empty stdout with non-empty stderr; anything else counts as success.
      if (output.stdout.contains("Authentication failed.")) {
        throw new IOException("Authentication failure, invalid user name or password.");
      }
      if (output.stdout.startsWith("Could not connect to the specified host") 
       || (output.stdout.isEmpty() && !output.stderr.isEmpty())
       || output.stdout.startsWith("A network error occurred")) {
        throw new IOException("Host not reachable.");
      }
      return true;
    }
    catch(IOException ioex) {
      // Logged here and rethrown unchanged, so callers still see the specific message.
      logger.error(ioex.toString() + " in " + EmcExceptionUtils.getStackTrace(ioex));
      throw ioex;
    }
    catch( ConnectionTerminatedException cex) {
      return false;
    }
  }

  public void closeConnection() {
    // Nothing Done Here
  }

  /**
   * Builds an argument array, so no shell parses it. The command is split on whitespace only:
   * "getagent -ver" becomes naviseccli -h host -user u -password p -scope 0 getagent -ver, and
   * quoted arguments that contain spaces are split too.
   */
  private String[] buildCommandLine(String command) {
    List<String> args = new ArrayList<String>();
    args.add(basecommand);
    args.add("-h");
    args.add(hostname);
    args.add("-user");
    args.add(username);
    args.add("-password");
    args.add(password);
    args.add("-scope");
    args.add("0");
    StringTokenizer tokens = new StringTokenizer(command);
    while (tokens.hasMoreTokens()) {
      args.add(tokens.nextToken());
    }
    return args.toArray(new String[args.size()]);
  }
  
  public void dispose() {
    closeConnection();     
  }
 
  /**
   * stderr is opened but not read; any exception is logged, and the output gathered so far is
   * returned, which may be empty.
   */
  public String execCommand(String command) {
    StringBuilder strReturn = new StringBuilder();
    logger.debug(String.format("%s Executing command:  %s", this.hostname, command.trim()));
    
    try {
      Runtime rt = Runtime.getRuntime();
      Process pr = rt.exec(buildCommandLine(command));
      
      BufferedReader stdoutReader = new BufferedReader(new InputStreamReader(pr.getInputStream()));
      @SuppressWarnings("unused")
      BufferedReader stderrReader = new BufferedReader(new InputStreamReader(pr.getErrorStream()));
      String line = null;
      while ((line = stdoutReader.readLine()) != null) {
        strReturn.append(line.trim());
        strReturn.append("\n");
      }
    }
    catch (Exception e) {
      logger.error(e.toString() + " in " + EmcExceptionUtils.getStackTrace(e));
    }
    finally {
      logger.debug(String.format("%s Command result: %s", this.hostname, strReturn.toString().trim()));
    }
    return strReturn.toString();
  }  
  
  /**
   * Reads stdout to its end before reading stderr; each line is trimmed and ends with a newline.
   */
  public CommandOutput runCommand(String command) {
    StringBuilder strReturn = new StringBuilder();
    StringBuilder strReturnErr = new StringBuilder();
    CommandOutput output = null;
    
    logger.debug(String.format("%s Executing command:  %s", this.hostname, command.trim()));
    try {      
      Runtime rt = Runtime.getRuntime();
      Process pr = rt.exec(buildCommandLine(command));
      
      BufferedReader stdoutReader = new BufferedReader(new InputStreamReader(pr.getInputStream()));
      BufferedReader stderrReader = new BufferedReader(new InputStreamReader(pr.getErrorStream()));
      String line = null;

      while ((line = stdoutReader.readLine()) != null) {
        strReturn.append(line.trim());
        strReturn.append("\n");
      }
      while ((line = stderrReader.readLine()) != null) {
        strReturnErr.append(line.trim());
        strReturnErr.append("\n");
      }
      
      output = new CommandOutput(strReturn.toString(), strReturnErr.toString());
    }
    catch(Exception e) {
      logger.error(e.toString() + " in " + EmcExceptionUtils.getStackTrace(e));
    }

    return output;
  }
}
