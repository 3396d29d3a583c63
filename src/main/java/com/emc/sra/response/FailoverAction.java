package com.emc.sra.response;

/**
 * The failover actions, each with its string value
 */
public enum FailoverAction {
	
    FAILOVER("failover"), 
    /**
     * CheckFailoverBuilder compares against this value to decide whether snapshot licensing is
     * required.
     */
    TEST_FAILOVER_START("testFailoverStart"),
    TEST_FAILOVER_STOP("testFailoverStop");

    /**
     * the underlying enum value 
     */
    private String m_value;
    
    /**
     * Creates a FailoverAction.
     * @param value String representation of the value
     */
    FailoverAction(String value) {
        m_value = value;
    }
    
    /**
     * Returns the string value, not the constant name, e.g. "testFailoverStart".
     */
    @Override
    public String toString() {
        return m_value;
    }
}
