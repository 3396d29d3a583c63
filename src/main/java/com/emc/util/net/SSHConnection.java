/*
 * Runs shell commands on a remote host over ch.ethz.ssh2, opening one session per command and
 * prefixing each with an export of NAS_DB=/nas. openConnection must succeed first; execCommand and
 * runCommand throw ConnectionTerminatedException while no connection exists. With a positive
 * timeout, each command schedules a KillTask that force-kills remote processes matching that shell
 * pattern, and closeConnection does the same while runCommand's session field is set. runCommand
 * returns both streams, and an overload retries while the output reports a held lock.
 */
package com.emc.util.net;

import ch.ethz.ssh2.Connection;
import ch.ethz.ssh2.Session;
import ch.ethz.ssh2.StreamGobbler;

import com.emc.pie.commons.lang.EmcExceptionUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class SSHConnection {
  static Logger logger = Logger.getLogger(SSHConnection.class);
  private Connection connection;
  private Session session;
  /**
   * Seconds before a running command's KillTask fires; zero or below schedules none, and 30
   * becomes a 30000 ms delay.
   */
  private int timeout;
  String hostname;
  String username;
  String password;
    
  public SSHConnection(int timeout) {
    this.timeout = timeout;
  }
  
  /**
   * Open an SSH connection to the specified hostname.  Check if user has authenticated
   * successfully or throw an authentication exception. 
   * @param hostname
   * @param user
   * @param pw
   * 
   * @throws AuthenticationFailedException if authentication for the connection fails
   */
  public void openConnection(String hostname, String user, String pw) throws AuthenticationFailedException {
    this.hostname =hostname;
    this.username = user;
    this.password = pw;
    
    boolean isAuthenticated = false;
      try {
        // A rejected password and an IOException from connect or authentication both surface as
        // AuthenticationFailedException; the connection field is already assigned by then, so
        // closeConnection still closes it.
        connection = new Connection(hostname);
        connection.connect();
        isAuthenticated = connection.authenticateWithPassword(user, pw);
        if(!isAuthenticated) {
          throw new AuthenticationFailedException(user, hostname);
        }
      }
      catch(IOException ioex) {
        logger.error(ioex.toString() + " in " + EmcExceptionUtils.getStackTrace(ioex));
        throw new AuthenticationFailedException(user, hostname);
      } 
  }

  /**
   * Close the connection and tag the session and connection objects for garbage collection
   */
  public void closeConnection() {    
    // runCommand sets session and clears it after reading; while it is set, remote processes are
    // killed first, which needs the connection still open.
    if (session != null) {
      try{          
        logger.debug("***** Begin Terminate Processes *****");
        killProcesses();                       
        logger.debug("***** End Terminate Processes *****");
        if (session != null) {
          session.close();
        }
        session = null;
      }
      catch(Exception e) {
        logger.error(e.toString() + " in " + EmcExceptionUtils.getStackTrace(e));
      }
    }
    if (connection != null)
    {
      connection.close();
      connection = null;
    }
  }

  /**
   * Lists remote processes whose args match the shell pattern. For each pid it lists processes
   * again and kill -9s every row whose pid or parent pid equals it, skipping grep's own rows; only
   * direct children are reached, since parentPid never changes.
   */
  private void killProcesses() {
    Session session = null;
    try {
      String psOutput = execCommand("ps -ewo pid,args | grep 'bash -c export NAS_DB=/nas'");
      logger.debug("Shell Process:\r\n" + psOutput);
      String[] processes = psOutput.trim().split("\n");
      
      for (int i = 0; i < processes.length; i++) {
        // execCommand trims each line, so the text before the first whitespace is the pid.
        String pid = processes[i].split("\\s")[0];
        
        if (pid != null) {
          
          String childProcessCmd = String.format("ps -ewo pid,ppid,args | grep %1$s", pid); //read all processes, filter on current one (need children)
          String childProcesses = execCommand(childProcessCmd); 
          logger.debug("Processes:\r\n" + childProcesses);
          String[] processTree = childProcesses.trim().split("\n");
          String parentPid = pid;
          
          // For pid 1234, rows "1234 1 bash -c ..." and "1240 1234 sleep 5" match, so 1234 and
          // 1240 are killed, while "1500 1 foo 81234x" is dropped because neither field equals
          // 1234.
          for (int j = 0; j < processTree.length; j++) {
            String[] fields = processTree[j].split("\\s+");
            if (!processTree[j].toLowerCase().contains("grep") && fields.length > 1
                && (fields[0].equals(parentPid) || fields[1].equals(parentPid))) {
              //now get the full process and parse it out
              pid = processTree[j].split("\\s")[0]; //PID is first position
              
              if (pid != null) {
                String killCommand = String.format("kill -9 %1$s", pid); 
                session = connection.openSession();
                session.execCommand(killCommand);
                logger.debug("Executing Kill Command: " + killCommand);
              } //end if pid is not null
            } //end if process tree does not contain 'grep' (i.e. the current process
          } //end for process tree
        } //end if pid is not null
      } //end for: processe
    } catch (Exception e) {
      logger.error(e.toString() + " in " + EmcExceptionUtils.getStackTrace(e));
    }
    finally {
      if (session != null) {
        session.close();
      }
      session = null;
    }
    
  }
  
  public void dispose() {
    closeConnection();
  }
 
  /**
   * Execute a command through the SSH connection 
   * @param command
   * @return output from the command
   * @throws IOException
   * @throws ConnectionTerminatedException
   */
  public String execCommand(String command) throws IOException, ConnectionTerminatedException {
    // An IOException from the session or from reading propagates, other exceptions are logged, and
    // the session is closed either way; stderr is never read, so only trimmed stdout lines, each
    // ending in a newline, are returned.
    StringBuilder strReturn = new StringBuilder();

    if (connection == null) {
      throw new ConnectionTerminatedException();
    }

    logger.debug(String.format("%s Executing command:  %s", this.hostname, command.trim()));
    Session session = null;
    try
    {
      session = connection.openSession();
      session.execCommand("export NAS_DB=/nas;"+command);
      InputStream stdout = new StreamGobbler(session.getStdout());
      InputStream stderr = new StreamGobbler(session.getStderr());     
      
      BufferedReader stdoutReader = new BufferedReader(new InputStreamReader(stdout));
      @SuppressWarnings("unused")
      BufferedReader stderrReader = new BufferedReader(new InputStreamReader(stderr));

      // The Timer is made even without a timeout, so the cancel after reading needs no check;
      // cancelling stops the pending KillTask once stdout ends.
      Timer myTimer = new Timer();
      if (timeout > 0)
      {
        KillTask kt = new KillTask();
        myTimer.schedule(kt, timeout*1000);
      }
      
      String line = null;
      while ((line = stdoutReader.readLine()) != null) {
        strReturn.append(line.trim());
        strReturn.append("\n");
      }
      
      myTimer.cancel();
    }
    catch (IOException ioex) {
      throw ioex;
    }
    catch (Exception e) {
      logger.error(e.toString() + " in " + EmcExceptionUtils.getStackTrace(e));
    }
    finally {
      if (session != null) {
        session.close(); 
      }
      session = null;
      logger.debug(String.format("%s Command result: %s", this.hostname, strReturn.toString().trim()));      
    }
    return strReturn.toString();
  }
    
  /**
   * Runs on the Timer's thread and kills every remote process matching killProcesses' pattern, not
   * only the command that timed out.
   */
  class KillTask extends TimerTask {  
      @Override
      public void run() {
        String msg = String.format("Timeout reached (%1$s seconds)", timeout);
        logger.debug(msg);
        killProcesses();
      }  
  }

  /**
   * Case-sensitive substring match on either lock-contention message in the combined stdout and
   * stderr text.
   */
  private boolean resourceLocked(String output) {
    String lock = "unable to acquire lock";
    String unavailable = "Resource temporarily unavailable";
    return (output.contains(lock) || output.contains(unavailable));
  }
  
  /**
   * Makes up to retries + 1 attempts and returns the first null or lock-free result; after a
   * locked result it sleeps for the given milliseconds, even after the final attempt. With retries
   * 2 there are three tries, and if all are locked the third output is returned. A negative
   * retries returns an empty CommandOutput, and an interrupt ends the loop with the last result.
   */
  public CommandOutput runCommand(String command, int retries, long milliseconds) throws ConnectionTerminatedException {
    CommandOutput result = new CommandOutput("", "");
    try {
      for (int i = 0; i <= retries; i++) {  //acount for original attempt, then retries
        result = runCommand(command);
        if (result == null || !resourceLocked(result.toString()))
          return result;
        Thread.sleep(milliseconds);
      }
    } catch (InterruptedException ex) {
      logger.error(EmcExceptionUtils.getMessageAndTrace(ex));
    }
    return result;
  }
  
  /**
   * Reads stdout to its end and then stderr into one CommandOutput; a failure to open or start the
   * session becomes ConnectionTerminatedException, and any later failure is logged and null is
   * returned.
   */
  public CommandOutput runCommand(String command) throws ConnectionTerminatedException {
    
    if (connection == null) {
      throw new ConnectionTerminatedException();
    }

    logger.debug(String.format("%s Executing command:  %s", this.hostname, command.trim()));
    
    /* Open session and execute command */
    try {
      // Stored in the field, not a local, so closeConnection can see a command in progress and
      // kill its processes.
      session = connection.openSession();
      session.execCommand("export NAS_DB=/nas;"+command);
    }
    catch (IOException ioe) {
      logger.fatal("Error running Celerra command: "+ioe.getLocalizedMessage());
      throw new ConnectionTerminatedException();
    }
    try {
      Timer myTimer = new Timer();
      if (timeout > 0)
      {
        KillTask kt = new KillTask();
        myTimer.schedule(kt, timeout*1000);
      }
      
      String line = null;
      StringBuilder strReturn = new StringBuilder();

      /* Get stdout stream */
      InputStream stdout = new StreamGobbler(session.getStdout());
      BufferedReader stdoutReader = new BufferedReader(new InputStreamReader(stdout));
        
      while ((line = stdoutReader.readLine()) != null) {
        strReturn.append(line.trim());
        strReturn.append("\n");
      }
     
      line = null;

      /* Get stderr stream */
      InputStream stderr = new StreamGobbler(session.getStderr());
      BufferedReader stderrReader = new BufferedReader(new InputStreamReader(stderr));
      StringBuilder errorString = new StringBuilder();
      
      while ((line = stderrReader.readLine()) != null) {
        errorString.append(line.trim());
        errorString.append("\n");
      }

      myTimer.cancel();
      
      CommandOutput output =  new CommandOutput(strReturn.toString(), errorString.toString());
      
      logger.info(String.format("%s Command result: stdout: (%s), stderr(%s)",
                  this.hostname,
                  output.stdout().trim(),
                  output.stderr().trim()));
      
      return output;
    }
    catch (Exception e) {
      logger.error(e.toString() + " in " + EmcExceptionUtils.getStackTrace(e));
    }
    finally {
      if (session != null) {
        session.close();
      }
      session = null;
    }

    return null;
  }
}
