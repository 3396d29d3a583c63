/*
 * Lists one key per SMB2 command counter read by Spa, each with its quoted member name and the
 * "@Double,Double" descriptor. Every KeyEnum method forwards to a per-constant KeyEnumBase.
 */
package com.emc.pie.adapters.kh.metric.smb2;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Spa_keys implements KeyEnum {
    /**
     * The key text is the constant name wrapped in quotes, so SMB2_Negotiate becomes a
     * 16-character key.
     */
    SMB2_Negotiate("\"SMB2_Negotiate\"", "@Double,Double"),
    SMB2_SessionSetup("\"SMB2_SessionSetup\"", "@Double,Double"),
    SMB2_Logoff("\"SMB2_Logoff\"", "@Double,Double"),
    SMB2_TreeConnect("\"SMB2_TreeConnect\"", "@Double,Double"),
    SMB2_TreeDisConnect("\"SMB2_TreeDisConnect\"", "@Double,Double"),
    SMB2_Create("\"SMB2_Create\"", "@Double,Double"),
    SMB2_Close("\"SMB2_Close\"", "@Double,Double"),
    SMB2_Flush("\"SMB2_Flush\"", "@Double,Double"),
    SMB2_Read("\"SMB2_Read\"", "@Double,Double"),
    SMB2_Write("\"SMB2_Write\"", "@Double,Double"),
    SMB2_Lock("\"SMB2_Lock\"", "@Double,Double"),
    SMB2_Ioctl("\"SMB2_Ioctl\"", "@Double,Double"),
    SMB2_Cancel("\"SMB2_Cancel\"", "@Double,Double"),
    SMB2_Echo("\"SMB2_Echo\"", "@Double,Double"),
    SMB2_QueryDirectory("\"SMB2_QueryDirectory\"", "@Double,Double"),
    SMB2_ChangeNotify("\"SMB2_ChangeNotify\"", "@Double,Double"),
    SMB2_QueryInfo("\"SMB2_QueryInfo\"", "@Double,Double"),
    SMB2_SetInfo("\"SMB2_SetInfo\"", "@Double,Double"),
    /**
     * Spa reads each constant through its own getter, so a constant added here cannot be read
     * until Spa gains a getter for it.
     */
    SMB2_OplockBreak("\"SMB2_OplockBreak\"", "@Double,Double");
    private KeyEnumBase keyEnumBase;

    /**
     * Runs once per constant at class initialisation, giving each constant its own KeyEnumBase.
     */
    private Spa_keys(String key, String values) {
        this.keyEnumBase = new KeyEnumBase(key, values);
    }

    @Override
    public String key() {
        return this.keyEnumBase.key();
    }

    @Override
    public String[] possibleValues() {
        // Descriptor parsing happens in KeyEnumBase, and Spa passes this array on to DoubleValue.
        return this.keyEnumBase.possibleValues();
    }

    @Override
    public OutputLineMatcher matcher() {
        return this.keyEnumBase.matcher();
    }

    @Override
    public boolean isMultiValue() {
        return this.keyEnumBase.isMultiValue();
    }
}
