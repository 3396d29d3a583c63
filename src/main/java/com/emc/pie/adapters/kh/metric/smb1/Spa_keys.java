/*
 * Defines SMB1 operation keys as a KeyEnum, with one constant per operation. Each constant passes
 * two strings, a key and a values descriptor, to its own KeyEnumBase. Every KeyEnum method then
 * forwards to that object, so the enum itself holds no lookup or matching logic. All constants
 * share the same descriptor and differ only in their key text. Spb in this package looks its
 * values up by Spb_keys, not by these constants.
 */
package com.emc.pie.adapters.kh.metric.smb1;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Spa_keys implements KeyEnum {

	SMB1_Mkdir("\"SMB1_Mkdir\"", "@Double,Double"),
	SMB1_Rmdir("\"SMB1_Rmdir\"", "@Double,Double"),
	SMB1_Open("\"SMB1_Open\"", "@Double,Double"),
	SMB1_Create("\"SMB1_Create\"", "@Double,Double"),
	SMB1_Close("\"SMB1_Close\"", "@Double,Double"),
	SMB1_Flush("\"SMB1_Flush\"", "@Double,Double"),
	SMB1_Unlink("\"SMB1_Unlink\"", "@Double,Double"),
	SMB1_Rename("\"SMB1_Rename\"", "@Double,Double"),
	SMB1_GetAttr("\"SMB1_GetAttr\"", "@Double,Double"),
	SMB1_SetAttr("\"SMB1_SetAttr\"", "@Double,Double"),
	SMB1_Read("\"SMB1_Read\"", "@Double,Double"),
	SMB1_Write("\"SMB1_Write\"", "@Double,Double"),
	SMB1_Lock("\"SMB1_Lock\"", "@Double,Double"),
	SMB1_Unlock("\"SMB1_Unlock\"", "@Double,Double"),
	SMB1_CreateTmp("\"SMB1_CreateTmp\"", "@Double,Double"),
	SMB1_MkNew("\"SMB1_MkNew\"", "@Double,Double"),
	SMB1_ChkPath("\"SMB1_ChkPath\"", "@Double,Double"),
	SMB1_Exit("\"SMB1_Exit\"", "@Double,Double"),
	SMB1_Lseek("\"SMB1_Lseek\"", "@Double,Double"),
	SMB1_LockRead("\"SMB1_LockRead\"", "@Double,Double"),
	SMB1_WriteUnlock("\"SMB1_WriteUnlock\"", "@Double,Double"),
	SMB1_ReadBlockRaw("\"SMB1_ReadBlockRaw\"", "@Double,Double"),
	SMB1_WriteBlockRaw("\"SMB1_WriteBlockRaw\"", "@Double,Double"),
	SMB1_SetAttrExp("\"SMB1_SetAttrExp\"", "@Double,Double"),
	SMB1_GetAttrExp("\"SMB1_GetAttrExp\"", "@Double,Double"),
	SMB1_LockingX("\"SMB1_LockingX\"", "@Double,Double"),
	SMB1_Trans("\"SMB1_Trans\"", "@Double,Double"),
	SMB1_TransSec("\"SMB1_TransSec\"", "@Double,Double"),
	SMB1_Copy("\"SMB1_Copy\"", "@Double,Double"),
	SMB1_Move("\"SMB1_Move\"", "@Double,Double"),
	SMB1_Echo("\"SMB1_Echo\"", "@Double,Double"),
	SMB1_WriteClose("\"SMB1_WriteClose\"", "@Double,Double"),
	SMB1_OpenX("\"SMB1_OpenX\"", "@Double,Double"),
	SMB1_ReadX("\"SMB1_ReadX\"", "@Double,Double"),
	SMB1_WriteX("\"SMB1_WriteX\"", "@Double,Double"),
	SMB1_CloseTreeDisco("\"SMB1_CloseTreeDisco\"", "@Double,Double"),
	SMB1_Trans2Prim("\"SMB1_Trans2Prim\"", "@Double,Double"),
	SMB1_Trans2Secd("\"SMB1_Trans2Secd\"", "@Double,Double"),
	SMB1_FindClose2("\"SMB1_FindClose2\"", "@Double,Double"),
	SMB1_FindNotifyClose("\"SMB1_FindNotifyClose\"", "@Double,Double"),
	SMB1_TreeConnect("\"SMB1_TreeConnect\"", "@Double,Double"),
	SMB1_TreeDisco("\"SMB1_TreeDisco\"", "@Double,Double"),
	SMB1_NegProt("\"SMB1_NegProt\"", "@Double,Double"),
	SMB1_SessSetupX("\"SMB1_SessSetupX\"", "@Double,Double"),
	SMB1_UserLogoffX("\"SMB1_UserLogoffX\"", "@Double,Double"),
	SMB1_TreeConnectX("\"SMB1_TreeConnectX\"", "@Double,Double"),
	SMB1_DiskAttr("\"SMB1_DiskAttr\"", "@Double,Double"),
	SMB1_Search("\"SMB1_Search\"", "@Double,Double"),
	SMB1_FindFirst("\"SMB1_FindFirst\"", "@Double,Double"),
	SMB1_FindUnique("\"SMB1_FindUnique\"", "@Double,Double"),
	SMB1_FindClose("\"SMB1_FindClose\"", "@Double,Double"),
	SMB1_TransNT("\"SMB1_TransNT\"", "@Double,Double"),
	SMB1_TransNTSecd("\"SMB1_TransNTSecd\"", "@Double,Double"),
	SMB1_CreateNTX("\"SMB1_CreateNTX\"", "@Double,Double"),
	SMB1_CancelNT("\"SMB1_CancelNT\"", "@Double,Double"),
	SMB1_NTRename("\"SMB1_NTRename\"", "@Double,Double"),
	SMB1_SendMessage("\"SMB1_SendMessage\"", "@Double,Double"),
	SMB1_BeginMessage("\"SMB1_BeginMessage\"", "@Double,Double"),
	SMB1_EndMessage("\"SMB1_EndMessage\"", "@Double,Double"),
	/**
	 * The semicolon closes the constant list; the field, constructor and methods below apply to
	 * every constant above.
	 */
	SMB1_MessageText("\"SMB1_MessageText\"", "@Double,Double");

    /**
     * Assigned once per constant in the constructor and not reassigned anywhere in this enum; all
     * four overrides read from it.
     */
    private KeyEnumBase keyEnumBase;

    /**
     * Enum constructors are implicitly private and run once per constant when the enum class
     * initialises, so no two constants share a KeyEnumBase.
     */
    private Spa_keys(String key, String values) {
        this.keyEnumBase = new KeyEnumBase(key, values);
    }

    /**
     * key, possibleValues, matcher and isMultiValue each return whatever keyEnumBase returns, so
     * their results depend only on the two strings given to the constructor.
     */
    @Override
    public String key() {
        return keyEnumBase.key();
    }
    @Override
    public String[] possibleValues() {
        return keyEnumBase.possibleValues();
    }
    @Override
    public OutputLineMatcher matcher() {
        return keyEnumBase.matcher();
    }
    @Override
    public boolean isMultiValue() {
        return keyEnumBase.isMultiValue();
    }

}
