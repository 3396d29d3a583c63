/*
 * Holds the values parsed from one JSON document of SMB1 metrics, keyed by Spb_keys constants, and
 * exposes each as a DoubleValue. A caller creates an instance and calls parse. Json.parse then
 * walks the text and calls back into this object as a JsonParseObserver, and only the onKeyValue
 * callback stores anything, through OutputParser.addKeyValue into keysToValues. The getters read
 * that map after parse; before it, or for a key the JSON lacked, there is no entry and the getter
 * wraps null. toString, hashCode and equals all derive from the map's string form, while
 * indexedLine is a static helper built from Spb_indices that needs no instance.
 */
package com.emc.pie.adapters.kh.metric.smb1;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.DoubleValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The only instance field is a HashMap of enum keys to String values, and Java can serialize both,
 * so a parsed instance can be written out as a whole.
 */
public class Spb implements Serializable, JsonParseObserver {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    static final long serialVersionUID = 1040275312821103l;

    /** Mapping of key to value set */
    private Map<Spb_keys, String> keysToValues = new HashMap<Spb_keys, String>();

    /**
     * Returns a string containing all indices enum keys, in the order they are declared in the
     * enum.
     */
    public static String indexedLine() {
        // Starts empty, so if Spb_indices had no constants the method would return an empty
        // string.
        String index = "";

        // values() yields constants in declaration order, and keys are appended with no separator
        // between them. With the single constant spb, the result is the five-character text spb
        // wrapped in double quotes.
        for (Spb_indices k : Spb_indices.values()) {
            index += k.key();
        }

        // trim removes only leading and trailing whitespace; the quote characters inside the keys
        // are kept.
        return index.trim();
    }

    /**
     * Parses the given JSON output into this instance.
     * @param output
     *            - the output to parse
     * @return this object, holding the parsed output
     */
    public Spb parse(String output) {

        // Passes this instance as the observer, so keysToValues is filled through the callbacks
        // below before this returns. The map is not cleared first, so entries stored by an earlier
        // parse on the same instance are not removed here.
        Json.parse(this, output);

        // Returning this allows chaining such as new Spb().parse(text).getSMB1Read().
        return this;
    }

    // ===================== JsonParseObserver Methods =====================

    @Override
    public void onMember(String key, String output) {
        // Members store nothing; in all three callbacks the output argument is ignored.
        return;
    }

    @Override
    public void onKeyValue(String key, String value, String output) {
        // Sole writer of keysToValues in this class. It hands the raw key and value, along with
        // Spb_keys.class, to OutputParser.addKeyValue and leaves that helper to match the raw key
        // to an Spb_keys entry.
        OutputParser.addKeyValue(keysToValues, Spb_keys.class, key, value);
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) {
        // Array elements are dropped, so a value reported only through this callback never reaches
        // any getter.
        return;
    }


    /**
     * Every getter follows this pattern: look up the stored text for one Spb_keys constant and
     * wrap it, together with that same constant's possibleValues, in a fresh DoubleValue.
     */
    public DoubleValue getSMB1Mkdir() {
        // HashMap.get returns null when parse stored nothing for this key, so for a missing metric
        // v is null and that null is passed on to DoubleValue.
        String v = keysToValues.get(Spb_keys.SMB1_Mkdir);
        // A new DoubleValue is built on every call and nothing is cached, so a later call sees
        // entries added by a later parse.
        return new DoubleValue(v, Spb_keys.SMB1_Mkdir.possibleValues());
    }

    public DoubleValue getSMB1Rmdir() {
        String v = keysToValues.get(Spb_keys.SMB1_Rmdir);
        return new DoubleValue(v, Spb_keys.SMB1_Rmdir.possibleValues());
    }

    public DoubleValue getSMB1Open() {
        String v = keysToValues.get(Spb_keys.SMB1_Open);
        return new DoubleValue(v, Spb_keys.SMB1_Open.possibleValues());
    }

    public DoubleValue getSMB1Create() {
        String v = keysToValues.get(Spb_keys.SMB1_Create);
        return new DoubleValue(v, Spb_keys.SMB1_Create.possibleValues());
    }

    public DoubleValue getSMB1Close() {
        String v = keysToValues.get(Spb_keys.SMB1_Close);
        return new DoubleValue(v, Spb_keys.SMB1_Close.possibleValues());
    }

    public DoubleValue getSMB1Flush() {
        String v = keysToValues.get(Spb_keys.SMB1_Flush);
        return new DoubleValue(v, Spb_keys.SMB1_Flush.possibleValues());
    }

    public DoubleValue getSMB1Unlink() {
        String v = keysToValues.get(Spb_keys.SMB1_Unlink);
        return new DoubleValue(v, Spb_keys.SMB1_Unlink.possibleValues());
    }

    public DoubleValue getSMB1Rename() {
        String v = keysToValues.get(Spb_keys.SMB1_Rename);
        return new DoubleValue(v, Spb_keys.SMB1_Rename.possibleValues());
    }

    public DoubleValue getSMB1GetAttr() {
        String v = keysToValues.get(Spb_keys.SMB1_GetAttr);
        return new DoubleValue(v, Spb_keys.SMB1_GetAttr.possibleValues());
    }

    public DoubleValue getSMB1SetAttr() {
        String v = keysToValues.get(Spb_keys.SMB1_SetAttr);
        return new DoubleValue(v, Spb_keys.SMB1_SetAttr.possibleValues());
    }

    /**
     * The lookup key and the possibleValues source must name the same constant; pairing them
     * across constants would wrap one metric's text with another's descriptor.
     */
    public DoubleValue getSMB1Read() {
        String v = keysToValues.get(Spb_keys.SMB1_Read);
        return new DoubleValue(v, Spb_keys.SMB1_Read.possibleValues());
    }

    public DoubleValue getSMB1Write() {
        String v = keysToValues.get(Spb_keys.SMB1_Write);
        return new DoubleValue(v, Spb_keys.SMB1_Write.possibleValues());
    }

    public DoubleValue getSMB1Lock() {
        String v = keysToValues.get(Spb_keys.SMB1_Lock);
        return new DoubleValue(v, Spb_keys.SMB1_Lock.possibleValues());
    }

    public DoubleValue getSMB1Unlock() {
        String v = keysToValues.get(Spb_keys.SMB1_Unlock);
        return new DoubleValue(v, Spb_keys.SMB1_Unlock.possibleValues());
    }

    public DoubleValue getSMB1CreateTmp() {
        String v = keysToValues.get(Spb_keys.SMB1_CreateTmp);
        return new DoubleValue(v, Spb_keys.SMB1_CreateTmp.possibleValues());
    }

    public DoubleValue getSMB1MkNew() {
        String v = keysToValues.get(Spb_keys.SMB1_MkNew);
        return new DoubleValue(v, Spb_keys.SMB1_MkNew.possibleValues());
    }

    public DoubleValue getSMB1ChkPath() {
        String v = keysToValues.get(Spb_keys.SMB1_ChkPath);
        return new DoubleValue(v, Spb_keys.SMB1_ChkPath.possibleValues());
    }

    public DoubleValue getSMB1Exit() {
        String v = keysToValues.get(Spb_keys.SMB1_Exit);
        return new DoubleValue(v, Spb_keys.SMB1_Exit.possibleValues());
    }

    public DoubleValue getSMB1Lseek() {
        String v = keysToValues.get(Spb_keys.SMB1_Lseek);
        return new DoubleValue(v, Spb_keys.SMB1_Lseek.possibleValues());
    }

    public DoubleValue getSMB1LockRead() {
        String v = keysToValues.get(Spb_keys.SMB1_LockRead);
        return new DoubleValue(v, Spb_keys.SMB1_LockRead.possibleValues());
    }

    public DoubleValue getSMB1WriteUnlock() {
        String v = keysToValues.get(Spb_keys.SMB1_WriteUnlock);
        return new DoubleValue(v, Spb_keys.SMB1_WriteUnlock.possibleValues());
    }

    public DoubleValue getSMB1ReadBlockRaw() {
        String v = keysToValues.get(Spb_keys.SMB1_ReadBlockRaw);
        return new DoubleValue(v, Spb_keys.SMB1_ReadBlockRaw.possibleValues());
    }

    public DoubleValue getSMB1WriteBlockRaw() {
        String v = keysToValues.get(Spb_keys.SMB1_WriteBlockRaw);
        return new DoubleValue(v, Spb_keys.SMB1_WriteBlockRaw.possibleValues());
    }

    public DoubleValue getSMB1SetAttrExp() {
        String v = keysToValues.get(Spb_keys.SMB1_SetAttrExp);
        return new DoubleValue(v, Spb_keys.SMB1_SetAttrExp.possibleValues());
    }

    public DoubleValue getSMB1GetAttrExp() {
        String v = keysToValues.get(Spb_keys.SMB1_GetAttrExp);
        return new DoubleValue(v, Spb_keys.SMB1_GetAttrExp.possibleValues());
    }

    public DoubleValue getSMB1LockingX() {
        String v = keysToValues.get(Spb_keys.SMB1_LockingX);
        return new DoubleValue(v, Spb_keys.SMB1_LockingX.possibleValues());
    }

    public DoubleValue getSMB1Trans() {
        String v = keysToValues.get(Spb_keys.SMB1_Trans);
        return new DoubleValue(v, Spb_keys.SMB1_Trans.possibleValues());
    }

    public DoubleValue getSMB1TransSec() {
        String v = keysToValues.get(Spb_keys.SMB1_TransSec);
        return new DoubleValue(v, Spb_keys.SMB1_TransSec.possibleValues());
    }

    public DoubleValue getSMB1Copy() {
        String v = keysToValues.get(Spb_keys.SMB1_Copy);
        return new DoubleValue(v, Spb_keys.SMB1_Copy.possibleValues());
    }

    public DoubleValue getSMB1Move() {
        String v = keysToValues.get(Spb_keys.SMB1_Move);
        return new DoubleValue(v, Spb_keys.SMB1_Move.possibleValues());
    }

    public DoubleValue getSMB1Echo() {
        String v = keysToValues.get(Spb_keys.SMB1_Echo);
        return new DoubleValue(v, Spb_keys.SMB1_Echo.possibleValues());
    }

    public DoubleValue getSMB1WriteClose() {
        String v = keysToValues.get(Spb_keys.SMB1_WriteClose);
        return new DoubleValue(v, Spb_keys.SMB1_WriteClose.possibleValues());
    }

    public DoubleValue getSMB1OpenX() {
        String v = keysToValues.get(Spb_keys.SMB1_OpenX);
        return new DoubleValue(v, Spb_keys.SMB1_OpenX.possibleValues());
    }

    public DoubleValue getSMB1ReadX() {
        String v = keysToValues.get(Spb_keys.SMB1_ReadX);
        return new DoubleValue(v, Spb_keys.SMB1_ReadX.possibleValues());
    }

    public DoubleValue getSMB1WriteX() {
        String v = keysToValues.get(Spb_keys.SMB1_WriteX);
        return new DoubleValue(v, Spb_keys.SMB1_WriteX.possibleValues());
    }

    public DoubleValue getSMB1CloseTreeDisco() {
        String v = keysToValues.get(Spb_keys.SMB1_CloseTreeDisco);
        return new DoubleValue(v, Spb_keys.SMB1_CloseTreeDisco.possibleValues());
    }

    /**
     * Getter names are the constant name with its underscore removed and get prefixed, so
     * SMB1_Trans2Prim becomes getSMB1Trans2Prim; new getters should follow the same form.
     */
    public DoubleValue getSMB1Trans2Prim() {
        String v = keysToValues.get(Spb_keys.SMB1_Trans2Prim);
        return new DoubleValue(v, Spb_keys.SMB1_Trans2Prim.possibleValues());
    }

    public DoubleValue getSMB1Trans2Secd() {
        String v = keysToValues.get(Spb_keys.SMB1_Trans2Secd);
        return new DoubleValue(v, Spb_keys.SMB1_Trans2Secd.possibleValues());
    }

    public DoubleValue getSMB1FindClose2() {
        String v = keysToValues.get(Spb_keys.SMB1_FindClose2);
        return new DoubleValue(v, Spb_keys.SMB1_FindClose2.possibleValues());
    }

    public DoubleValue getSMB1FindNotifyClose() {
        String v = keysToValues.get(Spb_keys.SMB1_FindNotifyClose);
        return new DoubleValue(v, Spb_keys.SMB1_FindNotifyClose.possibleValues());
    }

    public DoubleValue getSMB1TreeConnect() {
        String v = keysToValues.get(Spb_keys.SMB1_TreeConnect);
        return new DoubleValue(v, Spb_keys.SMB1_TreeConnect.possibleValues());
    }

    public DoubleValue getSMB1TreeDisco() {
        String v = keysToValues.get(Spb_keys.SMB1_TreeDisco);
        return new DoubleValue(v, Spb_keys.SMB1_TreeDisco.possibleValues());
    }

    public DoubleValue getSMB1NegProt() {
        String v = keysToValues.get(Spb_keys.SMB1_NegProt);
        return new DoubleValue(v, Spb_keys.SMB1_NegProt.possibleValues());
    }

    public DoubleValue getSMB1SessSetupX() {
        String v = keysToValues.get(Spb_keys.SMB1_SessSetupX);
        return new DoubleValue(v, Spb_keys.SMB1_SessSetupX.possibleValues());
    }

    public DoubleValue getSMB1UserLogoffX() {
        String v = keysToValues.get(Spb_keys.SMB1_UserLogoffX);
        return new DoubleValue(v, Spb_keys.SMB1_UserLogoffX.possibleValues());
    }

    public DoubleValue getSMB1TreeConnectX() {
        String v = keysToValues.get(Spb_keys.SMB1_TreeConnectX);
        return new DoubleValue(v, Spb_keys.SMB1_TreeConnectX.possibleValues());
    }

    public DoubleValue getSMB1DiskAttr() {
        String v = keysToValues.get(Spb_keys.SMB1_DiskAttr);
        return new DoubleValue(v, Spb_keys.SMB1_DiskAttr.possibleValues());
    }

    public DoubleValue getSMB1Search() {
        String v = keysToValues.get(Spb_keys.SMB1_Search);
        return new DoubleValue(v, Spb_keys.SMB1_Search.possibleValues());
    }

    public DoubleValue getSMB1FindFirst() {
        String v = keysToValues.get(Spb_keys.SMB1_FindFirst);
        return new DoubleValue(v, Spb_keys.SMB1_FindFirst.possibleValues());
    }

    public DoubleValue getSMB1FindUnique() {
        String v = keysToValues.get(Spb_keys.SMB1_FindUnique);
        return new DoubleValue(v, Spb_keys.SMB1_FindUnique.possibleValues());
    }

    public DoubleValue getSMB1FindClose() {
        String v = keysToValues.get(Spb_keys.SMB1_FindClose);
        return new DoubleValue(v, Spb_keys.SMB1_FindClose.possibleValues());
    }

    public DoubleValue getSMB1TransNT() {
        String v = keysToValues.get(Spb_keys.SMB1_TransNT);
        return new DoubleValue(v, Spb_keys.SMB1_TransNT.possibleValues());
    }

    public DoubleValue getSMB1TransNTSecd() {
        String v = keysToValues.get(Spb_keys.SMB1_TransNTSecd);
        return new DoubleValue(v, Spb_keys.SMB1_TransNTSecd.possibleValues());
    }

    public DoubleValue getSMB1CreateNTX() {
        String v = keysToValues.get(Spb_keys.SMB1_CreateNTX);
        return new DoubleValue(v, Spb_keys.SMB1_CreateNTX.possibleValues());
    }

    public DoubleValue getSMB1CancelNT() {
        String v = keysToValues.get(Spb_keys.SMB1_CancelNT);
        return new DoubleValue(v, Spb_keys.SMB1_CancelNT.possibleValues());
    }

    public DoubleValue getSMB1NTRename() {
        String v = keysToValues.get(Spb_keys.SMB1_NTRename);
        return new DoubleValue(v, Spb_keys.SMB1_NTRename.possibleValues());
    }

    public DoubleValue getSMB1SendMessage() {
        String v = keysToValues.get(Spb_keys.SMB1_SendMessage);
        return new DoubleValue(v, Spb_keys.SMB1_SendMessage.possibleValues());
    }

    public DoubleValue getSMB1BeginMessage() {
        String v = keysToValues.get(Spb_keys.SMB1_BeginMessage);
        return new DoubleValue(v, Spb_keys.SMB1_BeginMessage.possibleValues());
    }

    public DoubleValue getSMB1EndMessage() {
        String v = keysToValues.get(Spb_keys.SMB1_EndMessage);
        return new DoubleValue(v, Spb_keys.SMB1_EndMessage.possibleValues());
    }

    /**
     * Last getter. A key that has an Spb_keys constant but no getter of this form can still be
     * stored by onKeyValue, yet it is visible only through toString.
     */
    public DoubleValue getSMB1MessageText() {
        String v = keysToValues.get(Spb_keys.SMB1_MessageText);
        return new DoubleValue(v, Spb_keys.SMB1_MessageText.possibleValues());
    }

    @Override
    public String toString() {
        // The empty prefix adds nothing, so the result is exactly keysToValues.toString(); an
        // instance that has parsed nothing renders as {}.
        String result = "";

        return result + keysToValues.toString();
    }

    @Override
    public int hashCode() {

        // Hashing the same string that equals compares keeps the two consistent: instances whose
        // strings are equal always get equal hash codes.
        return this.toString().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same runtime class, so a subclass instance is never equal to an Spb
        // even when their map contents match.
        if (getClass() != obj.getClass())
            return false;

        // Compares string forms rather than the maps themselves; for example, two instances that
        // have parsed nothing are equal because both render as {}.
        return this.toString().equals(obj.toString());
    }

}
