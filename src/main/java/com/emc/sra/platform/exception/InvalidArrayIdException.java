/*
 * Reports an invalid array ID, building the message from that ID; getDescription returns that
 * message, and the fix hint is a fixed string.
 */
package com.emc.sra.platform.exception;

public class InvalidArrayIdException extends Exception implements IPlatformException{

   public InvalidArrayIdException(String arrayId) {
        super(String.format("Invalid array ID: %s was supplied.", arrayId));
    }

    @Override
    public String getDescription() {
        return this.getMessage();
    }

    @Override
    public String getFixHint() {
        return "Check SRA logs and environment configuration.";
    }
}
