package com.emc.sra.enabler;

/**
 * The id of a loaded enabler, as its profile names it.
 */
public class EnablerId {
    private final String m_id;

    /**
     * id must not be null, because equals and hashCode dereference it.
     */
    public EnablerId(String id) {
        m_id = id;
    }

    @Override
    public boolean equals(Object other) {
        // Compares ids exactly, case included.
        return other instanceof EnablerId && m_id.equals(((EnablerId) other).m_id);
    }

    @Override
    public int hashCode() {
        return m_id.hashCode();
    }

    @Override
    public String toString() {
        return m_id;
    }
}
